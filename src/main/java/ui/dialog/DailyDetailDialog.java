/*
 * Fills a centred, cancellable detail dialog with one day's forecast, taken from a DailyEntity.
 * All text is set once in the constructor, so a shown dialog does not change if the entity changes
 * later. Condition texts and wind direction go through WeatherUtil with the context, the date line
 * gets a weekday from DateUtils, and most other values are shown as returned, with only units
 * appended. onClick has an empty body, so clicks on views inside the dialog have no effect here.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;

import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

public final class DailyDetailDialog extends BaseDialog.Builder<DailyDetailDialog> implements View.OnClickListener {
    public DailyDetailDialog(Context context, DailyEntity dailyEntity) {
        super(context);

        setContentView(R.layout.dialog_day_detail);
        setAnimationStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        TextView mDateTimeTV = findViewById(R.id.tv_datetime);
        TextView mMaxTempTV = findViewById(R.id.tv_tmp_max);
        TextView mMinTempTV = findViewById(R.id.tv_tmp_min);
        TextView mUvIndexTV = findViewById(R.id.tv_uv_index);
        TextView mCondTxtTV = findViewById(R.id.tv_cond_txt_d);
        TextView mCondTxtNTV = findViewById(R.id.tv_cond_txt_n);
        TextView mWindDegTV = findViewById(R.id.tv_wind_deg);
        TextView mWindDirTV = findViewById(R.id.tv_wind_dir);
        TextView mWindScTV = findViewById(R.id.tv_wind_sc);
        TextView mWindSpdTV = findViewById(R.id.tv_wind_spd);
        TextView mCloudTV = findViewById(R.id.tv_cloud);
        TextView mHumTV = findViewById(R.id.tv_hum);
        TextView mPresTV = findViewById(R.id.tv_pres);
        TextView mPcpnTV = findViewById(R.id.tv_pcpn);
        TextView mVisTV = findViewById(R.id.tv_vis);

        // Puts three spaces between the raw forecast date and the weekday derived from that same
        // date.
        mDateTimeTV.setText(dailyEntity.getFxDate() + "   " + DateUtils.Week(context, dailyEntity.getFxDate()));
        mMaxTempTV.setText(dailyEntity.getTempMax() + "℃");
        mMinTempTV.setText(dailyEntity.getTempMin() + "℃");
        mUvIndexTV.setText(dailyEntity.getUvIndex());
        mCondTxtTV.setText(WeatherUtil.weatherStateText(context, dailyEntity.getTextDay()));
        mCondTxtNTV.setText(WeatherUtil.weatherStateText(context, dailyEntity.getTextNight()));
        mWindDegTV.setText(dailyEntity.getWind360Day() + "°");
        mWindDirTV.setText(WeatherUtil.windDirLanguageChange(context, dailyEntity.getWindDirDay()));
        // The scale is followed by a space and the localized level word, while the speed value is
        // joined directly to its unit string.
        mWindScTV.setText(dailyEntity.getWindScaleDay() + " " + getString(R.string.level));
        mWindSpdTV.setText(dailyEntity.getWindSpeedDay() + getString(R.string.km_h));
        mCloudTV.setText(dailyEntity.getCloud() + "%");
        // Humidity, pressure, precipitation and visibility are shown without any unit suffix.
        mHumTV.setText(dailyEntity.getHumidity());
        mPresTV.setText(dailyEntity.getPressure());
        mPcpnTV.setText(dailyEntity.getPrecip());
        mVisTV.setText(dailyEntity.getVis());
    }

    @Override
    public void onClick(View view) {
    }
}
