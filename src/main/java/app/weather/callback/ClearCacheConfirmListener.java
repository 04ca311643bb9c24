/*
 * Handles the clear-cache dialog choice. On confirm it empties the cache and shows the newly
 * measured size. Either way it closes the dialog, which may be null.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.helper.CacheDataManager;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;

import app.base.BaseDialog;

public final class ClearCacheConfirmListener {
    public final SetActivity activity;
    public ClearCacheConfirmListener(SetActivity activity) {
        this.activity = activity;
    }

    public final void onClearCacheConfirm(BaseDialog dialog, boolean clear) {
        if (clear) {
            CacheDataManager.clearAllCache(activity.getContext());
            // The size is read again after clearing, so the label shows the value measured after
            // the clear.
            activity.cacheSize = CacheDataManager.getTotalCacheSize(activity.getContext());
            activity.tv_cache.setText(activity.cacheSize);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
