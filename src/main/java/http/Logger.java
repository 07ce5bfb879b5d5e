package http;

/**
 * Hears the text of every reply the app's client receives (ApiModule hands it to the
 * RequestInterceptor); DEFAULT hears nothing.
 */
public interface Logger {

    Logger DEFAULT = httpResult -> {
    };

    void onHttpResult(String httpResult);
}
