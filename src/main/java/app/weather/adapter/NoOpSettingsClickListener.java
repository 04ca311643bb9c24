/*
 * Holds no state and ignores each click, so the static INSTANCE can be attached to as many views
 * as needed.
 */
package app.weather.adapter;

import android.view.View;

public final class NoOpSettingsClickListener implements View.OnClickListener {
    public static final NoOpSettingsClickListener INSTANCE = new NoOpSettingsClickListener();

    @Override
    public final void onClick(final View view) {
        // 点击时不做任何处理
    }
}
