package app.titlebar;

import android.view.View;

import com.zenlavel.yunjiwan.widget.StatusLayout;

/**
 * 提供状态更新能力
 */
public interface StatusHost {
    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示蒙板布局
     *
     * @param iconId 图标
     * @param textId 显示的文字提示
     * @param click  点击触发事件
     */
    void showStatusView(int iconId, int textId,
                        View.OnClickListener click);
}
