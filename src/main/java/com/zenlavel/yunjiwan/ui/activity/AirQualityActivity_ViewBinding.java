/*
 * Butter Knife binding for AirQualityActivity: the constructor finds each annotated view in the
 * source view by id and stores it in the activity's matching public field, and unbind clears those
 * same fields once. Every @BindView field in the activity needs one line in each method, with a
 * matching id, field name and type, or the field is left unset or never released.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.LineProgressbar;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;
import com.zhengjieweather.app.R;

public class AirQualityActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
     */
    public AirQualityActivity target;

    public AirQualityActivity_ViewBinding(AirQualityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type; the quoted field name appears in that error.
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.tvOldTime = Utils.findRequiredViewAsType(source, R.id.tv_old_time, "field 'tvOldTime'", TextView.class);
        target.rvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", WrapRecyclerView.class);
        target.rvFiveAir = Utils.findRequiredViewAsType(source, R.id.rv_five_air, "field 'rvFiveAir'", WrapRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rpbAqi = Utils.findRequiredViewAsType(source, R.id.rpb_aqi, "field 'rpbAqi'", RoundProgressBar.class);
        target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
        target.tvPm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPm25'", TextView.class);
        target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
        target.tvSo2 = Utils.findRequiredViewAsType(source, R.id.tv_so2, "field 'tvSo2'", TextView.class);
        target.tvO3 = Utils.findRequiredViewAsType(source, R.id.tv_o3, "field 'tvO3'", TextView.class);
        target.tvCo = Utils.findRequiredViewAsType(source, R.id.tv_co, "field 'tvCo'", TextView.class);
        target.progressPm10 = Utils.findRequiredViewAsType(source, R.id.progress_pm10, "field 'progressPm10'", LineProgressbar.class);
        target.progressPm25 = Utils.findRequiredViewAsType(source, R.id.progress_pm25, "field 'progressPm25'", LineProgressbar.class);
        target.progressNo2 = Utils.findRequiredViewAsType(source, R.id.progress_no2, "field 'progressNo2'", LineProgressbar.class);
        target.progressSo2 = Utils.findRequiredViewAsType(source, R.id.progress_so2, "field 'progressSo2'", LineProgressbar.class);
        target.progressO3 = Utils.findRequiredViewAsType(source, R.id.progress_o3, "field 'progressO3'", LineProgressbar.class);
        target.progressCo = Utils.findRequiredViewAsType(source, R.id.progress_co, "field 'progressCo'", LineProgressbar.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before the views are, so a repeated call
        // fails fast with IllegalStateException instead of clearing twice.
        AirQualityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view reference set in the constructor, so the activity no longer holds its
        // views after unbinding.
        target.iv_bg = null;
        target.titlebar = null;
        target.tvOldTime = null;
        target.rvStation = null;
        target.rvFiveAir = null;
        target.scrollView = null;
        target.rpbAqi = null;
        target.tvPm10 = null;
        target.tvPm25 = null;
        target.tvNo2 = null;
        target.tvSo2 = null;
        target.tvO3 = null;
        target.tvCo = null;
        target.progressPm10 = null;
        target.progressPm25 = null;
        target.progressNo2 = null;
        target.progressSo2 = null;
        target.progressO3 = null;
        target.progressCo = null;
    }
}
