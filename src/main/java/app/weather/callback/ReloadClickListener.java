/*
 * Reloads the browser view of the activity reached through the held web client each time the bound
 * view is clicked.
 */
package app.weather.callback;

import android.view.View;

import com.zenlavel.yunjiwan.ui.activity.BrowserActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final BrowserActivity.BrowserWebClient holder;

    @Override
    public final void onClick(View v) {
        holder.activity.mBrowserView.reload();
    }

    public ReloadClickListener(BrowserActivity.BrowserWebClient holder) {
        this.holder = holder;
    }
}
