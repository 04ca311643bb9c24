/*
 * Binds LifestyleActivity's list, background image and title bar from a root view and clears them
 * again, following the ButterKnife Unbinder contract.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;
import com.zhengjieweather.app.R;

public class LifestyleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LifestyleActivity target;

  public LifestyleActivity_ViewBinding(LifestyleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", WrapRecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    LifestyleActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.rv = null;
    target.iv_bg = null;
    target.titlebar = null;
  }
}
