/*
 * Pins down helper behaviour in DateUtils, WeatherUtil and HttpCallback: how the server's date
 * strings are shown whatever the default time zone, parts of the day and Chinese wording, the day
 * or night icon by local hour, and which failure messages reach a listener. Each test that changes
 * the default time zone restores it in a finally block, so later tests in the same JVM are not
 * affected.
 */
package com.zenlavel.yunjiwan.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.hjq.http.listener.OnHttpListener;
import com.zhengjieweather.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WeatherRulesTest {

    @Test
    public void datesAndTimesOfTheServersFormats() {
        // Saved so the override below cannot leak into other tests, even when an assertion fails.
        TimeZone saved = TimeZone.getDefault();
        try {
            // 02:30 on that day does not exist in New York (clocks went forward): the shown time must not move.
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            assertEquals("02:30", DateUtils.updateTime("2021-03-14T02:30+08:00"));
        } finally {
            TimeZone.setDefault(saved);
        }
        // The clock part is shown as written, whatever the +08:00 offset.
        assertEquals("15:05", DateUtils.updateTime("2021-02-16T15:05+08:00"));
        // Leading zeros are dropped: month 02 becomes 2月 and day 06 becomes 6日.
        assertEquals("2月6日", DateUtils.dateSplitPlus(null, "2021-02-06"));
        LocalDate today = LocalDate.now();
        // These two lines depend on the real current date, because today and tomorrow get relative
        // names.
        assertEquals("今天", DateUtils.Week(null, today.toString()));
        assertEquals("明天", DateUtils.Week(null, today.plusDays(1).toString()));
        // Other dates fall back to the weekday name; 2021-02-16 was a Tuesday.
        assertEquals("周二", DateUtils.Week(null, "2021-02-16"));
    }

    @Test
    public void partOfDayAndChineseWording() {
        // Each part of the day is tested at its first and last minute.
        String[] times = {"00:00", "05:59", "06:00", "11:59", "12:00", "12:59", "13:00", "17:59", "18:00", "23:59"};
        String[] parts = {"凌晨", "凌晨", "上午", "上午", "中午", "中午", "下午", "下午", "晚上", "晚上"};
        // The time is used as the assertion message, so a failure names its input.
        for (int i = 0; i < times.length; i++) assertEquals(times[i], parts[i], WeatherUtil.showTimeInfo(null, times[i]));
        // English values (lang=en) become Chinese; Chinese ones and unknown words stay as they are.
        assertEquals("小雨", WeatherUtil.weatherStateText(null, "light rain"));
        assertEquals("阴", WeatherUtil.weatherStateText(null, "阴"));
        assertEquals("东北风", WeatherUtil.windDirLanguageChange(null, "NE"));
        assertEquals("轻度污染", WeatherUtil.airQualityLanguageChange(null, "Lightly Polluted"));
        // A null value passes through as null.
        assertNull(WeatherUtil.weatherStateText(null, null));
    }

    /** A zone whose clock now shows half past the hour. */
    private static TimeZone zoneAtHalfPast(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Offset in minutes equals the target local time minus the current UTC time, wrapped into
        // -720..719. Example: target 05:30 with UTC at 20:10 gives floorMod(330 - 1210 + 720,
        // 1440) - 720 = 560, that is +09:20, and 20:10 plus 9:20 is 05:30.
        int offset = Math.floorMod(hour * 60 + 30 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE) + 720, 1440) - 720;
        // Builds a custom zone ID; 560 minutes becomes "GMT+09:20".
        return TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60));
    }

    @Test
    public void dayIconFromSixToEighteenOClockNightIconOtherwise() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Hours 6 and 18 must both give the day icon, while 5 and 19 give the night icon.
        int[] hours = {5, 6, 18, 19};
        int[] icons = {R.mipmap.icon_305n, R.mipmap.icon_305d, R.mipmap.icon_305d, R.mipmap.icon_305n};
        TimeZone saved = TimeZone.getDefault();
        try {
            for (int i = 0; i < hours.length; i++) {
                TimeZone.setDefault(zoneAtHalfPast(hours[i]));
                WeatherUtil.changeIcon(view, 305);
                // Compares the resource id the drawable was created from.
                assertEquals("hour " + hours[i], icons[i], shadowOf(view.getDrawable()).getCreatedFromResId());
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void failuresKeepThreeKnownMessagesAndOtherwiseSayTheNetworkIsDown() {
        List<String> heard = new ArrayList<>();
        HttpCallback<Object> callback = new HttpCallback<>(new OnHttpListener<Object>() {
            @Override
            public void onSucceed(Object result) {
                heard.add("ok " + result);
            }

            @Override
            public void onFail(Exception e) {
                heard.add(e.getMessage());
            }
        });
        // Three known messages, one unknown message and a null message.
        for (String message : new String[]{"登录已失效", "数据加载异常", "服务器连接异常，请稍后再试", "timeout", null}) {
            callback.onFail(new Exception(message));
        }
        callback.onSucceed("{}");
        // The first known message gains the re-login suffix, the other two pass through unchanged,
        // and anything else, null included, becomes the network-down text; a success reaches the
        // listener unchanged.
        assertEquals(List.of("登录已失效,请重新登录", "数据加载异常", "服务器连接异常，请稍后再试",
                "当前网络不可用,请检查您的网络连接", "当前网络不可用,请检查您的网络连接", "ok {}"), heard);
        // With no listener, onFail must not throw.
        new HttpCallback<>(null).onFail(new Exception("ignored without a listener"));
    }
}
