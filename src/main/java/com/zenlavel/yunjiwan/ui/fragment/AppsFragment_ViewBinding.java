/*
 * Fills AppsFragment's view fields from an inflated view tree and clears them again. The
 * constructor looks up four ids with ButterKnife's findRequiredViewAsType, which throws if an id
 * is absent or the view has another class. unbind nulls the two stored fields and may run only
 * once.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.NoScrollViewPager;
import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;
import com.zhengjieweather.app.R;

public class AppsFragment_ViewBinding implements Unbinder {
  public AppsFragment target;

  public AppsFragment_ViewBinding(AppsFragment target, View source) {
    this.target = target;

    // The tab layout and pager results are not kept, but these lookups still make binding fail if
    // the view tree lacks either view or gives it another class.
    Utils.findRequiredViewAsType(source, R.id.tab_layout_inside, "field 'tab_layout_inside'", DslTabLayout.class);
    Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_download = null;
    target.ll_search = null;
  }
}
