package banner.config;

import android.content.res.Resources;

import indicator.options.IndicatorOptions;

public class PageConfig {
    public boolean isAutoPlay = false;
    public int interval;
    public boolean isLoop;
    /**
     * Each page config owns its own indicator options, created with it and never replaced.
     */
    public final IndicatorOptions indicatorOptions;

    public PageConfig() {
        this.indicatorOptions = new IndicatorOptions();
        float density = Resources.getSystem().getDisplayMetrics().density;
    }

}
