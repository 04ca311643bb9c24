package app.net.http.config;

/**
 * The service address a request path is appended to, e.g. "https://devapi.qweather.com/".
 */
public class BaseUrl {

    public final String url;

    public BaseUrl(String url) {
        // Stored as given. HttpRequest adds the path by plain concatenation, so the address should
        // end with "/".
        this.url = url;
    }
}
