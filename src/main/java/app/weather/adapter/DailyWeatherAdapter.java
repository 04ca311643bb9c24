/*
 * Binds one horizontally scrolling card per DailyEntity with the full day and night forecast:
 * temperatures, weather text and icons, wind for both halves of the day, cloud, UV, visibility,
 * precipitation, humidity and pressure. Most values are shown as received with a unit suffix,
 * either a literal such as "°", "%" or "hPa" or a localized string resource. Weather text and wind
 * direction go through WeatherUtil for the current locale, and the UV index is mapped to a
 * wording. The icon codes are parsed to ints for WeatherUtil.changeIcon.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zhengjieweather.app.R;

import app.base.BaseAdapter;

/**
 * des  Daily forecast list adapter
 */
public class DailyWeatherAdapter extends MAdapter  {


    public DailyWeatherAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyWeatherViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Every view is looked up once in the constructor and reused on each bind, so binding does no
     * view lookups.
     */
    public final class DailyWeatherViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder>.BaseViewHolder  {
        public TextView tempMaxView, tempMinView, dateInfoView, dateView,
                weatherDayView, weatherNightView, wind360DayView, windDirDayView,
                windScaleDayView, windSpeedDayView, wind360NightView, windDirNightView,
                windScaleNightView, windSpeedNightView, cloudView, uvIndexView, visView,
                precipView, humidityView, pressureView;
        public ImageView iconDayView, iconNightView;


        private DailyWeatherViewHolder() {
            super(R.layout.item_more_daily_list);
            tempMaxView = findViewById(R.id.tv_temp_max);
            tempMinView = findViewById(R.id.tv_temp_min);
            dateInfoView = findViewById(R.id.tv_date_info);
            dateView = findViewById(R.id.tv_date);
            weatherDayView = findViewById(R.id.tv_weather_state_d);
            weatherNightView = findViewById(R.id.tv_weather_state_n);
            wind360DayView = findViewById(R.id.tv_wind_360_d);
            windDirDayView = findViewById(R.id.tv_wind_dir_d);
            windScaleDayView = findViewById(R.id.tv_wind_scale_d);
            windSpeedDayView = findViewById(R.id.tv_wind_speed_d);
            wind360NightView = findViewById(R.id.tv_wind_360_n);
            windDirNightView = findViewById(R.id.tv_wind_dir_n);
            windScaleNightView = findViewById(R.id.tv_wind_scale_n);
            windSpeedNightView = findViewById(R.id.tv_wind_speed_n);
            cloudView = findViewById(R.id.tv_cloud);
            uvIndexView = findViewById(R.id.tv_uvIndex);
            visView = findViewById(R.id.tv_vis);
            precipView = findViewById(R.id.tv_precip);
            humidityView = findViewById(R.id.tv_humidity);
            pressureView = findViewById(R.id.tv_pressure);
            iconDayView = findViewById(R.id.iv_weather_state_d);
            iconNightView = findViewById(R.id.iv_weather_state_n);
        }

        @Override
        public void onBindView(int position) {
            DailyEntity dailyBean = (DailyEntity) getItem(position);
            // A null item returns before any view is touched, so a recycled card keeps the
            // previous day's values.
            if(dailyBean == null){

                return;
            }

            // The suffix is concatenated onto the raw string. For example, tempMax "28" and
            // tempMin "19" display as "28°" and "19°".
            tempMaxView.setText(dailyBean.getTempMax() + "°");
            tempMinView.setText(dailyBean.getTempMin() + "°");
            dateInfoView.setText(DateUtils.Week(getContext(), dailyBean.getFxDate()));
            dateView.setText(DateUtils.dateSplit(dailyBean.getFxDate()));
            weatherDayView.setText(WeatherUtil.weatherStateText(getContext(), dailyBean.getTextDay()));
            weatherNightView.setText(WeatherUtil.weatherStateText(getContext(), dailyBean.getTextNight()));
            // Day and night wind each fill four views: bearing in degrees, localized direction,
            // scale with the level string, and speed with the km/h string. For example, wind360Day
            // "45" shows "45°".
            wind360DayView.setText(dailyBean.getWind360Day() + "°");
            windDirDayView.setText(WeatherUtil.windDirLanguageChange(getContext(),dailyBean.getWindDirDay()));
            // For example, windScaleDay "3" shows "3" followed by the localized level text.
            windScaleDayView.setText(dailyBean.getWindScaleDay() + getContext().getString(R.string.level));
            windSpeedDayView.setText(dailyBean.getWindSpeedDay() + getContext().getString(R.string.km_h));
            wind360NightView.setText(dailyBean.getWind360Night() + "°");
            windDirNightView.setText(WeatherUtil.windDirLanguageChange(getContext(),dailyBean.getWindDirNight()));
            windScaleNightView.setText(dailyBean.getWindScaleNight() + getContext().getString(R.string.level));
            windSpeedNightView.setText(dailyBean.getWindSpeedNight() + getContext().getString(R.string.km_h));
            cloudView.setText(dailyBean.getCloud() + "%");
            // Only the exact strings "1" to "5" get a strength wording, rising from weakest to
            // very strong. Any other value, such as "0" or "6", falls to default and shows the
            // no-UV string.
            switch (dailyBean.getUvIndex()){
                case "1":
                    uvIndexView.setText(getContext().getString(R.string.the_weakest));
                    break;
                case "2":
                    uvIndexView.setText(getContext().getString(R.string.weak));
                    break;
                case "3":
                    uvIndexView.setText(getContext().getString(R.string.medium));
                    break;
                case "4":
                    uvIndexView.setText(getContext().getString(R.string.strong));
                    break;
                case "5":
                    uvIndexView.setText(getContext().getString(R.string.very_strong));
                    break;
                default:
                    uvIndexView.setText(getContext().getString(R.string.no_UV_rays));
                    break;
            }
            // Visibility gets the localized km suffix and precipitation the localized mm suffix,
            // both appended to the raw value.
            visView.setText(dailyBean.getVis() + getContext().getString(R.string.km));
            precipView.setText(dailyBean.getPrecip() + getContext().getString(R.string.mm));
            humidityView.setText(dailyBean.getHumidity() + "%");
            pressureView.setText(dailyBean.getPressure() + "hPa");
            // Icon codes arrive as strings and are parsed before changeIcon. A value that is not a
            // decimal integer throws NumberFormatException out of onBindView.
            int iconD = Integer.parseInt(dailyBean.getIconDay());
            WeatherUtil.changeIcon(iconDayView,iconD);
            // The night icon is parsed from its own field, so day and night can show different
            // icons.
            int iconN = Integer.parseInt(dailyBean.getIconNight());
            WeatherUtil.changeIcon(iconNightView,iconN);

        }
    }
}
