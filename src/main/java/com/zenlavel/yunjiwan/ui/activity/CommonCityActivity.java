/*
 * Lets the user manage saved common cities: one list shows cities read from the LitePal database,
 * and a second list shows search results for typed text. initData builds both adapters and wires
 * switch, delete and add listeners to them before loading the saved cities, then attaches the text
 * watcher last. loadResidentCities and refreshEmptyState swap between the saved-city list and the
 * empty layout depending on whether any cities are stored, and refreshEmptyState also hides the
 * search list.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.LocationBean;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.widget.ClearEditText;
import com.zhengjieweather.app.R;

import app.weather.adapter.CommonCityAdapter;
import app.weather.adapter.LocationSearchAdapter;
import app.weather.callback.CityInputWatcher;
import app.weather.callback.CitySwitchListener;
import app.weather.callback.CityDeleteListener;
import app.weather.callback.CityAddListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.QueryHandler;
import org.litepal.tablemanager.Connector;

public class CommonCityActivity extends MActivity{
    @BindView(R.id.rv_commonly_used)
    public WrapRecyclerView rvCommonlyUsed;
    @BindView(R.id.rv_search)
    public WrapRecyclerView rvSearch;

    @BindView(R.id.edit_query)
    public ClearEditText editQuery;

    @BindView(R.id.rl_back)
    public RelativeLayout rl_back;

    @BindView(R.id.lay_normal)
    public LinearLayout layNormal;

    public static final int defaultIndex = 0;
    public List<ResidentCity> residentCities;
    /**
     * Starts as an empty list instead of null.
     */
    public List<LocationBean> locations = new ArrayList<>();
    public CommonCityAdapter commonAdapter;
    public LocationSearchAdapter searchAdapter;


    // 从数据库读取全部常用城市并刷新列表
    public final void loadResidentCities() {
        List<ResidentCity> list;
        // The query runs while holding the lock on LitePalSupport.class.
        synchronized (LitePalSupport.class) {
            list = new QueryHandler(Connector.getDatabase()).onFindAll(ResidentCity.class, false);
        }
        residentCities = list;
        // A null result or zero rows shows the empty layout; the adapter is only given data when
        // at least one city exists, so otherwise it keeps what it held before.
        if (residentCities!=null && residentCities.size()>0) {
            rvCommonlyUsed.setVisibility(View.VISIBLE);
            layNormal.setVisibility(View.GONE);
            commonAdapter.setData(residentCities);
        }else{
            rvCommonlyUsed.setVisibility(View.GONE);
            layNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_city;
    }


    /**
     * 初始化adapter
     */
    @Override
    public void initData() {
        setOnClickListener(rl_back);
        // The adapter must exist before loadResidentCities runs, since that method calls setData
        // on it.
        commonAdapter = new CommonCityAdapter(getContext());
        commonAdapter.itemClickListener = new CitySwitchListener(this);
        commonAdapter.deleteListener = new CityDeleteListener(this);
        rvCommonlyUsed.setAdapter(commonAdapter);
        searchAdapter = new LocationSearchAdapter(getContext());
        searchAdapter.locationListener = new CityAddListener(this);
        rvSearch.setAdapter(searchAdapter);
        loadResidentCities();
        // Added after the adapters and initial list are ready, so typed input never reaches unset
        // fields.
        editQuery.addTextChangedListener(new CityInputWatcher(this));
    }

    @Override
    public void onClick(View v) {
        if (v == rl_back) finish();
    }

    /**
     * Decides from the residentCities field as last loaded, without querying the database again;
     * null or zero cities shows the empty layout.
     */
    public final void refreshEmptyState() {
        rvSearch.setVisibility(View.GONE);
        if (residentCities==null || residentCities.size()==0){
            rvCommonlyUsed.setVisibility(View.GONE);
            layNormal.setVisibility(View.VISIBLE);
        }else {
            rvCommonlyUsed.setVisibility(View.VISIBLE);
            layNormal.setVisibility(View.GONE);
        }
    }

}
