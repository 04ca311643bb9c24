/*
 * Home fragment holding a DslTabLayout, a NoScrollViewPager and a search row. initData attaches a
 * TabLayoutBinder to the tab layout and registers the search row for clicks. An event reaching
 * onMainThread with code 10086 moves both the pager and the tab layout to index 1 together.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.widget.layout.NoScrollViewPager;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;
import com.zhengjieweather.app.R;

import app.widget.tab.TabLayoutBinder;

/**
 * 首页
 */

public class HomeFragment extends TitleBarFragment<MActivity> {

    @BindView(R.id.tab_layout_inside)
    public DslTabLayout tab_layout_inside;
    @BindView(R.id.view_pager)
    public NoScrollViewPager view_pager;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // The binder instance is not kept; only what its constructor does to tab_layout_inside
        // remains.
        new TabLayoutBinder(tab_layout_inside);

        setOnClickListener(rl_search);

    }

    @Override
    public void onMainThread(EventMessage message) {
        super.onMainThread(message);
        if(message != null && message.getCode() == 10086) {
            try {
                // The pager page and the tab index are set separately, so both lines are needed to
                // keep the selected tab in step with the shown page; any exception is printed and
                // the event is otherwise dropped.
                view_pager.setCurrentItem(1);
                tab_layout_inside.currentItemIndex = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
