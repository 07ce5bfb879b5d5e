/*
 * Gson deserializer for Integer values: a blank or whitespace-only primitive becomes 0, and
 * anything else is read with getAsInt.
 */
package com.beltatro.commonlibrary.utils.dataprocess;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 整数字段：服务器返回空字符串时按 0 解析
 */
public class IntegerMayBeEmptyStringDeserializer implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // For example, "" or " " gives 0, while "12" gives 12.
        if (json.isJsonPrimitive() && json.getAsString().trim().isEmpty()) {
            return 0;
        }
        // A non-numeric string such as "abc" raises NumberFormatException, which is rewrapped so
        // Gson reports a parse failure.
        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
