/*
 * Resolves a drawable resource id through ContextCompat.getDrawable, using the given context and
 * its theme.
 */
package ui.callback.title.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** 标题栏资源获取 */
public final class TitleBarResources {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
