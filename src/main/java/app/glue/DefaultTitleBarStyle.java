/*
 * Supplies title bar styling on top of TitleBarStyleBase: a white background, a plain
 * AppCompatTextView for the title and a left arrow icon, each built fresh on every call.
 */
package app.glue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zhengjieweather.app.R;

import ui.callback.title.style.TitleBarStyleBase;

/** 默认标题样式实现 */
public class DefaultTitleBarStyle extends TitleBarStyleBase {
    public final Application application;

    public DefaultTitleBarStyle(Application application) {
        this.application = application;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // The color is resolved through the stored application rather than the passed context.
        return new ColorDrawable(ContextCompat.getColor(application, R.color.white));
    }

    @Override
    public TextView createTitleView(Context context) {
        return new AppCompatTextView(context);
    }

    @Override
    public Drawable getLeftIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.arrows_left_ic);
    }
}
