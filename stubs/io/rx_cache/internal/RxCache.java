// Stand-in for RxCache (io.rx_cache): implements a provider interface whose methods cache their loader's data on disk as JSON.
package io.rx_cache.internal;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;
import io.victoralbertos.jolyglot.JolyglotGenerics;
import rx.Observable;

/**
 * Each provider method takes the loader Observable, optionally a DynamicKey and an EvictProvider,
 * and returns Observable of Reply of the loader's type. A record younger than its LifeCache (none:
 * forever) is replied from disk; otherwise the loader's data is recorded and handed on.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[] {providers}, new Providers());
    }

    /** One persisted reply. */
    static final class Record<T> {
        T data;
        long savedAt;
    }

    private final class Providers implements InvocationHandler {
        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Observable<Object> loader = null;
            String key = method.getName();
            boolean evict = false;
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    loader = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    key += "$" + ((DynamicKey) arg).getDynamicKey();
                } else if (arg instanceof EvictProvider) {
                    evict = ((EvictProvider) arg).evict();
                }
            }
            LifeCache lifeCache = method.getAnnotation(LifeCache.class);
            long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
            // Observable<Reply<T>>: the record holds a T.
            Type replyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Type recordType = jolyglot.newParameterizedType(Record.class,
                    ((ParameterizedType) replyType).getActualTypeArguments()[0]);
            File file = new File(cacheDirectory, key.replaceAll("[^\\w$.-]", "_"));
            boolean evictRecord = evict;
            Observable<Object> source = loader;
            return Observable.defer(() -> {
                if (evictRecord) {
                    file.delete();
                } else if (file.exists()) {
                    Record<Object> record = jolyglot.fromJson(file, recordType);
                    if (System.currentTimeMillis() - record.savedAt < lifeMillis) {
                        return Observable.just(new Reply<>(record.data));
                    }
                }
                return source.map(data -> {
                    Record<Object> record = new Record<>();
                    record.data = data;
                    record.savedAt = System.currentTimeMillis();
                    try (Writer writer = new FileWriter(file)) {
                        writer.write(jolyglot.toJson(record, recordType));
                    } catch (IOException e) {
                        // Not recorded: the data still goes on.
                    }
                    return new Reply<>(data);
                });
            });
        }
    }

    public static final class Builder {

        /**
         * Records go to files in cacheDirectory, written and read by the converter.
         */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            return new RxCache(cacheDirectory, jolyglot);
        }
    }
}
