/*
 * Contract for indicator drawers: compute a start and end position for a page offset, and draw
 * onto a canvas.
 */
package indicator.drawer;

import android.graphics.Canvas;

/**
 * 绘制接口
 */
public interface IndicatorDrawer {
    BaseIndicatorDrawer.PositionData calculatePosition(int currentPosition, int positionOffsetPixels);

    void draw(Canvas canvas);
}
