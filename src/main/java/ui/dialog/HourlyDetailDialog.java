/*
 * Fills a centred, cancellable dialog with one hour's forecast, taken from a HourlyBean. The time
 * line is built from a value that DateUtils reformats, with a WeatherUtil label placed in front.
 * Temperature, dew point, humidity, precipitation chance, pressure and cloud get unit suffixes.
 * Like the daily dialog, everything is set only in the constructor, and onClick does nothing.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;

import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

public final class HourlyDetailDialog extends BaseDialog.Builder<HourlyDetailDialog> implements View.OnClickListener {
    public HourlyDetailDialog(Context context, HourlyBean hourlyEntity) {
        super(context);

        setContentView(R.layout.dialog_hour_detail);
        setAnimationStyle(R.style.ScaleAnimStyle);
        setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        TextView mTimeTV = findViewById(R.id.tv_time);
        TextView mTemTV = findViewById(R.id.tv_tem);
        TextView mCondTxtTV = findViewById(R.id.tv_cond_txt);
        TextView mWindDegTV = findViewById(R.id.tv_wind_deg);
        TextView mWindDirTV = findViewById(R.id.tv_wind_dir);
        TextView mWindScTV = findViewById(R.id.tv_wind_sc);
        TextView mWindSpdTV = findViewById(R.id.tv_wind_spd);
        TextView mHumTV = findViewById(R.id.tv_hum);
        TextView mPresTV = findViewById(R.id.tv_pres);
        TextView mPOPTV = findViewById(R.id.tv_pop);
        TextView mDewTV = findViewById(R.id.tv_dew);
        TextView mCloudTV = findViewById(R.id.tv_cloud);

        // The formatted time is computed once and used twice: to choose the prefix label and as
        // the visible time.
        String time = DateUtils.updateTime(hourlyEntity.getFxTime());
        mTimeTV.setText(WeatherUtil.showTimeInfo(context, time) + time);
        mTemTV.setText(hourlyEntity.getTemp() + "℃");
        mCondTxtTV.setText(WeatherUtil.weatherStateText(context, hourlyEntity.getText()));
        mWindDegTV.setText(hourlyEntity.getWind360() + "°");
        mWindDirTV.setText(WeatherUtil.windDirLanguageChange(context, hourlyEntity.getWindDir()));
        // The wind scale is separated from its level word by a space, while speed and its unit are
        // joined with no space.
        mWindScTV.setText(hourlyEntity.getWindScale() + " " + getString(R.string.level));
        mWindSpdTV.setText(hourlyEntity.getWindSpeed() + getString(R.string.km_h));
        mHumTV.setText(hourlyEntity.getHumidity() + "%");
        mPresTV.setText(hourlyEntity.getPressure() + "hPa");
        mPOPTV.setText(hourlyEntity.getPop() + "%");
        mDewTV.setText(hourlyEntity.getDew() + "℃");
        mCloudTV.setText(hourlyEntity.getCloud() + "%");
    }

    @Override
    public void onClick(View view) {
    }
}
