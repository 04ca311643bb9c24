/*
 * Turns a file picker's activity result into the Uri array that a WebView file chooser callback
 * takes. Every path ends by delivering that array, which is null on cancel or when no data came
 * back.
 */
package ui.callback;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import app.base.BaseActivity;

/**
 *    desc   : WebView 通用文件选择回调
 */
public final class FileChooserCallback implements BaseActivity.ActivityResultListener {

    public final ValueCallback mCallback;

    public FileChooserCallback(ValueCallback callback) {
        mCallback = callback;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            final Uri uri = data.getData();
            // A single picked file arrives through getData and takes precedence; multiple files
            // come only through ClipData, one Uri per item.
            if (uri != null) {
                results = new Uri[]{uri};
            } else {
                final ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
            }
        }
        mCallback.onReceiveValue(results);
    }
}
