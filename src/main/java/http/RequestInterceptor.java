package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the text of each reply to the Logger; replies that are not text (files, images) are left
 * unread.
 */
public class RequestInterceptor implements Interceptor {

    public final Logger logger;

    public RequestInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (type != null && ("text".equals(type.type()) || type.subtype().contains("json"))) {
            logger.onHttpResult(response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
