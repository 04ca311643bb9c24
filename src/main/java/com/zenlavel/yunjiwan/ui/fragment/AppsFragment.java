/*
 * Title-bar fragment that inflates fragment_apps and passes its download and search views to the
 * inherited setOnClickListener; onClick and onResume add nothing beyond the superclass.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;
import com.zhengjieweather.app.R;

public class AppsFragment extends TitleBarFragment<MActivity> {


    @BindView(R.id.rl_download)
    public RelativeLayout rl_download;
    @BindView(R.id.ll_search)
    public LinearLayout ll_search;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apps;
    }

    @Override
    public void initData() {
        // Relies on rl_download and ll_search having been assigned by AppsFragment_ViewBinding,
        // which fills both from the same ids.
        setOnClickListener(rl_download, ll_search);

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {

    }
}
