// Stand-in for RxCache (io.rx_cache): when true, the provider drops its record and calls the loader.
package io.rx_cache;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
