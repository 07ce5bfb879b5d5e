/*
 * Gson deserializer for a user field that the server may send either as an object or as a string.
 */
package com.beltatro.android_m.entity.deserializer;

import com.beltatro.android_m.entity.UserEntity;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 用户字段：服务器返回空字符串时为 null
 */
public class UserMayBeEmptyStringDeserializer implements JsonDeserializer<UserEntity> {

    @Override
    public UserEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Any primitive maps to null, not only an empty string, so "" and 0 both give null.
        if (json.isJsonPrimitive()) {
            return null;
        }
        // A fresh Gson carries no registered adapters, so the object is parsed with default rules
        // and this deserializer is not entered again.
        return new Gson().fromJson(json, UserEntity.class);
    }
}
