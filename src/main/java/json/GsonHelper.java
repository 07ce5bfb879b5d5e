/*
 * Converts between JSON text and objects with Gson. Both fromJson overloads catch
 * JsonParseException, print it and return null, so callers must check the result for null.
 */
package json;

import com.beltatro.commonlibrary.entity.WrapGsonDeserializerInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * JSON 与对象互转；解析失败时返回 null
 */
public class GsonHelper {

    /**
     * Gson instances are thread-safe, so toJson and the plain fromJson share this one.
     */
    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用指定类型的解析器
     */
    public static <T> T fromJson(String json, Class<T> clazz, List<WrapGsonDeserializerInfo> deserializers) {
        // A fresh builder per call keeps these deserializers out of the shared GSON.
        GsonBuilder builder = new GsonBuilder();
        for (WrapGsonDeserializerInfo info : deserializers) {
            builder.registerTypeAdapter(info.getClazz(), info.getDeserializer());
        }
        try {
            return builder.create().fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
