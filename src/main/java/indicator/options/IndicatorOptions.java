/*
 * Holds indicator appearance and behaviour settings, with defaults computed from the system
 * display density. indicatorType, orientation and animationType start at 0.
 */
package indicator.options;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * 指示器配置类
 */
public final class IndicatorOptions {
    public int indicatorType = 0;
    public int orientation = 0;
    public int slideStyle = 0;

    public float spaceBetween;
    public float scaleFactor;
    public float indicatorHeight;
    public float radius;
    public int selectedColor;
    public float indicatorWidth;
    public int animationType;
    public int normalColor;

    public IndicatorOptions() {
        // Converts 8 dp to whole pixels by rounding half up; for example, density 2.75 gives
        // (int)(22 + 0.5) = 22. Width, height and spacing all start from this value.
        float size = (int) (Resources.getSystem().getDisplayMetrics().density * 8.0f + 0.5f);
        this.indicatorWidth = size;
        this.indicatorHeight = size;

        this.spaceBetween = size;

        this.normalColor = Color.parseColor("#8C18171C");
        this.selectedColor = Color.parseColor("#8C6C6D72");

        this.animationType = 0;
    }

    /**
     * A non-positive radius means unset, and half the width is used instead; width 22 gives 11.
     */
    public final float getRadius() {
        if (this.radius > 0) {
            return this.radius;
        }
        return this.indicatorWidth / 2;
    }

}
