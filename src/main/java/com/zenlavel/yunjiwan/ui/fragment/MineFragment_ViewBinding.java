/*
 * Binds MineFragment's views from an inflated view tree and releases them. The constructor assigns
 * ten fields and looks up nine further ids without storing them. Every lookup goes through
 * ButterKnife's findRequiredViewAsType, which throws IllegalStateException naming the field when
 * the id is missing or the view is of another class. unbind clears exactly the ten assigned fields
 * and can run only once per binding object.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.CssTextView;
import com.zhengjieweather.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.rl_set = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rl_set'", RelativeLayout.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_login_y = Utils.findRequiredViewAsType(source, R.id.ll_login_y, "field 'll_login_y'", LinearLayout.class);
    // tv_name and tv_user_id must exist as TextViews but are not kept on the fragment.
    Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.tv_login_n = Utils.findRequiredViewAsType(source, R.id.tv_login_n, "field 'tv_login_n'", TextView.class);
    target.rl_open_vip = Utils.findRequiredViewAsType(source, R.id.rl_open_vip, "field 'rl_open_vip'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.ll_coin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'll_coin'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'll_game'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.ll_diamond = Utils.findRequiredViewAsType(source, R.id.ll_diamond, "field 'll_diamond'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tv_diamond'", TextView.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    // tv_balance is checked as a CssTextView, so a view of another class under that id fails
    // binding.
    Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", CssTextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'tv_surplus_time'", TextView.class);
    target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", WrapRecyclerView.class);
    // rv_game must be a WrapRecyclerView; only rv_item is stored and configured by the fragment.
    Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above and throw.
    this.target = null;

    target.rl_set = null;
    target.rl_msg = null;
    target.iv_head = null;
    target.ll_login_y = null;
    target.tv_login_n = null;
    target.rl_open_vip = null;
    target.ll_coin = null;
    target.ll_diamond = null;
    target.ll_balance = null;
    target.rv_item = null;
  }
}
