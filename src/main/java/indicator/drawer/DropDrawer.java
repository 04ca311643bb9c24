/*
 * Rectangle-based drawer chosen for indicator type 2, with all behaviour inherited from
 * RectDrawer.
 */
package indicator.drawer;

import indicator.options.IndicatorOptions;

public final class DropDrawer extends RectDrawer {
    public DropDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }
}
