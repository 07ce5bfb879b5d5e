/*
 * Generic list helpers that walk a collection once and build a new list, map or string through a
 * caller-supplied callback.
 */
package com.beltatro.android_m.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListTools {
    public static <T> List<T> filter(List<T> list, ListFilter<T> listFilter) {
        List<T> result = new ArrayList<>();
        for (T t : list) {
            // Items the predicate accepts keep their original order in the new list.
            if (listFilter.filter(t)) {
                result.add(t);
            }
        }
        return result;
    }

    public interface ListFilter<T> {
        boolean filter(T t);
    }

    public static <T, K, V> Map<K, V> list2map(List<T> list, MapTransform<T, K, V> mapTransform) {
        // The map is presized to the list length, but the callback chooses keys, so a repeated key
        // overwrites the earlier value.
        Map<K, V> result = new HashMap<>(list.size());

        for (T t : list) {
            mapTransform.transform(result, t);
        }
        return result;
    }

    public interface MapTransform<T, K, V> {
        void transform(Map<K, V> map, T t);
    }

    public static <T, R> List<R> list2list(List<T> list, ListTransform<T, R> listTransform) {
        List<R> result = new ArrayList<>();
        for (T t : list) {
            // The callback writes into the result itself, so one input may produce zero, one or
            // several outputs.
            listTransform.transform(result, t);
        }
        return result;
    }

    public interface ListTransform<T, R> {
        void transform(List<R> list, T t);
    }

    public interface StringTransform<T> {
        String transform(T t);
    }

    public static <T> String list2String(Collection<T> list, String splitWith, StringTransform<T> stringTransform) {
        // Null or empty input gives an empty string.
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (T t : list) {
            String transform = stringTransform.transform(t);
            // Null results are skipped without leaving a separator, e.g. ["a", null, "b"] joined
            // with "," gives "a,b".
            if (transform == null) {
                continue;
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(splitWith);
            }
            stringBuilder.append(transform);
        }
        return stringBuilder.toString();
    }
}
