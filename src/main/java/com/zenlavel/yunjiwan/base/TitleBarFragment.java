/*
 * Base fragment for screens that carry a TitleBar. The bar is looked up in the fragment's own view
 * through obtainTitleBar and cached. onViewCreated registers the bar with ImmersionBar, wires its
 * click routing, applies the status bar config and binds ButterKnife last, and onDestroy unbinds
 * it. The status bar config is built once on demand and re-applied on every onResume. The
 * remaining methods are thin bridges that let subclasses read bundle arguments, post to one shared
 * handler, set click listeners, toast, handle the keyboard and start activities without calling
 * the helpers themselves.
 */
package com.zenlavel.yunjiwan.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;
import com.zhengjieweather.app.R;

import lib.base.action.ActivityHelper;
import lib.base.action.AppHandler;
import lib.base.action.BundleHelper;
import lib.base.action.ClickHelper;
import lib.base.action.HandlerHelper;
import app.base.action.KeyboardHelper;
import app.toast.ToastHelper;

import app.titlebar.ToastActions;
import app.titlebar.TitleBarHelper;
import app.titlebar.TitleBarHost;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 带TitleBar的Fragment封装
 */
public abstract class TitleBarFragment<A extends MActivity> extends MFragment<A>
        implements TitleBarHost {
    
    /** 标题栏对象 */
    private TitleBar mTitleBar;
    
    /** ButterKnife 注解绑定 */
    private Unbinder unbinder;
    
    /**
     * Built lazily by getStatusBarConfig() and then kept, so onViewCreated and every onResume
     * re-init the same config object.
     */
    private ImmersionBar mImmersionBar;
    
    /**
     * Both setTitle overloads route through TitleBarHelper and end in the title bar's centre
     * titleView; the int one resolves the string and passes it to setTitle(CharSequence).
     */
    public void setTitle(int id) {
        TitleBarHelper.setTitleFromRes(this, id);
    }
    
    @Override
    public void setTitle(CharSequence title) {
        TitleBarHelper.setTitle(this, title);
    }
    
    /**
     * Does nothing while getTitleBar() is null, such as before the view exists;
     * setRightTitle(CharSequence) and the two Drawable icon setters use the same guard.
     */
    public void setLeftTitle(CharSequence left) {
        if (getTitleBar() != null) {
            getTitleBar().leftView.setText(left);
        }
    }
    
    public void setLeftTitle(int res) {
        TitleBarHelper.setLeftRes(this, res);
    }
    
    public void setRightTitle(CharSequence right) {
        if (getTitleBar() != null) {
            getTitleBar().rightView.setText(right);
        }
    }
    
    public void setRightTitle(int res) {
        TitleBarHelper.setRightRes(this, res);
    }
    
    public void setLeftIcon(int id) {
        TitleBarHelper.setLeftIcon(this, id);
    }
    
    public void setLeftIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(drawable);
        }
    }
    
    public void setRightIcon(int res) {
        TitleBarHelper.setRightIcon(this, res);
    }
    
    public void setRightIcon(Drawable drawable) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(drawable);
        }
    }
    
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftText(this);
    }
    
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightText(this);
    }
    
    /**
     * Returns null when no title bar is found; getRightIcon follows the same rule.
     */
    public Drawable getLeftIcon() {
        return getTitleBar() != null ? getTitleBar().getLeftIcon() : null;
    }
    
    public Drawable getRightIcon() {
        return getTitleBar() != null ? getTitleBar().getRightIcon() : null;
    }
    
    /**
     * Empty hooks: subclasses override onLeftClick, onRightClick and onTitleClick to react to the
     * bar, which becomes the click listener of its three views in onViewCreated.
     */
    @Override
    public void onLeftClick(View v) {
    
    }
    
    @Override
    public void onRightClick(View v) {
    
    }
    
    @Override
    public void onTitleClick(View v) {
    
    }
    
    /**
     * Receives the fragment's root view from getTitleBar, which is null before the view is
     * created; override to locate the bar another way.
     */
    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return TitleBarHelper.findTitleBar(this, group);
    }
    
    @Override
    public TitleBar getTitleBar() {
        // The cached bar is reused only while isLoaded() returns true and a bar is already held;
        // otherwise it is looked up again from getView() on every call, so before the view exists
        // this passes null.
        if (mTitleBar == null || !isLoaded()) {
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }
    
    
    /**
     * 是否启用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }
    
    /**
     * 配置状态栏配置
     */
    public ImmersionBar createStatusBarConfig() {
        // The dark-font choice is read from the host activity through isStatusBarDarkFont(), so
        // this needs an attached fragment; the result is cached by getStatusBarConfig(), so it is
        // built only once.
        return ImmersionBar.with(this)
                // 状态栏颜色
                .statusBarColor(R.color.transparent)
                // 状态栏字体深色模式
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.black)
                // 自动切换深色模式
                .autoDarkModeEnable(true, 0.2f);
    }
    
    /**
     * 获取状态栏配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Later changes to what createStatusBarConfig reads, such as the activity's dark-font
        // choice, are not picked up because the cached object is reused.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }
    
    /**
     * Default target of setOnClickListener(int...) and setOnClickListener(View...), which pass
     * this fragment as the listener; empty here so subclasses override it.
     */
    @Override
    public void onClick(View v) {
    
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each getTitleBar() call here may search the view again until isLoaded() is true.
        // ImmersionBar.setTitleBar lets the library place the bar clear of the transparent status
        // bar set in createStatusBarConfig.
        if (isStatusBarEnabled() && getTitleBar() != null) {
            ImmersionBar.setTitleBar(this, getTitleBar());
        }
        if (getTitleBar() != null) {
            // 初始化标题栏
            TitleBar titleBar = getTitleBar();
            // The bar acts as the click listener of its title, left and right views, and stores
            // this fragment in mListener as the host for those clicks.
            titleBar.mListener = this;
            titleBar.titleView.setOnClickListener(titleBar);
            titleBar.leftView.setOnClickListener(titleBar);
            titleBar.rightView.setOnClickListener(titleBar);
        }
        // Runs after the bar is registered with ImmersionBar above, so the status bar settings
        // take it into account; onResume repeats the init.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
        // Binding comes last and uses getView(), which here is the view passed in; the Unbinder is
        // kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this, getView());
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            // 重新初始化状态栏
            getStatusBarConfig().init();
        }
    }
    
    @Override
    public void onDestroy() {
        // Unbinding happens before super.onDestroy(); unbinder is still null if onViewCreated
        // never ran, hence the check.
        if (unbinder != null) {
            // 解绑 ButterKnife
            unbinder.unbind();
        }
        super.onDestroy();
    }
    
    @Override
    public Handler getHandler() {
        // All posting methods share AppHandler.HANDLER, so queued callbacks are not dropped when
        // this fragment goes away and must be removed explicitly.
        return AppHandler.HANDLER;
    }
    
    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }
    
    @Override
    public boolean post(Runnable r) {
        return postDelayed(r, 0);
    }
    
    @Override
    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, r, uptimeMillis);
    }
    
    @Override
    public void removeCallbacks(Runnable r) {
        // Removes r from the shared handler no matter who posted it.
        AppHandler.HANDLER.removeCallbacks(r);
    }
    
    @Override
    public void removeCallbacks() {
        // Clears only the callbacks and messages on the shared handler whose token is this
        // fragment; anything posted without that token stays queued.
        AppHandler.HANDLER.removeCallbacksAndMessages(this);
    }
    
    @Override
    public void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }
    
    @Override
    public void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }
    
    @Override
    public void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        ClickHelper.setOnClickListener(this, listener, ids);
    }
    
    @Override
    public void setOnClickListener(View.OnClickListener listener, View... views) {
        ClickHelper.setOnClickListener(this, listener, views);
    }
    
    /**
     * 判断状态栏字体颜色是否为深色
     */
    public boolean isStatusBarDarkFont() {
        return getAttachActivity().isStatusBarDarkFont();
    }
    
    @Override
    public void initView() {}
    
    @Override
    public int getInt(@NonNull String name) {
        return getInt(name, 0);
    }
    
    @Override
    public int getInt(@NonNull String name, int defaultValue) {
        // With a null bundle the default comes back directly; otherwise Bundle.getInt also returns
        // it when the key is absent or holds another type.
        Bundle bundle = getBundle();
        if (bundle == null) {
            return defaultValue;
        }
        return bundle.getInt(name, defaultValue);
    }
    
    @Override
    public boolean getBoolean(@NonNull String name) {
        return getBoolean(name, false);
    }
    
    @Override
    public boolean getBoolean(@NonNull String name, boolean defaultValue) {
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getBoolean(name, defaultValue) : defaultValue;
    }
    
    @Override
    public double getDouble(@NonNull String name) {
        return getDouble(name, 0);
    }
    
    @Override
    public double getDouble(@NonNull String name, int defaultValue) {
        return BundleHelper.getDouble(this, name, defaultValue);
    }
    
    @Override
    public float getFloat(@NonNull String name) {
        return getFloat(name, 0);
    }
    
    @Override
    public float getFloat(@NonNull String name, int defaultValue) {
        return BundleHelper.getFloat(this, name, defaultValue);
    }
    
    @Override
    public long getLong(@NonNull String name) {
        return getLong(name, 0);
    }
    
    @Override
    public long getLong(@NonNull String name, int defaultValue) {
        return BundleHelper.getLong(this, name, defaultValue);
    }
    
    @NonNull
    @Override
    public ArrayList<Integer> getIntegerArrayList(@NonNull String name) {
        return BundleHelper.getIntegerArrayList(this, name);
    }
    
    @NonNull
    @Override
    public String getString(@NonNull String name) {
        return BundleHelper.getString(this, name);
    }
    
    @NonNull
    @Override
    public ArrayList<String> getStringArrayList(@NonNull String name) {
        return BundleHelper.getStringArrayList(this, name);
    }
    
    @Override
    public <P extends Parcelable> P getParcelable(@NonNull String name) {
        return BundleHelper.getParcelable(this, name);
    }
    
    @Override
    public <S extends Serializable> S getSerializable(@NonNull String name) {
        return BundleHelper.getSerializable(this, name);
    }
    
    @Override
    public <S> S getSystemService(@NonNull Class<S> type) {
        // These three resolve through getContext(), which is null while the fragment is detached,
        // so they are meant for an attached fragment.
        return ContextCompat.getSystemService(getContext(), type);
    }
    
    @Override
    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }
    
    @Override
    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }
    
    @Override
    public void showKeyboard(View view) {
        KeyboardHelper.showKeyboard(this, view);
    }
    
    @Override
    public void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }
    
    @Override
    public void toggleSoftInput(View view) {
        KeyboardHelper.toggleSoftInput(this, view);
    }
    
    @Override
    public void toast(@StringRes int id) {
        ToastHelper.show(id);
    }
    
    /**
     * A String argument picks toast(CharSequence) over this overload because CharSequence is the
     * more specific type; only other objects go through ToastActions.
     */
    @Override
    public void toast(Object object) {
        ToastActions.showToast(this, object);
    }
    
    @Override
    public void toast(CharSequence text) {
        ToastHelper.show(text);
    }
    
    @Override
    public void cancelToast() {
        ToastActions.cancelToast(this);
    }
    
    @Override
    public void startActivity(@NonNull Class<? extends Activity> cls) {
        ActivityHelper.startActivity(this, cls);
    }
    
}
