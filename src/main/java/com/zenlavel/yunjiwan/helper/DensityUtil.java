package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Unit conversion and bitmap scaling for custom views.
 */
public class DensityUtil {

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds half up for positive values, e.g. 1.5 dp at density 3.0 is 4.5 -> 5
        // px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** A copy of the bitmap scaled to the given pixel size. */
    public static Bitmap bitmapResize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
