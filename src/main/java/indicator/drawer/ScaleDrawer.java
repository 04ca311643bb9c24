/*
 * Rectangle-based drawer chosen for indicator type 4, with all behaviour inherited from
 * RectDrawer.
 */
package indicator.drawer;

import indicator.options.IndicatorOptions;

public final class ScaleDrawer extends RectDrawer {
    public ScaleDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }
}
