/*
 * Turns a response body into a value of T. It reads the whole body as one string, parses it with a
 * reader from the shared Gson and the type's adapter, and closes the body afterwards.
 */
package app.di;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;
import retrofit2.Converter;

/**
 * 定义一个ResponseBodyConverter 本来这个类就是个转换器，在retrofit添加一个这个转换器，就想添加一个适配器一样
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson,
                              TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The full body text is held in memory as one String before any parsing starts.
        String response = value.string();
        StringReader stringReader = new StringReader(response);
        JsonReader jsonReader = gson.newJsonReader(stringReader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closing in finally releases the body even when the adapter throws on malformed JSON.
            value.close();
        }
    }
}
