// Stand-in for Jolyglot (io.victoralbertos.jolyglot): the JSON converter RxCache persists its records with.
package io.victoralbertos.jolyglot;

import java.io.File;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src);

    String toJson(Object src, Type typeOfSrc);

    <T> T fromJson(String json, Class<T> classOfT) throws RuntimeException;

    <T> T fromJson(String json, Type typeOfT) throws RuntimeException;

    <T> T fromJson(File file, Class<T> classOfT) throws RuntimeException;

    <T> T fromJson(File file, Type typeOfT) throws RuntimeException;

    GenericArrayType arrayOf(Type componentType);

    ParameterizedType newParameterizedType(Type rawType, Type... typeArguments);
}
