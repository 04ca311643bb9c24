/*
 * Hosts the four main pages in a ViewPager, with a RecyclerView tab bar beneath them. Tab i and
 * fragment i describe the same page, so the two lists built in initData must stay in the same
 * order. switchTab moves the pager and the tab bar together, and onNewIntent maps a
 * "fragmentClass" extra to a page index so a launch can open a given tab. The current page
 * survives recreation through the "fragmentIndex" bundle entry, and back needs a double press
 * before the task moves back and all activities finish.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.MFragment;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.DoubleClickHelper;
import com.zenlavel.yunjiwan.ui.fragment.AppsFragment;
import com.zenlavel.yunjiwan.ui.fragment.HomeFragment;
import com.zenlavel.yunjiwan.ui.fragment.MineFragment;
import com.zenlavel.yunjiwan.ui.fragment.StoreFragment;
import com.zhengjieweather.app.R;

import app.base.PagerFragmentAdapter;
import app.base.action.KeyboardHelper;
import app.weather.callback.FinishAllActivitiesRunnable;
import app.weather.adapter.NavigationAdapter;

/**
 *    desc   : 主页界面
 */
public class MainActivity extends MActivity implements NavigationAdapter.NavigationListener {

    @BindView(R.id.vp_home_pager)
    public ViewPager mViewPager;
    @BindView(R.id.rv_home_navigation)
    public RecyclerView mNavigationView;

    public NavigationAdapter tabAdapter;
    public PagerFragmentAdapter<MFragment<?>> pagerAdapter;

    /**
     * 根据索引切换到对应的条目
     */
    public final void switchTab(int position) {
        // -1 means no matching page, and it leaves both the pager and the tab highlight unchanged.
        if (position == -1) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
        if (tabAdapter != null) {
            // selectedPosition marks the highlighted tab, and notifyDataSetChanged rebinds every
            // tab so the old highlight is cleared as well.
            this.tabAdapter.selectedPosition = position;
            this.tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        this.tabAdapter = new NavigationAdapter(this);
        // This tab order must match the fragment order below; for example, index 1 is the
        // application tab and also AppsFragment.
        this.tabAdapter.addItem(new NavigationAdapter.NavigationItem("云游戏",  ContextCompat.getDrawable(this, R.drawable.home_home_selector)));
        this.tabAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.application),  ContextCompat.getDrawable(this, R.drawable.home_application_selector)));
        this.tabAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.welfare_shop),  ContextCompat.getDrawable(this, R.drawable.home_store_selector)));
        this.tabAdapter.addItem(new NavigationAdapter.NavigationItem(getString(R.string.mine),  ContextCompat.getDrawable(this, R.drawable.home_mine_selector)));
        this.tabAdapter.listener = this;
        this.mNavigationView.setAdapter(tabAdapter);

        this.pagerAdapter = new PagerFragmentAdapter<>(this);
        this.pagerAdapter.addFragment(new HomeFragment());
        this.pagerAdapter.addFragment(new AppsFragment());
        this.pagerAdapter.addFragment(new StoreFragment());
        this.pagerAdapter.addFragment(new MineFragment());
        this.mViewPager.setAdapter(pagerAdapter);
        // Sends the launching intent through the same tab-selection path as later intents. It must
        // run after pagerAdapter is filled, because onNewIntent reads its fragment list.
        onNewIntent(getIntent());
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onBackPressed() {
        // A first press only shows the hint. A press that isOnDoubleClick accepts sends the task
        // back and then finishes all activities 300 ms later.
        if (DoubleClickHelper.isOnDoubleClick()) {
            // 移动到上一个任务栈，避免侧滑引起的不良反应
            moveTaskToBack(false);
            postDelayed(new FinishAllActivitiesRunnable(this), 300);
        } else {
            toast(R.string.quite_tips);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pager and list drop their adapters and the tab adapter drops its listener, so none
        // of them keeps holding this activity's fragments or callbacks.
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        tabAdapter.listener = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getSerializable reads getIntent(), so a later intent must replace the launching one.
        setIntent(intent);
        // Classes are compared by name and the first match wins. For example, AppsFragment.class
        // gives index 1, while an absent or unknown class leaves -1, which switchTab ignores.
        Class<?> fragmentClass = getSerializable("fragmentClass");
        // 查找与传入类型相同的 Fragment 位置，找不到时为 -1
        int index = -1;
        if (fragmentClass != null) {
            for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                if (fragmentClass.getName().equals(pagerAdapter.fragments.get(i).getClass().getName())) {
                    index = i;
                    break;
                }
            }
        }
        switchTab(index);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible page so onRestoreInstanceState can reopen it after recreation.
        outState.putInt("fragmentIndex", mViewPager.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, which selects the first page.
        switchTab(savedInstanceState.getInt("fragmentIndex"));
    }


    @Override
    public void onMainThread(EventMessage event) {
        super.onMainThread(event);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The keyboard actions all delegate to KeyboardHelper with this activity as the context.
     */
    @Override
    public void toggleSoftInput(View v) {
        KeyboardHelper.toggleSoftInput(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardHelper.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardHelper.hideKeyboard(this, v);
    }
}
