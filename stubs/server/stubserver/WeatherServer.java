/*
 * Stands in for the QWeather (geoapi/devapi.qweather.net, devapi.qweather.com), Baidu geocoding (api.map.baidu.com)
 * and wallpaper (service.picasso.adesk.com) HTTP services, which the app and the Baidu stand-ins call here when the
 * system property api.host is set. Places come from stubs/server/places.csv (-Dplaces=FILE); Forecast computes the
 * weather from place and time; wallpapers are generated. Run main (-Dport=N, default free): prints the base URL.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class WeatherServer {
    record Place(String id, String name, String adm2, String adm1, String country, double lat, double lon) {}

    static final int WALLPAPERS = 40;
    static final List<String> QWEATHER = List.of("v2/city/lookup", "v7/weather/now", "v7/weather/24h", "v7/weather/3d",
            "v7/weather/7d", "v7/minutely/5m", "v7/air/now", "v7/air/5d", "v7/indices/1d", "v7/astronomy/sunmoon");
    final List<Place> places = new ArrayList<>();
    final HttpServer http;

    WeatherServer(int port) throws IOException {
        // Only places listed in the CSV (header line skipped, fields split on commas with no
        // quoting) can be found, by name or by nearest coordinates; the live services cover far
        // more.
        List<String> lines = Files.readAllLines(Path.of(System.getProperty("places", "stubs/server/places.csv")));
        for (String line : lines.subList(1, lines.size())) {
            String[] f = line.split(",");
            places.add(new Place(f[0], f[1], f[2], f[3], f[4], Double.parseDouble(f[5]), Double.parseDouble(f[6])));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static WeatherServer start(int port) {
        try {
            return new WeatherServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(Integer.getInteger("port", 0)).baseUrl());
    }

    /** An ordered JSON object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        // Requests are routed by path only; neither the QWeather key nor Baidu's ak is read, nor
        // are lang or unit, so texts stay Chinese and units metric and a missing key still
        // succeeds.
        JSONObject out = path.startsWith("v2/") || path.startsWith("v7/") ? qweather(path, q)
                : path.matches("(reverse_)?geocoding/v3") ? baidu(path, q)
                : path.equals("v1/vertical/vertical") ? wallpapers(q, ex.getRequestHeaders().getFirst("Host")) : null;
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (out != null) {
            body = json(out);
        } else if (path.matches("wallpaper/\\d{1,6}\\.png")) {
            body = png(Integer.parseInt(path.replaceAll("\\D", "")));
            type = "image/png";
        } else {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
            status = 404;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    static byte[] json(JSONObject o) {
        return JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8);
    }

    /** QWeather paths (null for an unknown one); code "400" for bad or missing parameters, "404" for an unknown place. */
    JSONObject qweather(String path, Map<String, String> q) {
        if (!QWEATHER.contains(path)) return null;
        ZonedDateTime now = ZonedDateTime.now(Forecast.ZONE);
        JSONObject res = obj("code", "200", "updateTime", Forecast.time(now.truncatedTo(ChronoUnit.MINUTES)));
        try {
            String location = q.get("location");
            if (location == null || location.isEmpty()) return obj("code", "400");
            if (path.equals("v2/city/lookup")) {
                List<Place> found = location.contains(",") ? List.of(nearest(location, false))
                        : byName(location, "exact".equals(q.get("mode")));
                if (found.isEmpty()) return obj("code", "404");
                JSONArray list = new JSONArray();
                // At most 10 matches are returned, and QWeather's number parameter is ignored.
                for (Place p : found.subList(0, Math.min(10, found.size()))) {
                    list.add(obj("name", p.name(), "id", p.id(), "lat", Forecast.fmt("%.2f", p.lat()),
                            "lon", Forecast.fmt("%.2f", p.lon()), "adm2", p.adm2(), "adm1", p.adm1(),
                            "country", p.country()));
                }
                res.remove("updateTime");
                res.put("location", list);
                return res;
            }
            Place p = location.contains(",") ? nearest(location, false)
                    : places.stream().filter(x -> x.id().equals(location)).findFirst().orElse(null);
            if (p == null) return location.matches("\\d+") ? obj("code", "404") : obj("code", "400");
            switch (path) {
                case "v7/weather/now" -> res.put("now", Forecast.now(p, now));
                case "v7/weather/24h" -> res.put("hourly", Forecast.hourly(p, now));
                case "v7/weather/3d" -> res.put("daily", Forecast.daily(p, now.toLocalDate(), 3));
                case "v7/weather/7d" -> res.put("daily", Forecast.daily(p, now.toLocalDate(), 7));
                case "v7/minutely/5m" -> res.putAll(Forecast.minutely(p, now));
                case "v7/air/now" -> res.putAll(Forecast.airNow(p, now));
                case "v7/air/5d" -> res.put("daily", Forecast.air5d(p, now.toLocalDate()));
                case "v7/indices/1d" -> {
                    String[] list = q.getOrDefault("type", "").split(",");
                    int[] types = Arrays.stream(list).mapToInt(Integer::parseInt).toArray();
                    for (int t : types) if (t < 0 || t > 16 || t == 0 && types.length > 1) return obj("code", "400");
                    res.put("daily", Forecast.indices(p, now.toLocalDate(), types));
                }
                case "v7/astronomy/sunmoon" -> res.putAll(Forecast.sunMoon(p,
                        LocalDate.parse(q.getOrDefault("date", ""), DateTimeFormatter.BASIC_ISO_DATE)));
            }
            return res;
        } catch (NumberFormatException | DateTimeException e) {
            return obj("code", "400");
        }
    }

    /** Baidu geocoding: status 0 found, 1 no result, 2 bad parameters. */
    JSONObject baidu(String path, Map<String, String> q) {
        try {
            if (path.equals("reverse_geocoding/v3")) {
                // Reverse geocoding always answers with the nearest listed place however far away,
                // and coordinates are used as given, with no conversion from Baidu's bd09ll
                // system.
                Place p = nearest(q.getOrDefault("location", ""), true);
                String address = p.adm1() + (p.adm1().startsWith(p.adm2()) ? "" : p.adm2())
                        + (p.name().equals(p.adm2()) ? "" : p.name());
                JSONObject component = obj("country", p.country(), "province", p.adm1(), "city", p.adm2(), "district", p.name());
                return obj("status", 0, "result", obj("location", obj("lng", p.lon(), "lat", p.lat()),
                        "formatted_address", address, "addressComponent", component));
            }
            String address = q.get("address"), city = q.get("city");
            if (address == null || address.isEmpty()) return obj("status", 2, "msg", "Parameter Invalid");
            List<Place> found = byName(address, true);
            Place p = found.stream().filter(x -> city == null || same(x.adm2(), city) || same(x.adm1(), city))
                    .findFirst().orElse(found.isEmpty() ? null : found.get(0));
            if (p == null) return obj("status", 1, "msg", "Internal Service Error:无相关结果", "results", new JSONArray());
            return obj("status", 0, "result", obj("location", obj("lng", p.lon(), "lat", p.lat())));
        } catch (NumberFormatException e) {
            return obj("status", 2, "msg", "Parameter Invalid");
        }
    }

    /** Names compare without a trailing 市/区/县, so Baidu's "海淀区" finds QWeather's "海淀". */
    static boolean same(String a, String b) {
        return a.replaceAll("[市区县]$", "").equals(b.replaceAll("[市区县]$", ""));
    }

    /** Places named so (name before city matches); with exact false, names containing the text too. */
    List<Place> byName(String name, boolean exact) {
        List<Place> found = new ArrayList<>();
        for (Place p : places) if (same(p.name(), name)) found.add(p);
        for (Place p : places) if (!found.contains(p) && same(p.adm2(), name)) found.add(p);
        for (Place p : places) {
            if (!exact && !found.contains(p) && (p.name() + p.adm2() + p.adm1()).contains(name)) found.add(p);
        }
        return found;
    }

    /** The place nearest to "lon,lat" (QWeather order) or "lat,lon" (Baidu order). */
    Place nearest(String position, boolean latFirst) {
        String[] a = position.split(",");
        if (a.length != 2) throw new NumberFormatException(position);
        double lat = Double.parseDouble(a[latFirst ? 0 : 1]), lon = Double.parseDouble(a[latFirst ? 1 : 0]);
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new NumberFormatException(position);
        double k = Math.cos(Math.toRadians(lat));
        return places.stream().min(Comparator.comparingDouble(p -> Math.hypot(p.lat() - lat, (p.lon() - lon) * k))).get();
    }

    /** One page (skip, limit) of the generated wallpaper list; images are served by this server. */
    static JSONObject wallpapers(Map<String, String> q, String host) {
        try {
            int limit = Integer.parseInt(q.getOrDefault("limit", "30"));
            int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
            JSONArray list = new JSONArray();
            // At most 40 wallpapers exist; the img, thumb and preview of each point to the same
            // generated single-colour PNG served at /wallpaper/N.png.
            for (int n = Math.max(0, skip); n < Math.min(WALLPAPERS, skip + Math.max(0, limit)); n++) {
                String url = "http://" + host + "/wallpaper/" + n + ".png";
                list.add(obj("id", String.format("5f%022x", n), "img", url, "thumb", url, "preview", url,
                        "rank", WALLPAPERS - n));
            }
            return obj("msg", "success", "res", obj("vertical", list), "code", 0);
        } catch (NumberFormatException e) {
            return obj("msg", "invalid parameter", "code", 1);
        }
    }

    /** A 180x320 PNG of one colour derived from n: 8-bit RGB rows, zlib-compressed, each chunk with its CRC. */
    static byte[] png(int n) {
        int w = 180, h = 320;
        byte[] rgb = {(byte) (60 + n * 73 % 160), (byte) (60 + n * 151 % 160), (byte) (60 + n * 47 % 160)};
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + 3 * w);
            raw[i] = x == 0 ? 0 : rgb[(x - 1) % 3];
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zlib = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) zlib.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", zlib.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
