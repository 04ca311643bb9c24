/*
 * Checks the error answers of the stub WeatherServer over real HTTP. Each case requests a path and
 * compares one field of the JSON body with the expected value: weather-style paths report failure
 * in code, geocoding paths in status. A path the server does not know must give HTTP 404 instead.
 * The server is stopped in finally, so a failing assertion still shuts it down.
 */
package stubserver;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WeatherServerTest {

    @Test
    public void badOrUnknownInputGetsTheServicesErrorAnswer() throws IOException {
        WeatherServer server = WeatherServer.start(0);
        try {
            // path, field, answer; %E7%81%AB%E6%98%9F is 火星, a place the data file lacks
            String[][] cases = {
                    {"v7/weather/now", "code", "400"}, {"v7/weather/now?location=abc", "code", "400"},
                    {"v7/weather/now?location=999", "code", "404"}, {"v7/minutely/5m?location=200,100", "code", "400"},
                    {"v2/city/lookup?location=%E7%81%AB%E6%98%9F&mode=exact", "code", "404"},
                    {"v7/indices/1d?location=101010100&type=0,1", "code", "400"},
                    {"v7/indices/1d?location=101010100&type=17", "code", "400"},
                    {"v7/astronomy/sunmoon?location=101010100&date=2021-02-16", "code", "400"},
                    {"geocoding/v3?output=json", "status", "2"}, {"geocoding/v3?address=%E7%81%AB%E6%98%9F", "status", "1"},
                    {"reverse_geocoding/v3?location=north", "status", "2"}, {"v1/vertical/vertical?limit=x", "code", "1"}};
            for (String[] c : cases) {
                // try-with-resources closes each stream even when the assertion after it fails.
                try (InputStream in = new URL(server.baseUrl() + c[0]).openStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // The path is the assertion message, so a failure names its case.
                    assertEquals(c[0], c[2], JSON.parseObject(body).getString(c[1]));
                }
            }
            // A connection is used here instead of openStream because HttpURLConnection throws
            // when the body of a 404 is read, while getResponseCode just returns the status.
            HttpURLConnection unknown = (HttpURLConnection) new URL(server.baseUrl() + "v7/weather/later").openConnection();
            assertEquals(404, unknown.getResponseCode());
        } finally {
            server.stop();
        }
    }
}
