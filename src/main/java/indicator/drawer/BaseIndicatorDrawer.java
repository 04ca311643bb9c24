/*
 * Shared base for indicator drawers that holds the options, an anti-aliased Paint and a single
 * reusable PositionData. calculatePosition first sets offsetX and offsetY from the indicator size
 * and then asks the start and end hooks for values. Subclasses may override calculateStartPosition
 * and read offsetX, so calculatePosition has to run before those values mean anything.
 */
package indicator.drawer;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import indicator.options.IndicatorOptions;

/**
 * 绘制基类
 */
public abstract class BaseIndicatorDrawer implements IndicatorDrawer {
    public IndicatorOptions options;
    public Paint paint;
    public ArgbEvaluator argbEvaluator;

    /**
     * One instance is mutated and returned on every calculatePosition call, so an earlier result
     * changes when the method runs again.
     */
    public final PositionData position;

    public float offsetX;
    public float offsetY;

    public BaseIndicatorDrawer(IndicatorOptions indicatorOptions) {
        this.options = indicatorOptions;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);


        this.position = new PositionData();

        // The evaluator is created only when the animation type is 4 or 5 at construction time;
        // with the default type 0 it stays null.
        int animationType = this.options.animationType;
        if (animationType == 4 || animationType == 5) {
            this.argbEvaluator = new ArgbEvaluator();
        }
    }

    /**
     * offsetX takes the larger of width and height, and offsetY takes the smaller. Orientation 1
     * keeps start and end in order, and any other value swaps them. Example with density 2: all
     * sizes are 16, so end = (int)(-16 + 16 - 16) + 6 = -10 and start = 8 + 3 = 11. With the
     * default orientation 0, position.start becomes -10 and position.end becomes 11.
     */
    @Override
    public PositionData calculatePosition(int currentPosition, int positionOffsetPixels) {
        this.offsetX = Math.max(this.options.indicatorWidth, this.options.indicatorHeight);

        this.offsetY = Math.min(this.options.indicatorWidth, this.options.indicatorHeight);

        if (this.options.orientation == 1) {
            this.position.start = calculateStartPosition();
            this.position.end = calculateEndPosition();
        } else {
            this.position.start = calculateEndPosition();
            this.position.end = calculateStartPosition();
        }
        return this.position;
    }

    /**
     * Depends on offsetX and offsetY, which are set in calculatePosition just before this call.
     */
    public final int calculateEndPosition() {
        return (int) (-this.options.spaceBetween + this.offsetX - this.offsetY) + 6;
    }

    /**
     * Uses the explicit radius when it is positive, otherwise half the width. The cast truncates
     * before 3 is added.
     */
    public int calculateStartPosition() {
        return (int) (this.options.getRadius()) + 3;
    }

    public final class PositionData {
        public int start;
        public int end;
    }
}
