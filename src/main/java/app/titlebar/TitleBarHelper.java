/*
 * Gives TitleBarHost implementations shared title bar operations: reading and setting left and
 * right text and icons, setting the title, and locating a TitleBar in a view tree. Each setter
 * fetches the bar through the host and does nothing when the host has none, while each getter
 * returns an empty string in that case.
 */
package app.titlebar;

import android.view.View;
import android.view.ViewGroup;

import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import ui.callback.title.style.TitleBarResources;

/** 标题栏共用能力提取帮助类 */
public final class TitleBarHelper {
    /**
     * 获取标题栏左侧文本
     */
    public static CharSequence getLeftText(TitleBarHost host) {
        return host.getTitleBar() != null ? host.getTitleBar().leftView.getText() : "";
    }

    /**
     * 获取标题栏右侧文本
     */
    public static CharSequence getRightText(TitleBarHost host) {
        return host.getTitleBar() != null ? host.getTitleBar().rightView.getText() : "";
    }

    /**
     * 设置左侧的图标
     *
     * @param icon 资源
     */
    public static void setLeftIcon(TitleBarHost host, int icon) {
        if (host.getTitleBar() != null) {
            TitleBar titleBar = host.getTitleBar();
            // The drawable is resolved with the title bar's own context.
            titleBar.setLeftIcon(TitleBarResources.getDrawable(titleBar.getContext(), icon));
        }
    }

    /**
     * 设置左侧文本
     *
     * @param res 文本资源
     */
    public static void setLeftRes(TitleBarHost host, int res) {
        if (host.getTitleBar() != null) {
            TitleBar titleBar = host.getTitleBar();
            // The string comes from the title bar's resources, which is why nothing is set without
            // a bar.
            titleBar.leftView.setText(titleBar.getResources().getString(res));
        }
    }

    /**
     * 设置右侧图标
     *
     * @param icon 右侧图标
     */
    public static void setRightIcon(TitleBarHost host, int icon) {
        if (host.getTitleBar() != null) {
            TitleBar titleBar = host.getTitleBar();
            titleBar.setRightIcon(TitleBarResources.getDrawable(titleBar.getContext(), icon));
        }
    }

    /**
     * 设置右侧文本
     *
     * @param res 右侧标题
     */
    public static void setRightRes(TitleBarHost host, int res) {
        if (host.getTitleBar() != null) {
            TitleBar titleBar = host.getTitleBar();
            titleBar.rightView.setText(titleBar.getResources().getString(res));
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public static void setTitle(TitleBarHost host, CharSequence title) {
        if (host.getTitleBar() != null) {
            host.getTitleBar().titleView.setText(title);
        }
    }

    /**
     * Searches children in index order, depth first, and returns the first TitleBar found, or null
     * if there is none. Nested groups are searched through host.obtainTitleBar, so a host that
     * calls back into this method gets the full recursion, and another host can limit it.
     */
    public static TitleBar findTitleBar(TitleBarHost host, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // Example: for children [a group holding a TitleBar, a TitleBar], the nested one is
            // returned because index 0 is searched first.
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            } else if (view instanceof ViewGroup) {
                // 如果当前找到的是一个 ViewGroup，则进行递归查找
                TitleBar titleBar = host.obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * 从字符串资源中取标题文本
     *
     * @param title 标题资源
     */
    public static void setTitleFromRes(TitleBarHost host, int title) {
        if (host.getTitleBar() != null) {
            // Goes through host.setTitle rather than the title view, so any extra title handling
            // in the host also runs.
            host.setTitle(host.getTitleBar().getResources().getString(title));
        }
    }
}
