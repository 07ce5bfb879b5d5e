/*
 * Pairs a class with a Gson JsonDeserializer. Both fields stay null until their setters run, and
 * nothing checks that the deserializer produces clazz.
 */
package com.beltatro.commonlibrary.entity;

import com.google.gson.JsonDeserializer;

/**
 * 为某个类型指定的 Gson 解析器
 */
public class WrapGsonDeserializerInfo {

    public Class<?> clazz;
    public JsonDeserializer<?> deserializer;

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public JsonDeserializer<?> getDeserializer() {
        return deserializer;
    }

    public void setDeserializer(JsonDeserializer<?> deserializer) {
        this.deserializer = deserializer;
    }
}
