/*
 * Small list helpers that loop over the input and hand each element to a single-method callback
 * interface, which converts it, appends it, writes a map entry or tests it. Each helper builds and
 * returns a new string, list or map.
 */
package app.shop.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 某些集合相关的东西
 */

public class CollectionUtils {

    /**
     * 获取字符串
     *
     * @param collection 集合
     * @param delim      分隔符
     * @param func       字符串转换
     * @param <T>        集合元素类型
     * @return 拼接好的字符串
     */
    public static <T> String join(Collection<T> collection, String delim, Stringifier<T> func) {
        // A null or empty collection yields an empty string without calling the converter.
        if (collection == null || collection.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (T t : collection) {
            String str = func.toText(t);
            // Elements converted to null are skipped, and the delimiter goes only between kept
            // strings: ["a", null, "b"] joined with "," gives "a,b".
            if (str == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(delim);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * The appender receives the result list itself, so it may add zero, one or several items per
     * element.
     */
    public static <T, R> List<R> mapList(List<T> list, ItemAppender<T, R> func) {
        List<R> result = new ArrayList<>();
        for (T t : list) {
            func.appendItem(result, t);
        }
        return result;
    }

    /**
     * The writer decides which keys and values go in; the map is presized to the list's length.
     */
    public static <T, K, V> Map<K, V> toMap(List<T> list, MapEntryWriter<T, K, V> func) {
        Map<K, V> m = new HashMap<>(list.size());
        for (T t : list) {
            func.writeEntry(m, t);
        }
        return m;
    }

    /**
     * Matching elements are kept in their original order.
     */
    public static <T> List<T> filter(List<T> source, ItemMatcher<T> predicate) {
        List<T> results = new ArrayList<>();
        for (T t : source) {
            if (predicate.matchItem(t)) {
                results.add(t);
            }
        }
        return results;
    }

    public interface ItemMatcher<T> {
        boolean matchItem(T t);
    }

    public interface MapEntryWriter<T, K, V> {
        void writeEntry(Map<K, V> m, T t);
    }

    public interface ItemAppender<T, R> {
        void appendItem(Collection<R> l, T t);
    }

    public interface Stringifier<T> {
        String toText(T t);
    }
}
