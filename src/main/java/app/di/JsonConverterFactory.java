/*
 * Builds one Gson that Retrofit uses for both request and response bodies, then hands out
 * converters bound to it. createWithDeserializers fixes the Gson settings once. Each converter
 * call asks that Gson for the adapter of the requested type and wraps it in the request or
 * response converter.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.beltatro.commonlibrary.entity.WrapGsonDeserializerInfo;
import com.beltatro.commonlibrary.utils.dataprocess.DoubleMayBeEmptyStringDeserializer;
import com.beltatro.commonlibrary.utils.dataprocess.IntegerMayBeEmptyStringDeserializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {
    //自定义增加解析器
    public static IntegerMayBeEmptyStringDeserializer intDeserializer = new IntegerMayBeEmptyStringDeserializer();
    //自定义增加解析器
    public static DoubleMayBeEmptyStringDeserializer doubleDeserializer = new DoubleMayBeEmptyStringDeserializer();
    /**
     * A null or empty list leaves only the two defaults. Gson lets the latest registration for a
     * type win, so a list entry for int.class or double.class replaces the matching default.
     */
    public static JsonConverterFactory createWithDeserializers(List<WrapGsonDeserializerInfo> degsonDeserializers) {
        // serializeNulls makes request JSON write null fields as explicit nulls instead of
        // dropping them.
        GsonBuilder gsonBuilder = new GsonBuilder().serializeNulls();
        // These match primitive int and double exactly, so boxed Integer and Double fields are not
        // covered by them.
        gsonBuilder.registerTypeAdapter(int.class, intDeserializer);
        gsonBuilder.registerTypeAdapter(double.class, doubleDeserializer);
        if (degsonDeserializers != null && degsonDeserializers.size() > 0) {
            for (WrapGsonDeserializerInfo info : degsonDeserializers) {
                JsonDeserializer deserialize = info.getDeserializer();
                gsonBuilder.registerTypeAdapter(info.getClazz(), deserialize);
            }
        }
        Gson gson = gsonBuilder.create();
        return new JsonConverterFactory(gson);
    }

    public static JsonConverterFactory create() {
        return createWithDeserializers(null);
    }

    public final Gson gson;

    /**
     * Rejecting null here means the converters never hold a null Gson.
     */
    public JsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    /**
     * Return a converter for converting an HTTP response body to {@code type}.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This accepts every type and never returns null, so Retrofit stops at this factory for
        // any type that reaches it. The annotations are ignored.
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * Returns a converter for converting {@code type} to an HTTP request body.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Uses the same adapter lookup as responses, so requests and responses share one set of
        // Gson settings.
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(this.gson, adapter);
    }
}
