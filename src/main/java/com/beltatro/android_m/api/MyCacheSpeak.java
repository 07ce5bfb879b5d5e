/*
 * Adapts Gson to the JolyglotGenerics interface so RxCache can turn cached objects into JSON text
 * and back, both from strings and from files on disk. Every conversion goes through the single
 * Gson held in the gson field. The array and parameterized type helpers delegate to Jolyglot's
 * Types, so RxCache can describe generic shapes that Gson then reads.
 */
package com.beltatro.android_m.api;

import com.google.gson.Gson;
import com.beltatro.android_m.utils.FileUtil;

import io.victoralbertos.jolyglot.JolyglotGenerics;
import io.victoralbertos.jolyglot.Types;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <p>
 * 描述：基于Gson的RxCache类型转换器
 */

public class MyCacheSpeak implements JolyglotGenerics {

    /**
     * Shared by all conversion methods. The no-argument constructor supplies a default Gson, so
     * custom type adapters need the other constructor.
     */
    private final Gson gson;

    public MyCacheSpeak (Gson gson) {
        this.gson = gson;
    }

    public MyCacheSpeak () {
        this.gson = new Gson();
    }

    @Override public String toJson(Object value) {
        return gson.toJson(value);
    }

    @Override public String toJson(Object value, Type type) {
        return gson.toJson(value, type);
    }

    @Override public <T> T fromJson(String value, java.lang.Class<T> clazz) throws RuntimeException {
        return gson.fromJson(value, clazz);
    }

    @Override public <T> T fromJson(String value, Type type) throws RuntimeException {
        return gson.fromJson(value, type);
    }

    /**
     * Parses the whole file as JSON into the given class. An IOException, such as a missing file,
     * is rethrown wrapped in a RuntimeException.
     */
    @Override public <T> T fromJson(File source, java.lang.Class<T> clazz) throws RuntimeException {
        BufferedReader br = null;
        try {
            FileUtil.convertStreamToString(new FileInputStream(source));
            br = new BufferedReader(new FileReader(source.getAbsoluteFile()));
            T result = gson.fromJson(br, clazz);
            // br is closed here and again in finally; closing an already closed reader has no
            // effect.
            br.close();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // br stays null if opening the file failed, so this check avoids a
            // NullPointerException. A failure while closing is dropped so it cannot replace the
            // exception already in flight.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Works like the class-based overload but takes a Type, so a generic shape such as a list of
     * models keeps its element type.
     */
    @Override public <T> T fromJson(File source, Type type) throws RuntimeException {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(source.getAbsoluteFile()));
            T result = gson.fromJson(br, type);
            br.close();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Builds an array type from a component type, for example turning a model class into an
     * array-of-model type for Gson.
     */
    @Override public GenericArrayType arrayOf(Type type) {
        return Types.arrayOf(type);
    }

    /**
     * Combines a raw type with its type arguments, as in List plus a model class giving a list of
     * that model.
     */
    @Override
    public ParameterizedType newParameterizedType(final Type rawType, final Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
