/*
 * Singleton that keeps a list of live activities in touch order. Each create or resume moves an
 * activity to the end and each destroy removes it, so the last entry is the top one. Example: A
 * created, B created, then a return to A resumed gives [B, A], with A on top.
 */
package com.zenlavel.yunjiwan.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's live activities through the application's lifecycle callbacks; the top activity is
 * the one resumed (or created) last.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static ActivityManager instance;

    /**
     * Changed only by the lifecycle callbacks and init. The callbacks arrive on the main thread,
     * and the list itself has no locking.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void init(Application application) {
        // Unregisters from a previous application first, so calling init again never leaves two
        // registrations delivering each callback twice.
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    /** null when no activity is alive. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivities() {
        // Loops over a copy so the list can change during the loop without a
        // ConcurrentModificationException; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private void moveToTop(Activity activity) {
        // Removing and then adding keeps each activity in the list at most once.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
