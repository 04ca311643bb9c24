package com.zenlavel.yunjiwan.helper;

import android.os.SystemClock;

/**
 * Detects a second press (e.g. back twice to leave) within 1500 ms of the first.
 */
public final class DoubleClickHelper {

    private static final long INTERVAL = 1500;

    /** 0 while no first press is pending. */
    private static long lastClickTime;

    /**
     * True when this press follows a first one within the interval; a press that completes a double
     * click starts the count again.
     */
    public static boolean isOnDoubleClick() {
        // uptimeMillis does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        // Resetting to 0 makes a third quick press a new first press, not another double click.
        lastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
