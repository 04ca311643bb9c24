package app.ui.checker;

import android.view.View;

/** 判断视图能否继续滚动 */
public class ScrollDirectionChecker {

    /**
     * True when the view is not at its top yet.
     */
    public boolean canScrollUp(View view) {
        // A view that does not scroll returns false in both directions.
        return view.canScrollVertically(-1);
    }

    /**
     * True when the view is not at its bottom yet.
     */
    public boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }
}
