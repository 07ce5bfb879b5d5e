/*
 * OkHttp interceptor built through Builder. For each request it makes a copy, sets every
 * configured header and query parameter on the copy, and passes the copy down the chain.
 */
package network;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the same headers and query parameters to every request of the client.
 */
public class HeaderInterceptor implements Interceptor {

    public final Map<String, String> headers;
    public final Map<String, String> params;

    public HeaderInterceptor(Builder builder) {
        this.headers = builder.headers;
        this.params = builder.params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // header() replaces any value the request already had under that name.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // setQueryParameter likewise drops existing values of the same name, so for ?a=1 with
        // param a=2 the URL ends in ?a=2.
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.setQueryParameter(param.getKey(), param.getValue());
        }
        return chain.proceed(requestBuilder.url(urlBuilder.build()).build());
    }

    public static class Builder {
        /**
         * LinkedHashMap keeps insertion order, and adding a name twice keeps only the last value.
         */
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public HeaderInterceptor build() {
            return new HeaderInterceptor(this);
        }
    }
}
