package app.ui.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

/** 触点命中与可滚动视图判断 */
public final class ViewHitTester {

    /**
     * True when the point (x, y) in group's space falls on the visible child. outLocal then gets
     * the offset that moves the point into the child's space.
     */
    public static boolean isPointInChild(ViewGroup group, View child, float x, float y, PointF outLocal) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Moves the point into the child's space. With no scroll, a child left of 100 and x 130,
        // localX is 30.
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        // Right and bottom edges are exclusive; the child's translation and scale are not taken
        // into account.
        boolean inChild = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inChild) {
            // outLocal holds an offset, not the local point; for x 130 and localX 30 it is -100.
            outLocal.set(localX - x, localY - y);
        }
        return inChild;
    }

    /**
     * True for the views that scroll their own content.
     */
    public static boolean isScrollableView(View view) {
        // ScrollingView covers RecyclerView and NestedScrollView.
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView;
    }
}
