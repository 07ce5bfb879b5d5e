// Stand-in for RxCache (io.rx_cache): the data a cache provider hands on, from its loader or its record.
package io.rx_cache;

public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
