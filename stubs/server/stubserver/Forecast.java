// Part of the replacement server standing in for the QWeather service (see WeatherServer): the values it answers.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.stream.IntStream;
import stubserver.WeatherServer.Place;

/**
 * Weather, air, life indices, sun and moon of a place in QWeather's fields. Every value is a fixed function of
 * the place and the day or hour (rnd): climate by latitude and season, sun by the NOAA formula, moon by the
 * synodic month.
 */
final class Forecast {
    /**
     * Every time is produced in this fixed UTC+8 zone whatever the place's longitude, unlike
     * QWeather, which answers in the place's own time zone.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
    static final String[] DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    static final String[] MOON = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    static final double SYNODIC = 29.530588853;
    // Ranges by sky kind: sunny, cloudy, overcast, rain or snow.
    static final int[][] HUMIDITY = {{30, 55}, {45, 70}, {60, 80}, {80, 98}}, VIS = {{20, 30}, {15, 25}, {10, 20}, {3, 10}},
            CLOUD = {{0, 15}, {30, 70}, {85, 100}, {90, 100}}, POP = {{0, 10}, {5, 20}, {10, 30}, {60, 95}};
    // Name and the category of each level, by index type.
    static final String[][] INDICES = {null, {"运动指数", "适宜", "较适宜", "较不宜"},
            {"洗车指数", "适宜", "较适宜", "较不宜", "不宜"}, {"穿衣指数", "寒冷", "冷", "较冷", "较舒适", "舒适", "热", "炎热"},
            {"钓鱼指数", "适宜", "较适宜", "不宜"}, {"紫外线指数", "最弱", "弱", "中等", "强", "很强"},
            {"旅游指数", "适宜", "较适宜", "一般", "较不宜", "不宜"}, {"花粉过敏指数", "极不易发", "不易发", "较易发", "易发", "极易发"},
            {"舒适度指数", "舒适", "较舒适", "较不舒适", "很不舒适", "极不舒适", "不舒适", "非常不舒适"},
            {"感冒指数", "少发", "较易发", "易发", "极易发"}, {"空气污染扩散条件指数", "优", "良", "中", "较差", "很差"},
            {"空调开启指数", "长时间开启", "部分时间开启", "较少开启", "开启制暖空调"},
            {"太阳镜指数", "不需要", "需要", "必要", "很必要", "非常必要"},
            {"化妆指数", "保湿", "保湿防晒", "去油防晒", "防脱水防晒", "去油", "防脱水", "防晒", "滋润保湿"},
            {"晾晒指数", "极适宜", "适宜", "基本适宜", "不太适宜", "不宜", "不适宜"},
            {"交通指数", "良好", "较好", "一般", "较差", "很差"}, {"防晒指数", "弱", "较弱", "中等", "强", "极强"}};

    /** A number in [0, 1) fixed by the place, a day or hour and a salt. */
    static double rnd(Place p, Object time, String salt) {
        // Values come from this hash of place id, time and salt instead of observations, so the
        // same place and hour get the same numbers however often they are asked.
        long h = (p.id() + "|" + time + "|" + salt).hashCode() * 0x9E3779B97F4A7C15L;
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        return ((h ^ h >>> 29) >>> 11) * 0x1.0p-53;
    }

    static int kind(int icon) {
        // Only icons 100, 101, 104, 150, 151, 305, 306 and 400 are produced here (see Day.sky and
        // hour); any other code would count as rain or snow and be named 小雪, while QWeather uses
        // many more codes.
        return switch (icon) { case 100, 150 -> 0; case 101, 151 -> 1; case 104 -> 2; default -> 3; };
    }

    static String text(int icon) {
        return switch (icon) {
            case 100, 150 -> "晴"; case 101, 151 -> "多云"; case 104 -> "阴"; case 305 -> "小雨"; case 306 -> "中雨";
            default -> "小雪";
        };
    }

    static int pick(int[][] ranges, int icon, double r) {
        int[] a = ranges[kind(icon)];
        return a[0] + (int) (r * (a[1] - a[0]));
    }

