/*
 * Turns QWeather values into Chinese wording through lookup tables whose keys table() stores in
 * lower case, so translate() matches any case and surrounding spaces. Values it cannot match,
 * Chinese ones included, come back unchanged. Air quality tips are looked up from the translated
 * category, the UV text comes from the numeric index through uvLevel, and the time helpers read an
 * "HH:mm" string or the device clock.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.widget.ImageView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Display text for QWeather values. The app shows Chinese: values that arrive in English (a request
 * with lang=en) are turned into the Chinese wording, Chinese values are shown as they are.
 */
public class WeatherUtil {

    /**
     * English weather descriptions map to Chinese, and some different English terms share one
     * Chinese text.
     */
    private static final Map<String, String> WEATHER = table(
            "Sunny", "晴", "Clear", "晴", "Cloudy", "多云", "Few Clouds", "少云", "Partly Cloudy", "晴间多云",
            "Overcast", "阴", "Windy", "有风", "Calm", "平静", "Light Breeze", "微风", "Gentle Breeze", "和风",
            "Moderate Breeze", "和风", "Fresh Breeze", "清风", "Strong Breeze", "强风/劲风", "High Wind", "疾风",
            "Near Gale", "疾风", "Gale", "大风", "Strong Gale", "烈风", "Violent Storm", "狂爆风",
            "Hurricane", "飓风", "Tornado", "龙卷风", "Tropical Storm", "热带风暴",
            "Shower Rain", "阵雨", "Heavy Shower Rain", "强阵雨", "Thundershower", "雷阵雨",
            "Heavy Thunderstorm", "强雷阵雨", "Thundershower with hail", "雷阵雨伴有冰雹", "Light Rain", "小雨",
            "Moderate Rain", "中雨", "Heavy Rain", "大雨", "Extreme Rain", "极端降雨", "Drizzle Rain", "毛毛雨/细雨",
            "Storm", "暴雨", "Heavy Storm", "大暴雨", "Severe Storm", "特大暴雨", "Freezing Rain", "冻雨",
            "Light to Moderate Rain", "小到中雨", "Moderate to Heavy Rain", "中到大雨", "Heavy Rain to Storm", "大到暴雨",
            "Storm to Heavy Storm", "暴雨到大暴雨", "Heavy to Severe Storm", "大暴雨到特大暴雨", "Rain", "雨",
            "Light Snow", "小雪", "Moderate Snow", "中雪", "Heavy Snow", "大雪", "Snowstorm", "暴雪", "Sleet", "雨夹雪",
            "Rain And Snow", "雨雪天气", "Shower Rain And Snow", "阵雨夹雪", "Snow Flurry", "阵雪",
            "Light to Moderate Snow", "小到中雪", "Moderate to Heavy Snow", "中到大雪", "Heavy Snow to Snowstorm", "大到暴雪",
            "Snow", "雪", "Mist", "薄雾", "Foggy", "雾", "Haze", "霾", "Sand", "扬沙", "Dust", "浮尘",
            "Duststorm", "沙尘暴", "Sandstorm", "强沙尘暴", "Dense Fog", "浓雾", "Strong Fog", "强浓雾",
            "Moderate Haze", "中度霾", "Heavy Haze", "重度霾", "Severe Haze", "严重霾", "Heavy Fog", "大雾",
            "Extra Heavy Fog", "特强浓雾", "Hot", "热", "Cold", "冷", "Unknown", "未知");

    /**
     * Both the 16-point abbreviations and the full direction names are keys.
     */
    private static final Map<String, String> WIND_DIRECTION = table(
            "N", "北风", "NNE", "北东北风", "NE", "东北风", "ENE", "东东北风", "E", "东风", "ESE", "东东南风",
            "SE", "东南风", "SSE", "南东南风", "S", "南风", "SSW", "南西南风", "SW", "西南风", "WSW", "西西南风",
            "W", "西风", "WNW", "西西北风", "NW", "西北风", "NNW", "北西北风",
            "North", "北风", "Northeast", "东北风", "East", "东风", "Southeast", "东南风", "South", "南风",
            "Southwest", "西南风", "West", "西风", "Northwest", "西北风",
            "Whirlwind", "旋转风", "Rotational", "旋转风", "None", "无持续风向", "No Wind", "无持续风向");

    /**
     * Both the "Polluted" and the "Pollution" wordings of each level are keys.
     */
    private static final Map<String, String> AIR_QUALITY = table(
            "Excellent", "优", "Good", "良", "Lightly Polluted", "轻度污染", "Light Pollution", "轻度污染",
            "Moderately Polluted", "中度污染", "Moderate Pollution", "中度污染", "Heavily Polluted", "重度污染",
            "Heavy Pollution", "重度污染", "Severely Polluted", "严重污染", "Severe Pollution", "严重污染");

    /**
     * Keyed by the Chinese category that AIR_QUALITY yields, so English and Chinese input reach
     * the same tip.
     */
    private static final Map<String, String> AIR_TIP = table(
            "优", "空气清新，非常适合户外活动，",
            "良", "空气质量可以接受，可以正常进行户外活动，",
            "轻度污染", "易感人群应减少长时间、高强度的户外活动，",
            "中度污染", "应减少户外运动，外出时注意防护，",
            "重度污染", "应避免户外活动，外出请佩戴口罩，",
            "严重污染", "应停止户外活动，尽量留在室内，");

    private static final Map<String, String> LIFE_INDEX = table(
            "Sports", "运动指数", "Car Wash", "洗车指数", "Dressing", "穿衣指数", "Fishing", "钓鱼指数",
            "UV", "紫外线指数", "Travel", "旅游指数", "Allergy", "花粉过敏指数", "Comfort", "舒适度指数",
            "Flu", "感冒指数", "Air Pollution", "空气污染扩散条件指数", "Air Conditioner", "空调开启指数",
            "Sunglasses", "太阳镜指数", "Makeup", "化妆指数", "Drying", "晾晒指数", "Traffic", "交通指数",
            "Sunscreen", "防晒指数");

