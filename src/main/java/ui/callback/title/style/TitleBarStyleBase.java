/*
 * The default style that TitleBar reads once when it is built: a white background, a plain
 * TextView as title and no left icon. A subclass can override any of these, and TitleBar then
 * applies its own text settings to the title view.
 */
package ui.callback.title.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** 标题栏样式基类，TitleBar 创建时从这里取背景、标题控件和返回图标 */
public class TitleBarStyleBase {

    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public TextView createTitleView(Context context) {
        return new TextView(context);
    }

    /** No back icon unless a style supplies one. */
    public Drawable getLeftIcon(Context context) {
        return null;
    }
}