    static String dir(int wind360) {
        return DIRS[(int) Math.round(wind360 / 45.0) % 8];
    }

    /** Beaufort scale of a wind speed in km/h. */
    static int scale(int speed) {
        int s = 0;
        for (int limit : new int[]{1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118}) if (speed >= limit) s++;
        return s;
    }

    static String time(ZonedDateTime t) {
        return t.format(TIME);
    }

    static String fmt(String format, double value) {
        return String.format(Locale.ROOT, format, value);
    }

    /** An ordered object; like QWeather, numbers are sent as strings. */
    static JSONObject q(Object... kv) {
        for (int i = 1; i < kv.length; i += 2) if (kv[i] instanceof Number) kv[i] = String.valueOf(kv[i]);
        return WeatherServer.obj(kv);
    }

    static JSONObject merge(JSONObject o, JSONObject more) {
        o.putAll(more);
        return o;
    }

    /** One day of one place. Index 0 of wind360/windSpeed is the day, 1 the night. */
    static final class Day {
        final LocalDate date;
        final int iconDay, iconNight, tempMax, tempMin, humidity, cloud, vis, pressure, uv, aqi;
        final int[] wind360 = new int[2], windSpeed = new int[2];
        final double precip;

        Day(Place p, LocalDate d) {
            date = d;
            double north = Math.max(0, p.lat() - 20), winter = Math.cos(2 * Math.PI * (d.getDayOfYear() - 16) / 365.25);
            double mean = 27 - 0.75 * north - (3 + 0.6 * north) * winter + (rnd(p, d, "t") - 0.5) * 6;
            iconDay = sky(rnd(p, d, "d"), mean);
            int night = sky(rnd(p, d, "n"), mean - 3);
            iconNight = night == 100 ? 150 : night == 101 ? 151 : night;
            double range = (10 - 1.5 * kind(iconDay)) * (0.7 + 0.6 * rnd(p, d, "r"));
            tempMax = (int) Math.round(mean + range / 2);
            tempMin = (int) Math.round(mean - range / 2);
            humidity = pick(HUMIDITY, iconDay, rnd(p, d, "h"));
            cloud = pick(CLOUD, iconDay, rnd(p, d, "c"));
            vis = pick(VIS, iconDay, rnd(p, d, "v"));
            pressure = 1000 + (int) (rnd(p, d, "p") * 25) - 2 * kind(iconDay);
            int wet = Math.max(iconDay, iconNight);
            precip = wet < 300 ? 0 : wet == 306 ? 10 + 15 * rnd(p, d, "m") : 0.5 + 9 * rnd(p, d, "m");
            for (int i = 0; i < 2; i++) {
                wind360[i] = (int) (rnd(p, d, "w" + i) * 360);
                windSpeed[i] = 3 + (int) (rnd(p, d, "s" + i) * 25);
            }
            double noon = 90 - Math.abs(p.lat() - Math.toDegrees(sun(p, d)[2]));
            // The UV index is clamped to 1 through 5, so this stub never reports the higher values
            // QWeather can return under strong sun.
            uv = (int) Math.max(1, Math.min(5, Math.round(noon / 16 * new double[]{1, 0.8, 0.5, 0.3}[kind(iconDay)])));
            double air = 25 + 70 * rnd(p, d, "a") + (p.lat() > 30 ? 60 * Math.max(0, winter) : 0);
            // AQI is capped at 300, so level 6 of the Chinese scale (严重污染, severe), which QWeather
            // can report, never occurs here.
            aqi = (int) Math.min(300, air * (kind(iconDay) == 3 ? 0.6 : 1));
        }

        static int sky(double r, double temp) {
            int icon = r < 0.35 ? 100 : r < 0.6 ? 101 : r < 0.75 ? 104 : r < 0.9 ? 305 : 306;
            return icon > 300 && temp < 1 ? 400 : icon;
        }

