/*
 * Default drawer, chosen for any indicator type other than 2 or 4. It keeps its own RectF and
 * replaces the start value with one based on offsetX.
 */
package indicator.drawer;

import android.graphics.Canvas;
import android.graphics.RectF;

import indicator.options.IndicatorOptions;

public final class SlideDrawer extends BaseIndicatorDrawer {
    public final RectF rect = new RectF();

    public SlideDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * Truncates offsetX and adds 6; for example, offsetX 16 gives 22.
     */
    @Override
    public int calculateStartPosition() {
        return ((int) this.offsetX) + 6;
    }
}
