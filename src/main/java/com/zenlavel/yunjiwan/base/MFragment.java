/*
 * Base fragment for the app's pages, bound to an MActivity subclass A. Its lifecycle overrides
 * come in pairs. onAttach sets activity and onDetach clears it. onCreate registers with EventBus,
 * and onDestroy unregisters and drops posted callbacks. onCreateView clears loaded and
 * onDestroyView clears it again, so each new view gets one initView/initData run on the next
 * onResume. The handler, click, argument, resource, keyboard and toast helpers are abstract, for a
 * subclass to supply.
 */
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
import androidx.fragment.app.Fragment;

import com.zenlavel.yunjiwan.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;

import app.titlebar.ViewMarker;

/**
 * Base page: inflates getLayoutId() and, on its first resume after the view was made, runs
 * initView() and initData(). Receives EventBus messages in onMainThread while it exists.
 */
public abstract class MFragment<A extends MActivity> extends Fragment
        implements View.OnClickListener, ViewMarker {

    /** The activity this page is attached to; null while detached. */
    public A activity;

    /** True once initView/initData ran for the current view. */
    public boolean loaded;

    /**
     * Layout resource inflated for each new view with attachToRoot false, as Fragment requires;
     * the fragment manager adds the view to container itself.
     */
    public abstract int getLayoutId();

    /**
     * Runs on the resume right after initView, once per view, so loading placed here happens again
     * whenever the view is recreated.
     */
    public abstract void initData();

    public void initView() {
    }

    /**
     * A is erased to its bound, so at run time the cast only checks for MActivity; a host that is
     * not one fails here with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering an object that has no @Subscribe method. onMainThread below
        // gives every page one, so subclasses need not declare their own. One registration per
        // instance matches the single unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment kept on the back stack loses its view but not itself; clearing the flag here
        // makes the recreated view run initView and initData again.
        loaded = false;
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs here rather than in onViewCreated, so subclasses have bound their views first.
        if (!loaded) {
            // Set before the calls, so later resumes of the same view, such as returning from
            // another screen, skip them.
            loaded = true;
            initView();
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this no EventBus message reaches the page, and removeCallbacks keeps a posted
        // runnable from running on a destroyed fragment.
        EventBus.getDefault().unregister(this);
        removeCallbacks();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here until the next onAttach, getAttachActivity returns null.
        activity = null;
    }

    /**
     * Empty by default; subclasses override it to react to messages, which EventBus delivers on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage message) {
    }

    public A getAttachActivity() {
        return activity;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This is Fragment.getArguments, so it is null when no arguments were set.
     */
    public Bundle getBundle() {
        return getArguments();
    }

    // Implemented by TitleBarFragment, the base of every page.

    public abstract Handler getHandler();

    public abstract boolean post(Runnable r);

    public abstract boolean postDelayed(Runnable r, long delayMillis);

    public abstract boolean postAtTime(Runnable r, long uptimeMillis);

    public abstract void removeCallbacks(Runnable r);

    /** Removes what this page posted. */
    public abstract void removeCallbacks();

    public abstract void setOnClickListener(@IdRes int... ids);

    public abstract void setOnClickListener(View... views);

    public abstract void setOnClickListener(View.OnClickListener listener, @IdRes int... ids);

    public abstract void setOnClickListener(View.OnClickListener listener, View... views);

    public abstract int getInt(@NonNull String name);

    public abstract int getInt(@NonNull String name, int defaultValue);

    public abstract boolean getBoolean(@NonNull String name);

    public abstract boolean getBoolean(@NonNull String name, boolean defaultValue);

    public abstract double getDouble(@NonNull String name);

    public abstract double getDouble(@NonNull String name, int defaultValue);

    public abstract float getFloat(@NonNull String name);

    public abstract float getFloat(@NonNull String name, int defaultValue);

    public abstract long getLong(@NonNull String name);

    public abstract long getLong(@NonNull String name, int defaultValue);

    public abstract ArrayList<Integer> getIntegerArrayList(@NonNull String name);

    public abstract String getString(@NonNull String name);

    public abstract ArrayList<String> getStringArrayList(@NonNull String name);

    public abstract <P extends Parcelable> P getParcelable(@NonNull String name);

    public abstract <S extends Serializable> S getSerializable(@NonNull String name);

    public abstract <S> S getSystemService(@NonNull Class<S> type);

    public abstract Drawable getDrawable(@DrawableRes int id);

    public abstract int getColor(@ColorRes int id);

    public abstract void showKeyboard(View view);

    public abstract void hideKeyboard(View view);

    public abstract void toggleSoftInput(View view);

    public abstract void toast(@StringRes int id);

    public abstract void toast(Object object);

    public abstract void toast(CharSequence text);

    /** Hides the toast on screen. */
    public abstract void cancelToast();

    public abstract void startActivity(@NonNull Class<? extends Activity> cls);
}
