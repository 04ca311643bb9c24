/*
 * Shows a status overlay inside a host's StatusLayout: it resolves the icon and text, builds the
 * overlay view on first use, makes it visible, then updates the icon, message and click handling.
 * The inflated view and its child views are stored on the StatusLayout, so later calls reuse them
 * instead of inflating again. The call returns without change when the host has no status layout
 * or it has no context.
 */
package app.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zenlavel.yunjiwan.widget.StatusLayout;
import com.zhengjieweather.app.R;

public final class StatusLayoutHelper {
    /**
     * 显示一个挡板布局
     */
    public static void showStatus(
            StatusHost host,
            int iconId,
            int textId,
            View.OnClickListener click) {
        FrameLayout statusLayout = host.getStatusLayout();
        if (statusLayout == null) {
            return;
        }
        Context context = statusLayout.getContext();
        if (context == null) {
            return;
        }
        // Icon and text are resolved before any view is touched, so an unknown resource id throws
        // before the layout changes.
        Drawable icon = ContextCompat.getDrawable(context, iconId);
        String text = context.getString(textId);
        StatusLayout layout = host.getStatusLayout();
        if (layout != null) {
            // 如果当前没有缓存布局，则重新创建
            if (layout.contentView == null && layout.getContext() != null) {
                layout.contentView = (ViewGroup)
                        LayoutInflater.from(layout.getContext())
                                .inflate(R.layout.layout_widget_status, layout, false);
                layout.animationView = layout.contentView.findViewById(R.id.iv_status_icon);
                layout.messageView = layout.contentView.findViewById(R.id.iv_status_text);
                layout.actionView = layout.contentView.findViewById(R.id.tv_refresh);
                // An inflated layout without its own background gets the theme's windowBackground.
                if (layout.contentView.getBackground() == null) {
                    TypedArray ta = layout.getContext()
                            .obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
                    layout.contentView.setBackground(ta.getDrawable(0));
                    // A TypedArray must be recycled once its value has been read.
                    ta.recycle();
                }
                layout.addView(layout.contentView);
            }

            // 如果当前没有显示则显示出来
            if (!layout.isContentShown()) {
                // contentView is set here only when it was already built or the inflate above ran.
                layout.contentView.setVisibility(View.VISIBLE);
            }

            // 如果当前显示的是一个动画就取消动画
            if (layout.animationView != null) {
                if (layout.animationView.isAnimating()) {
                    // A running animation is cancelled before its icon is replaced.
                    layout.animationView.cancelAnimation();
                }
                layout.animationView.setImageDrawable(icon);
            }

            if (layout.messageView != null) {
                // A null string is shown as empty text.
                layout.messageView.setText(text == null ? "" : text);
            }

            // 设置点击监听
            layout.setOnClickListener(click);
        }
    }
}