        JSONObject toJson() {
            JSONObject o = q("fxDate", date.toString(), "tempMax", tempMax, "tempMin", tempMin, "iconDay", iconDay,
                    "textDay", text(iconDay), "iconNight", iconNight, "textNight", text(iconNight));
            String[] part = {"Day", "Night"};
            for (int i = 0; i < 2; i++) {
                int s = scale(windSpeed[i]);
                merge(o, q("wind360" + part[i], wind360[i], "windDir" + part[i], dir(wind360[i]),
                        "windScale" + part[i], s + "-" + (s + 1), "windSpeed" + part[i], windSpeed[i]));
            }
            return merge(o, q("humidity", humidity, "precip", fmt("%.1f", precip), "pressure", pressure,
                    "vis", vis, "cloud", cloud, "uvIndex", uv));
        }
    }

    /**
     * Conditions at an instant. A date's night runs from 20 h to 6 h the next morning; rain pauses in some
     * hours. The temperature is lowest at 3 h and highest at 15 h, eased between the days' extremes.
     */
    static JSONObject hour(Place p, ZonedDateTime t) {
        LocalDate date = t.toLocalDate();
        Day d = new Day(p, date), before = new Day(p, date.minusDays(1)), w = t.getHour() < 6 ? before : d;
        ZonedDateTime h = t.truncatedTo(ChronoUnit.HOURS);
        double clock = t.getHour() + t.getMinute() / 60.0;
        int i = clock >= 6 && clock < 20 ? 0 : 1, icon = i == 0 ? d.iconDay : w.iconNight;
        if (kind(icon) == 3 && rnd(p, h, "dry") < 0.25) icon = 104;
        double a = clock < 3 ? before.tempMax : clock < 15 ? d.tempMin : d.tempMax;
        double b = clock < 3 ? d.tempMin : clock < 15 ? d.tempMax : new Day(p, date.plusDays(1)).tempMin;
        int temp = (int) Math.round(a + (b - a) * (1 - Math.cos(Math.PI * ((clock + 21) % 12) / 12)) / 2);
        int humidity = pick(HUMIDITY, icon, rnd(p, h, "h"));
        int wind360 = (w.wind360[i] + 340 + (int) (rnd(p, h, "w") * 40)) % 360;
        int speed = Math.max(1, w.windSpeed[i] - 3 + (int) (rnd(p, h, "s") * 7));
        double precip = kind(icon) < 3 ? 0 : icon == 306 ? 2.5 + 5.5 * rnd(p, h, "m") : 0.1 + 2.4 * rnd(p, h, "m");
        return q("temp", temp, "feelsLike", temp - (speed > 15 ? 2 : 0) + (temp > 25 && humidity > 70 ? 2 : 0),
                "icon", icon, "text", text(icon), "wind360", wind360, "windDir", dir(wind360),
                "windScale", scale(speed), "windSpeed", speed, "humidity", humidity, "pop", pick(POP, icon, rnd(p, h, "o")),
                "precip", fmt("%.1f", icon == 400 ? precip / 2 : precip),
                "pressure", d.pressure - 1 + (int) (rnd(p, h, "p") * 3), "vis", pick(VIS, icon, rnd(p, h, "v")),
                "cloud", pick(CLOUD, icon, rnd(p, h, "c")), "dew", temp - (100 - humidity) / 5);
    }

    static JSONObject now(Place p, ZonedDateTime t) {
        JSONObject now = hour(p, t);
        now.remove("pop");
        return merge(q("obsTime", time(t.truncatedTo(ChronoUnit.MINUTES))), now);
    }

    static JSONArray hourly(Place p, ZonedDateTime t) {
        JSONArray list = new JSONArray();
        for (int i = 1; i <= 24; i++) {
            ZonedDateTime h = t.truncatedTo(ChronoUnit.HOURS).plusHours(i);
            JSONObject o = hour(p, h);
            o.remove("feelsLike");
            o.remove("vis");
            list.add(merge(q("fxTime", time(h)), o));
        }
        return list;
    }

