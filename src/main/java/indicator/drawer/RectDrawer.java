/*
 * Intermediate base class that adds a RectF, allocated once in the constructor, for the drawers
 * built on top of it.
 */
package indicator.drawer;

import android.graphics.Canvas;
import android.graphics.RectF;

import indicator.options.IndicatorOptions;

public abstract class RectDrawer extends BaseIndicatorDrawer {
    public RectF rect;

    public RectDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
        this.rect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
