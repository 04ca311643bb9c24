package app.ui.listener;

import android.graphics.PointF;
import android.view.View;

/** 嵌套滚动目标查找 */
public interface NestedScrollListener {

    /**
     * The scrollable view under the point (in root's space), or defaultChild when none is.
     */
    View findTargetChild(View root, PointF point, View defaultChild);
}
