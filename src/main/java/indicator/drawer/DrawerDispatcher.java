/*
 * Picks a concrete drawer once, from indicatorType, and forwards both interface calls to it. Type
 * 2 selects DropDrawer, type 4 selects ScaleDrawer, and every other value, including the default
 * 0, falls back to SlideDrawer.
 */
package indicator.drawer;

import android.graphics.Canvas;

import indicator.options.IndicatorOptions;

/**
 * 分发器
 */
public final class DrawerDispatcher implements IndicatorDrawer {
    public IndicatorDrawer drawer;

    /**
     * The choice is fixed at construction; changing indicatorType afterwards does not swap the
     * drawer.
     */
    public DrawerDispatcher(IndicatorOptions indicatorOptions) {
        switch (indicatorOptions.indicatorType) {
            case 2:
                this.drawer = new DropDrawer(indicatorOptions);
                break;
            case 4:
                this.drawer = new ScaleDrawer(indicatorOptions);
                break;
            default:
                this.drawer = new SlideDrawer(indicatorOptions);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    @Override
    public BaseIndicatorDrawer.PositionData calculatePosition(int currentPosition, int positionOffsetPixels) {
        return drawer.calculatePosition(currentPosition, positionOffsetPixels);
    }
}