    /**
     * Last Quarter and Third Quarter are two names for the same phase.
     */
    private static final Map<String, String> MOON_PHASE = table(
            "New Moon", "新月", "Waxing Crescent", "蛾眉月", "First Quarter", "上弦月", "Waxing Gibbous", "盈凸月",
            "Full Moon", "满月", "Waning Gibbous", "亏凸月", "Last Quarter", "下弦月", "Third Quarter", "下弦月",
            "Waning Crescent", "残月");

    /** UV levels of the national standard: index 0-2, 3-4, 5-6, 7-9, 10 and more. */
    private static final String[] UV_LEVELS = {"最弱", "弱", "中等", "强", "很强"};
    /**
     * Same five levels as UV_LEVELS, indexed by uvLevel.
     */
    private static final String[] UV_TIPS = {
            "紫外线很弱，无需特别防护。",
            "紫外线较弱，外出可涂抹防晒霜。",
            "紫外线中等，外出请戴帽子、涂抹防晒霜。",
            "紫外线较强，避免在户外长时间暴晒。",
            "紫外线很强，尽量减少外出，外出务必做好防晒。"};

    public static String weatherStateText(Context context, String text) {
        return translate(WEATHER, text);
    }

    public static String windDirLanguageChange(Context context, String windDir) {
        return translate(WIND_DIRECTION, windDir);
    }

    /** Air quality category, e.g. "Good" -> "良". */
    public static String airQualityLanguageChange(Context context, String category) {
        return translate(AIR_QUALITY, category);
    }

    /** Advice for an air quality category, ending with a comma for the sentence that follows. */
    public static String apiToTip(Context context, String category) {
        // For example "Good" gives 良 and then its tip; a category found in neither table gives an
        // empty string, and so does null.
        String tip = AIR_TIP.get(airQualityLanguageChange(context, category));
        return tip == null ? "" : tip;
    }

    /** The UV level of a UV index, e.g. "6" -> "中等". */
    public static String uvIndexInfo(Context context, String uvIndex) {
        // A null index throws NullPointerException and text that is not a number throws
        // NumberFormatException, since only uvIndexToTip checks for blank input.
        return UV_LEVELS[uvLevel(uvIndex)];
    }

    /** Advice for a UV index; empty while the index is unknown. */
    public static String uvIndexToTip(Context context, String uvIndex) {
        // Blank or null input yields an empty tip instead of reaching parseDouble.
        if (uvIndex == null || uvIndex.trim().isEmpty()) {
            return "";
        }
        return UV_TIPS[uvLevel(uvIndex)];
    }

    public static String lifeIndexLanguageChange(Context context, String name) {
        return translate(LIFE_INDEX, name);
    }

    public static String moonPhaseLanguageChange(Context context, String name) {
        return translate(MOON_PHASE, name);
    }

    /** The part of the day of an "HH:mm" time: 凌晨, 上午, 中午, 下午 or 晚上. */
    public static String showTimeInfo(Context context, String time) {
        // The hour is the text before the first colon, so "9:05" gives 9 and 上午, and "12:30" gives
        // 中午; text without a colon throws StringIndexOutOfBoundsException.
        int hour = Integer.parseInt(time.substring(0, time.indexOf(':')).trim());
        // Hours 0-5 give 凌晨, 6-11 give 上午, only 12 gives 中午, 13-17 give 下午, and 18 or later give
        // 晚上.
        if (hour < 6) {
            return "凌晨";
        } else if (hour < 12) {
            return "上午";
        } else if (hour < 13) {
            return "中午";
        } else if (hour < 18) {
            return "下午";
        }
        return "晚上";
    }

    /** Shows the day icon of the weather code from 6:00 to 18:59, the night icon otherwise. */
    public static void changeIcon(ImageView imageView, int code) {
        // The device's current hour in its default time zone decides day or night, not the time of
        // the weather data.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String iconCode = String.valueOf(code);
        if (hour >= 6 && hour <= 18) {
            imageView.setImageResource(IconUtils.getDayIconDark(iconCode));
        } else {
            imageView.setImageResource(IconUtils.getNightIconDark(iconCode));
        }
    }

    private static int uvLevel(String uvIndex) {
        // The index is floored, so "9.7" gives 9 and level 3, and "2.9" gives 2 and level 0;
        // negative values also fall into level 0.
        int index = (int) Math.floor(Double.parseDouble(uvIndex.trim()));
        if (index <= 2) {
            return 0;
        } else if (index <= 4) {
            return 1;
        } else if (index <= 6) {
            return 2;
        } else if (index <= 9) {
            return 3;
        }
        return 4;
    }

    private static String translate(Map<String, String> table, String value) {
        if (value == null) {
            // Null passes through as null, so callers can get null back.
            return null;
        }
        // Trimming and lowercasing with Locale.ROOT matches the keys table() stored, so " partly
        // cloudy" finds "Partly Cloudy"; a miss returns the original, untrimmed value.
        String text = table.get(value.trim().toLowerCase(Locale.ROOT));
        return text == null ? value : text;
    }

    /** Key-value pairs; keys are looked up ignoring case. */
    private static Map<String, String> table(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // Lowercasing keys here pairs with the lookup in translate. A later duplicate key
            // replaces the earlier one, and an odd number of arguments throws
            // ArrayIndexOutOfBoundsException.
            map.put(pairs[i].toLowerCase(Locale.ROOT), pairs[i + 1]);
        }
        return map;
    }
}
