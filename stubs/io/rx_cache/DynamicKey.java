// Stand-in for RxCache (io.rx_cache): keeps one record per key for a provider.
package io.rx_cache;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
