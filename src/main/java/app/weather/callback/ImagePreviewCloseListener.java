/*
 * Closes the image preview when the bound view is clicked.
 */
package app.weather.callback;

import android.view.View;

import com.zenlavel.yunjiwan.ui.activity.ImagePreviewActivity;

public final class ImagePreviewCloseListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public ImagePreviewCloseListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
