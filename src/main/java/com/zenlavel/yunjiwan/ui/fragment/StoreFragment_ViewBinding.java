/*
 * Binds StoreFragment's search row from the inflated view and nulls it in unbind, which throws if
 * called again. The tab layout and pager ids are also required by class, so binding fails if
 * either is missing or mismatched, though neither is stored.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.NoScrollViewPager;
import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;
import com.zhengjieweather.app.R;

public class StoreFragment_ViewBinding implements Unbinder {
  public StoreFragment target;

  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.tab_layout_inside, "field 'tab_layout_inside'", DslTabLayout.class);
    Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
  }
}
