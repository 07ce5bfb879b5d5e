/*
 * Parses a JSON response into a BaseEntity subclass through GsonHelper, using custom deserializers
 * when any are given, and normalises failed responses. The shorter overloads pass false and null
 * for the extra arguments, and all of them end in the five-argument version. A parsed result with
 * code "000" is flagged as successful. Otherwise the raw code and errorMessage are copied into a
 * fresh instance.
 */
package app.shop.ui;

import android.text.TextUtils;

import com.beltatro.android_m.R;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.WrapGsonDeserializerInfo;

import java.util.List;

import json.GsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static <T extends BaseEntity> T parseEntity(String responseStr, Class<T> clazz) {
        return parseEntity(responseStr, clazz, false, null);
    }

    public static <T extends BaseEntity> T parseEntity(String responseStr, Class<T> clazz, boolean code999NeedParseData, String code999ErrorMsg) {
        return parseEntity(responseStr, clazz, code999NeedParseData, code999ErrorMsg, null);
    }

    public static <T extends BaseEntity> T parseEntity(String responseStr, Class<T> clazz, List<WrapGsonDeserializerInfo> deserializerInfos) {
        return parseEntity(responseStr, clazz, false,
                null, deserializerInfos);
    }

    public static <T extends BaseEntity> T parseEntity(String responseStr, Class<T> clazz, boolean code999NeedParseData, String code999ErrorMsg, List<WrapGsonDeserializerInfo> deserializerInfos) {
        // A null response yields null, not an error entity.
        if (responseStr == null) {
            return null;
        }
        T obj = null;
        // An empty deserializer list takes the plain path, the same as null.
        if (deserializerInfos != null && deserializerInfos.size() != 0) {
            obj = GsonHelper.fromJson(responseStr, clazz, deserializerInfos);
        } else {
            obj = GsonHelper.fromJson(responseStr, clazz);
        }

        // Fall back to the raw code and error message when no data could be parsed and the code is
        // not the success code
        if (obj == null || (obj.data == null && !"000".equals(obj.code))) {
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                String code = jsonObject.optString("code");
                String errorMessage = jsonObject.optString("errorMessage");
                // This needs an accessible no-arg constructor. Reflection and JSON failures are
                // caught below and leave obj as Gson returned it, which may be null.
                obj = clazz.newInstance();
                if (!TextUtils.isEmpty(code)) {
                    obj.code = code;
                } else {
                    // A missing or empty code becomes "-1". For example, the body
                    // {"errorMessage":"x"} gives code "-1" and message "x".
                    obj.code = "-1";
                }
                if (!TextUtils.isEmpty(errorMessage)) {
                    obj.errorMessage = errorMessage;
                } else {
                    obj.errorMessage = ResourceUtils.getString2(R.string.hint_base_entity_error);
                }
                // This returns before the "000" check below, so success keeps its default on this
                // path.
                return obj;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (obj != null && "000".equals(obj.code)) {
            obj.success = true;
        }
        return obj;
    }
}
