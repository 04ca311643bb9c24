package app.titlebar;

import android.view.View;
import android.view.ViewGroup;

import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

/** 提供标题栏的通用方案 */
public interface TitleBarHost {

  /**
   * 获取标题栏对象
   */
  TitleBar getTitleBar();

  // 从父容器中查找 TitleBar
  TitleBar obtainTitleBar(ViewGroup viewGroup);

  /**
   * 标题栏左边被点击
   */
  void onLeftClick(View v);

  /**
   * 标题栏被点击
   */
  void onTitleClick(View v);

  /**
   * 标题栏右边被点击
   */
  void onRightClick(View v);

  /**
   * 设置标题
   */
  void setTitle(CharSequence title);
}
