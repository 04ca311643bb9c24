/*
 * Looks up the five views of CommonCityActivity by id in the given source view and stores them in
 * the activity's fields. unbind clears those fields and drops the target.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.ClearEditText;
import com.zhengjieweather.app.R;

/**
 * Fills the five CommonCityActivity fields.
 */
public class CommonCityActivity_ViewBinding implements Unbinder {
  public CommonCityActivity target;

  public CommonCityActivity_ViewBinding(CommonCityActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and a missing or mistyped view throws, leaving the fields after
    // it unset.
    target.rvCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rvCommonlyUsed'", WrapRecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", WrapRecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.layNormal = Utils.findRequiredViewAsType(source, R.id.lay_normal, "field 'layNormal'", LinearLayout.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    CommonCityActivity target = this.target;
    // Guards against unbinding twice, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonlyUsed = null;
    target.rvSearch = null;
    target.rl_back = null;
    target.layNormal = null;
    target.editQuery = null;
  }
}
