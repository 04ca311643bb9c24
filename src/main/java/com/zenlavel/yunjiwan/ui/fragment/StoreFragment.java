/*
 * Title-bar fragment that inflates fragment_store and passes its search row to the inherited
 * setOnClickListener; onClick handles no view.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;
import com.zhengjieweather.app.R;

public class StoreFragment extends TitleBarFragment<MActivity> {

    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    public void initData() {
        setOnClickListener(rl_search);


    }


    @Override
    public void onClick(View view) {

    }
}
