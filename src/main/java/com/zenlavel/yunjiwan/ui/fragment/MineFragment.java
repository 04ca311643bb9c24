/*
 * Fragment that binds profile, login, VIP, currency and settings views, sets its status bar colour
 * and text style, and fills a four-column grid from MineItemAdapter. initData registers nine views
 * for clicks, and onClick acts only on the settings row, which starts SetActivity. As a StatusHost
 * it supplies no StatusLayout of its own and passes status requests to StatusLayoutHelper with
 * itself as host.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.TitleBarFragment;
import com.zenlavel.yunjiwan.helper.GridSpaceItemDecoration;
import com.zenlavel.yunjiwan.helper.WGridLayoutManager;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;
import com.zenlavel.yunjiwan.widget.StatusLayout;
import com.zhengjieweather.app.R;

import app.titlebar.StatusHost;
import app.titlebar.StatusLayoutHelper;
import app.weather.adapter.MineItemAdapter;
import ui.listener.NoopListener;

/**
 * 我的
 */
public class MineFragment extends TitleBarFragment<MActivity> implements StatusHost {

    @BindView(R.id.rl_set)
    public RelativeLayout rl_set;
    @BindView(R.id.rl_msg)
    public RelativeLayout rl_msg;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.ll_login_y)
    public LinearLayout ll_login_y;
    @BindView(R.id.tv_login_n)
    public TextView tv_login_n;
    @BindView(R.id.rl_open_vip)
    public RelativeLayout rl_open_vip;
    @BindView(R.id.ll_coin)
    public LinearLayout ll_coin;
    @BindView(R.id.ll_diamond)
    public LinearLayout ll_diamond;
    @BindView(R.id.ll_balance)
    public LinearLayout ll_balance;
    @BindView(R.id.rv_item)
    public WrapRecyclerView rv_item;

    public static final int DEFAULT_INDEX = 0;
    public MineItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public ImmersionBar getStatusBarConfig() {
        // Uses the CF6F6F6 colour resource for the bar, and statusBarDarkFont(true) switches
        // status bar text and icons to dark.
        return ImmersionBar.with(this)
                .statusBarColor(R.color.CF6F6F6)
                .statusBarDarkFont(true);
    }

    @Override
    public void initData() {
        // Of these nine views, onClick below reacts only to rl_set.
        setOnClickListener(rl_set, ll_login_y, iv_head
                , tv_login_n, rl_msg, ll_coin, ll_diamond
                , ll_balance, rl_open_vip);

        // item list
        rv_item.addItemDecoration(new GridSpaceItemDecoration(30, false));
        // Four columns per row; the decoration above puts 30 px between cells and none at the outer
        // edges (includeEdge false).
        rv_item.setLayoutManager(new WGridLayoutManager(getContext(), 4));
        adapter = new MineItemAdapter(getContext());
        // Item callbacks go to the shared NoopListener instance rather than to this fragment.
        adapter.itemListener = NoopListener.INSTANCE;
        // Stable ids must be enabled before setAdapter, because RecyclerView.Adapter rejects the
        // change once observers are registered; MineItemAdapter then has to return a consistent
        // getItemId per item.
        adapter.setHasStableIds(true);
        rv_item.setAdapter(adapter);

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public StatusLayout getStatusLayout() {
        // No StatusLayout is supplied; status display goes through showStatusView, which passes
        // this host with the icon, hint and listener to StatusLayoutHelper.
        return null;
    }

    @Override
    public void showStatusView(int iconId, int hintId, View.OnClickListener listener) {
        StatusLayoutHelper.showStatus(MineFragment.this, iconId, hintId, listener);
    }



    @Override
    public void onClick(View view) {
        if(view == rl_set){
            Context context = getContext();
            Intent intent = new Intent(context, SetActivity.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK or
            // Android throws; from an Activity the new screen joins the current task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