    static JSONArray daily(Place p, LocalDate from, int days) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < days; i++) list.add(new Day(p, from.plusDays(i)).toJson());
        return list;
    }

    /** Minute rain: 24 steps of 5 minutes and a sentence on when it starts or stops. */
    static JSONObject minutely(Place p, ZonedDateTime t) {
        ZonedDateTime start = t.truncatedTo(ChronoUnit.MINUTES).minusMinutes(t.getMinute() % 5);
        JSONArray list = new JSONArray();
        int first = -1, stop = -1;
        String what = "";
        for (int i = 0; i < 24; i++) {
            ZonedDateTime m = start.plusMinutes(5 * i);
            JSONObject h = hour(p, m);
            double precip = h.getDoubleValue("precip") / 12 * (0.6 + 0.8 * rnd(p, m, "m"));
            if (precip > 0 && first < 0) {
                first = i;
                what = h.getString("text");
            }
            if (precip == 0 && first >= 0 && stop < 0) stop = i;
            list.add(q("fxTime", time(m), "precip", fmt("%.2f", precip),
                    "type", h.getIntValue("icon") == 400 ? "snow" : "rain"));
        }
        String summary = first < 0 ? "未来两小时无降水" : first > 0 ? "约" + first * 5 + "分钟后有" + what
                : stop < 0 ? "当前有" + what + "，未来两小时持续" : "当前有" + what + "，约" + stop * 5 + "分钟后停止";
        return q("summary", summary, "minutely", list);
    }

    /** Air at an hour (with pollutant values), or of the whole day when hour is null. */
    static JSONObject air(Place p, Day d, ZonedDateTime hour, String salt) {
        int aqi = hour == null ? d.aqi : (int) Math.min(300, d.aqi * (0.85 + 0.3 * rnd(p, hour, "a" + salt)));
        int level = aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : 5;
        String[] pollutants = {"PM2.5", "PM10", "O3", "NO2"};
        String primary = aqi <= 50 ? "NA" : pollutants[(int) (rnd(p, d.date, "q" + salt) * 4)];
        String category = new String[]{"优", "良", "轻度污染", "中度污染", "重度污染"}[level - 1];
        JSONObject o = q("aqi", aqi, "level", level, "category", category, "primary", primary);
        // Pollutant concentrations are fixed linear functions of the AQI rather than separate
        // values, so they always rise and fall together.
        return hour == null ? o : merge(o, q("pm10", Math.round(aqi * 1.1), "pm2p5", Math.round(aqi * 0.6),
                "no2", Math.round(8 + aqi * 0.3), "so2", Math.round(3 + aqi * 0.05),
                "co", fmt("%.1f", 0.3 + aqi * 0.006), "o3", Math.round(30 + aqi * 0.6)));
    }

    /** Air now of the place and 3 to 5 monitoring stations around it. */
    static JSONObject airNow(Place p, ZonedDateTime t) {
        Day d = new Day(p, t.toLocalDate());
        ZonedDateTime h = t.truncatedTo(ChronoUnit.HOURS);
        JSONArray stations = new JSONArray();
        String[] sites = {"监测站", "公园", "开发区", "体育中心", "大学城"};
        for (int i = 0; i < 3 + (int) (rnd(p, d.date, "n") * 3); i++) {
            String id = "P" + p.id().substring(3, 8) + i;
            stations.add(merge(q("pubTime", time(h), "name", p.name() + sites[i], "id", id), air(p, d, h, "s" + i)));
        }
        return q("now", merge(q("pubTime", time(h)), air(p, d, h, "")), "station", stations);
    }

    static JSONArray air5d(Place p, LocalDate from) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < 5; i++) {
            Day d = new Day(p, from.plusDays(i));
            list.add(merge(q("fxDate", d.date.toString()), air(p, d, null, "")));
        }
        return list;
    }

    /** Life indices of a day for types 1-16 (a single 0 means all), levels from the day's weather. */
    static JSONArray indices(Place p, LocalDate date, int[] types) {
        Day d = new Day(p, date);
        double avg = (d.tempMax + d.tempMin) / 2.0, wet = kind(d.iconDay) == 3 ? 0.8 : 0, wind = d.windSpeed[0] / 40.0;
        if (types.length == 1 && types[0] == 0) types = IntStream.rangeClosed(1, 16).toArray();
        JSONArray list = new JSONArray();
        for (int type : types) {
            String[] names = INDICES[type];
            // Where the day falls on the index's scale of levels, 0 to 1.
            double at = switch (type) {
                case 3 -> (avg + 10) / 40;
                case 5, 12, 16 -> (d.uv - 1) / 4.5;
                case 7, 13 -> rnd(p, date, "i" + type);
                case 8 -> Math.abs(avg - 22) / 20;
                case 9 -> (d.tempMax - d.tempMin) / 20.0 + (avg < 5 ? 0.3 : 0);
                case 10 -> 0.8 - wind;
                case 11 -> 1 - (avg - 5) / 25;
                default -> Math.max(wet, Math.abs(avg - 20) / 30 + wind / 2);
            };
            int level = Math.max(1, Math.min(names.length - 1, 1 + (int) (at * (names.length - 1))));
            // The index text is one fixed sentence built from the day's sky, temperatures and wind
            // plus the index name and category, not QWeather's advice text.
            String text = String.format("今天%s，气温%d~%d℃，%s%d级，%s%s。", text(d.iconDay), d.tempMin, d.tempMax,
                    dir(d.wind360[0]), scale(d.windSpeed[0]), names[0], names[level]);
            list.add(q("date", date.toString(), "type", type, "name", names[0], "level", level,
                    "category", names[level], "text", text));
        }
        return list;
    }

    /** Sunrise and sunset in minutes after midnight at UTC+8, and the sun's declination in radians. */
    static double[] sun(Place p, LocalDate d) {
        double g = 2 * Math.PI / 365 * (d.getDayOfYear() - 1);
        double eq = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double lat = Math.toRadians(p.lat());
        double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl))
                - Math.tan(lat) * Math.tan(decl)));
        double noon = 720 - 4 * p.lon() - eq + 480;
        return new double[]{noon - 4 * ha, noon + 4 * ha, decl};
    }

    /** Moon age as a fraction of the synodic month, counted from the new moon of 2000-01-06 18:14 UTC. */
    static double moonAge(ZonedDateTime t) {
        double f = (t.toEpochSecond() - 947182440L) / 86400.0 / SYNODIC % 1;
        return f < 0 ? f + 1 : f;
    }

    /** Index into MOON: a main phase within half a day of its moment, else the phase between. */
    static int phase(double f) {
        double e = 0.5 / SYNODIC;
        for (int i = 0; i < 4; i++) if (Math.abs(f - i * 0.25) < e || i == 0 && f > 1 - e) return 2 * i;
        return 2 * (int) (f * 4) + 1;
    }

    /** Sun and moon of a date; the moon rises about 50 minutes later each day after new moon's sunrise. */
    static JSONObject sunMoon(Place p, LocalDate d) {
        double[] sun = sun(p, d);
        ZonedDateTime midnight = d.atStartOfDay(ZONE);
        int rise = (int) ((sun[0] + moonAge(midnight.plusHours(12)) * 1490) % 1440);
        JSONArray phases = new JSONArray();
        for (int i = 0; i < 24; i++) {
            double f = moonAge(midnight.plusHours(i));
            phases.add(q("fxTime", time(midnight.plusHours(i)), "value", fmt("%.2f", f), "name", MOON[phase(f)],
                    "illumination", Math.round(50 * (1 - Math.cos(2 * Math.PI * f))), "icon", 800 + phase(f)));
        }
        // Moonset is always 745 minutes (12 h 25 min) after moonrise at any place and season, so
        // both are rough compared with QWeather's computed times.
        return q("sunrise", time(midnight.plusMinutes(Math.round(sun[0]))),
                "sunset", time(midnight.plusMinutes(Math.round(sun[1]))), "moonrise", time(midnight.plusMinutes(rise)),
                "moonset", time(midnight.plusMinutes((rise + 745) % 1440)), "moonPhase", phases);
    }
}
