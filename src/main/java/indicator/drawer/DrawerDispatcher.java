package indicator.drawer;

import android.graphics.Canvas;

import indicator.options.IndicatorOptions;

/**
 * 分发器
 */
public final class DrawerDispatcher implements IndicatorDrawer {
    public IndicatorDrawer mIDrawer;

    /**
     * The drawer is chosen once here, so changing indicatorType later does not switch it.
     */
    public DrawerDispatcher(IndicatorOptions indicatorOptions) {
        // Type 2 gives DropDrawer and 4 gives ScaleDrawer. Any other value, including the default
        // 0, gives SlideDrawer.
        switch (indicatorOptions.indicatorType) {
            case 2:
                this.mIDrawer = new DropDrawer(indicatorOptions);
                break;
            case 4:
                this.mIDrawer = new ScaleDrawer(indicatorOptions);
                break;
            default:
                this.mIDrawer = new SlideDrawer(indicatorOptions);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        IndicatorDrawer iDrawer = mIDrawer;
        iDrawer.draw(canvas);
    }

    @Override
    public BaseIndicatorDrawer.PositionData calculatePosition(int currentPosition, int positionOffsetPixels) {
        IndicatorDrawer iDrawer = mIDrawer;
        return iDrawer.calculatePosition(currentPosition, positionOffsetPixels);
    }
}
