/*
 * Holds paging settings (auto-play, interval, loop) plus an IndicatorOptions instance that each
 * PageConfig creates and owns. With Java defaults, interval starts at 0 and looping is off.
 */
package banner.config;

import indicator.options.IndicatorOptions;

public class PageConfig {
    public boolean isAutoPlay = false;
    public int interval;
    public boolean isLoop;
    public final IndicatorOptions indicatorOptions;

    public PageConfig() {
        this.indicatorOptions = new IndicatorOptions();
    }

}
