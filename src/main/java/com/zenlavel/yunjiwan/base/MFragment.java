package com.zenlavel.yunjiwan.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenlavel.yunjiwan.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.action.KeyboardHelper;
import app.titlebar.PendingTaskHelper;
import app.titlebar.ViewMarker;
import app.toast.ToastHelper;
import lib.base.action.ActivityHelper;
import lib.base.action.AppHandler;
import lib.base.action.BundleHelper;
import lib.base.action.ClickHelper;
import lib.base.action.HandlerHelper;

/**
 * Base page: inflates getLayoutId() and, on its first resume after the view was made, runs
 * initView() and initData(). Receives EventBus messages in onMainThread while it exists.
 */
public abstract class MFragment<A extends MActivity> extends Fragment
        implements View.OnClickListener, ViewMarker {

    /** The activity this page is attached to; null while detached. */
    public A activity;

    /** True once initView/initData ran for the current view. */
    public boolean loading;

    public abstract int getLayoutId();

    public abstract void initData();

    public void initView() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loading = false;
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs here rather than in onViewCreated, so subclasses have bound their views first.
        if (!loading) {
            loading = true;
            initView();
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loading = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        removeCallbacks();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage message) {
    }

    public A getAttachActivity() {
        return activity;
    }

    public boolean isLoading() {
        return loading;
    }

    public Bundle getBundle() {
        return getArguments();
    }

    public Handler getHandler() {
        return AppHandler.HANDLER;
    }

    public boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerHelper.postDelayed(this, r, delayMillis);
    }

    public boolean postAtTime(Runnable r, long uptimeMillis) {
        return HandlerHelper.postAtTime(this, r, uptimeMillis);
    }

    public void removeCallbacks(Runnable r) {
        getHandler().removeCallbacks(r);
    }

    /** Removes what this page posted. */
    public void removeCallbacks() {
        getHandler().removeCallbacksAndMessages(this);
    }

    public void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }

    public void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    public void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        ClickHelper.setOnClickListener(this, listener, ids);
    }

    public void setOnClickListener(View.OnClickListener listener, View... views) {
        ClickHelper.setOnClickListener(this, listener, views);
    }

    public int getInt(@NonNull String name) {
        return getInt(name, 0);
    }

    public int getInt(@NonNull String name, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getInt(name, defaultValue);
    }

    public boolean getBoolean(@NonNull String name) {
        return getBoolean(name, false);
    }

    public boolean getBoolean(@NonNull String name, boolean defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getBoolean(name, defaultValue);
    }

    public double getDouble(@NonNull String name) {
        return getDouble(name, 0);
    }

    public double getDouble(@NonNull String name, int defaultValue) {
        return BundleHelper.getDouble(this, name, defaultValue);
    }

    public float getFloat(@NonNull String name) {
        return getFloat(name, 0);
    }

    public float getFloat(@NonNull String name, int defaultValue) {
        return BundleHelper.getFloat(this, name, defaultValue);
    }

    public long getLong(@NonNull String name) {
        return getLong(name, 0);
    }

    public long getLong(@NonNull String name, int defaultValue) {
        return BundleHelper.getLong(this, name, defaultValue);
    }

    public ArrayList<Integer> getIntegerArrayList(@NonNull String name) {
        return BundleHelper.getIntegerArrayList(this, name);
    }

    public String getString(@NonNull String name) {
        return BundleHelper.getString(this, name);
    }

    public ArrayList<String> getStringArrayList(@NonNull String name) {
        return BundleHelper.getStringArrayList(this, name);
    }

    public <P extends Parcelable> P getParcelable(@NonNull String name) {
        return BundleHelper.getParcelable(this, name);
    }

    public <S extends Serializable> S getSerializable(@NonNull String name) {
        return BundleHelper.getSerializable(this, name);
    }

    public <S> S getSystemService(@NonNull Class<S> type) {
        return ContextCompat.getSystemService(requireContext(), type);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(requireContext(), id);
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    public void showKeyboard(View view) {
        KeyboardHelper.showKeyboard(this, view);
    }

    public void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }

    public void toggleSoftInput(View view) {
        KeyboardHelper.toggleSoftInput(this, view);
    }

    public void toast(@StringRes int id) {
        ToastHelper.show(id);
    }

    public void toast(Object object) {
        PendingTaskHelper.logDebug(this, object);
    }

    public void toast(CharSequence text) {
        ToastHelper.show(text);
    }

    /** Hides the toast on screen. */
    public void cancelToast() {
        PendingTaskHelper.postPendingCallback(this);
    }

    public void startActivity(@NonNull Class<? extends Activity> cls) {
        ActivityHelper.startActivity(this, cls);
    }
}
