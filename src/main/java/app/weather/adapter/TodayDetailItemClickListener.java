package app.weather.adapter;

import android.view.View;

/**
 * Shared listener for the today-detail rows; a click does nothing. Use INSTANCE instead of
 * creating new ones.
 */
public final class TodayDetailItemClickListener implements View.OnClickListener {
    /**
     * The listener keeps no state, so a single instance can serve every row.
     */
    public static final TodayDetailItemClickListener INSTANCE = new TodayDetailItemClickListener();

    @Override
    public final void onClick(final View view) {
        // 点击时不做任何处理
    }
}
