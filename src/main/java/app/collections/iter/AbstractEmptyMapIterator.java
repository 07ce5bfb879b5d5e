/*
 * Extends the empty iterator to map entries, with keys as the element type. The overrides only
 * narrow the element type to K and delegate to the base methods that throw.
 */
package app.collections.iter;

/**
 * Abstract iterator implementation for an empty map.
 */
public abstract class AbstractEmptyMapIterator<K, V> extends AbstractEmptyIterator<K> {

    @Override
    public void add(final K obj) {
        super.add(obj);
    }

    @Override
    public void addOrUpdate(final K obj) {
        super.addOrUpdate(obj);
    }

    @Override
    public void remove() {
        super.remove();
    }

    @Override
    public K previous() {
        return super.previous();
    }

    @Override
    public K next() {
        return super.next();
    }

    /**
     * getKey, getValue and setValue all throw IllegalStateException because there is never a
     * current entry. setValue never stores the value it is given.
     */
    public K getKey() {
        throw new IllegalStateException("Iterator contains no elements");
    }

    public V getValue() {
        throw new IllegalStateException("Iterator contains no elements");
    }

    public V setValue(final V value) {
        throw new IllegalStateException("Iterator contains no elements");
    }

}
