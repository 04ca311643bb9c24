package com.zenlavel.yunjiwan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.BaseActivity;
import app.base.BaseDialog;
import app.base.action.KeyboardHelper;
import app.titlebar.TitleBarHelper;
import app.titlebar.TitleBarHost;
import app.toast.ToastHelper;
import lib.base.action.AppHandler;
import lib.base.action.HandlerHelper;
import ui.dialog.WaitDialog;

/**
 * Base screen: shows getLayoutId(), binds its views, wires an optional TitleBar to this screen,
 * receives EventBus messages in onMainThread, then runs initView() and initData().
 */
public abstract class MActivity extends BaseActivity implements View.OnClickListener, TitleBarHost {

    /** Null when the layout has no TitleBar. */
    public TitleBar titleBar;

    public ImmersionBar immersionBar;

    /** The wait dialog, made on the first showDialog(). */
    public BaseDialog waitDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public void initView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view, so it must come after setContentView.
        ButterKnife.bind(this);
        // The search covers only the content view, so only a bar from this layout is found.
        titleBar = obtainTitleBar(findViewById(android.R.id.content));
        // The status bar settings are applied before the title bar is padded for them.
        getStatusBarConfig().init();
        if (titleBar != null) {
            titleBar.mListener = this;
            // Pads the bar by the status bar height, as the status bar is drawn over the content.
            ImmersionBar.setTitleBar(this, titleBar);
        }
        // Registered before initView and initData, so events posted from them already reach
        // onMainThread.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no event arrives while the screen is being torn down.
        EventBus.getDefault().unregister(this);
        // Drops what this screen posted and has not run yet.
        AppHandler.HANDLER.removeCallbacksAndMessages(this);
        super.onDestroy();
    }

    /**
     * Receives every EventMessage posted on the default bus while this screen exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage message) {
    }

    public Context getContext() {
        return this;
    }

    @Override
    public TitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    /**
     * Status bar settings, made once: dark or light text as isStatusBarDarkFont() says.
     */
    public ImmersionBar getStatusBarConfig() {
        // The settings are built once. Changing isStatusBarDarkFont() later has no effect on them.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
        }
        return immersionBar;
    }

    /**
     * Override this to return true for dark status bar text. It is read only when the settings are
     * first built.
     */
    public boolean isStatusBarDarkFont() {
        return false;
    }

    public void toast(CharSequence text) {
        ToastHelper.show(text);
    }

    public void toast(@StringRes int id) {
        ToastHelper.show(id);
    }

    /**
     * This screen handles the clicks of the views (see onClick).
     */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void showDialog() {
        if (waitDialog == null) {
            // The dialog is made on first use, so screens that never wait create none.
            waitDialog = new WaitDialog(this).create();
        }
        // A second call while the dialog is showing does nothing.
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void hideDialog() {
        // Does nothing if the dialog was never made or is already hidden.
        if (isShowDialog()) {
            waitDialog.dismiss();
        }
    }

    public boolean isShowDialog() {
        return waitDialog != null && waitDialog.isShowing();
    }

    public boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        // This screen is passed as the token, matching the removal by token in onDestroy.
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    public int getInt(String name) {
        // Returns 0 when the intent has no such extra.
        return getIntent().getIntExtra(name, 0);
    }

    public ArrayList<String> getStringArrayList(String name) {
        // Returns null when the intent has no such extra.
        return getIntent().getStringArrayListExtra(name);
    }

    @SuppressWarnings("unchecked")
    public <S extends Serializable> S getSerializable(String name) {
        // The cast is unchecked, so a wrong S fails only where the result is used.
        return (S) getIntent().getSerializableExtra(name);
    }

    public void toggleSoftInput(View view) {
        KeyboardHelper.toggleSoftInput(this, view);
    }

    public void showKeyboard(View view) {
        KeyboardHelper.showKeyboard(this, view);
    }

    public void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }
}
