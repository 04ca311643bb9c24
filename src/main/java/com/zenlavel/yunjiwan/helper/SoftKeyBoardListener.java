/*
 * Registers itself on the decor view's tree observer and, on every global layout, compares the
 * visible window height with the height last recorded. A drop of more than 200 px is reported as a
 * show and a rise as a hide, each with the size of the change, and the new height then becomes the
 * reference.
 */
package com.zenlavel.yunjiwan.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard showing and hiding, seen as the activity window's visible height
 * shrinking or growing by more than 200 px.
 */
public class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private final OnSoftKeyBoardChangeListener listener;
    /** Visible height of the window at the last change; 0 before the first layout. */
    private int rootViewVisibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The tree observer holds the only reference to the new instance, so nothing is returned.
        new SoftKeyBoardListener(activity, listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // The first layout only records the starting height.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        if (rootViewVisibleHeight == visibleHeight) {
            return;
        }
        // Example: going from 2000 to 1200 reports keyBoardShow(800), and going back to 2000
        // reports keyBoardHide(800); a change of 200 or less is ignored and the reference height
        // is kept.
        if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
            rootViewVisibleHeight = visibleHeight;
        } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
            rootViewVisibleHeight = visibleHeight;
        }
    }
}
