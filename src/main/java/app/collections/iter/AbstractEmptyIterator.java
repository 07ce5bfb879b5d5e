/*
 * Base behaviour for an iterator over nothing. Queries report no next or previous element, and
 * fetching or changing an element throws. Subclasses inherit this so an empty collection can hand
 * out a ready-made iterator.
 */
package app.collections.iter;

import java.util.NoSuchElementException;

public abstract class AbstractEmptyIterator<E> {

    /**
     * This throws an illegal-state error, while addOrUpdate throws an unsupported-operation error,
     * so a caller catching one type will not catch the other.
     */
    public void add(final E obj) {
        throw new IllegalStateException("Iterator contains no elements");
    }

    public void addOrUpdate(final E obj) {
        throw new UnsupportedOperationException("addOrUpdate() not supported for empty Iterator");
    }

    public void remove() {
        throw new IllegalStateException("Iterator contains no elements");
    }

    public E previous() {
        throw new NoSuchElementException("Iterator contains no elements");
    }

    public E next() {
        throw new NoSuchElementException("Iterator contains no elements");
    }

    public boolean hasNext() {
        return false;
    }

    public boolean hasPrevious() {
        return false;
    }

    /**
     * These indexes match a list iterator at the start of an empty list: nextIndex is 0 and
     * previousIndex is -1.
     */
    public int nextIndex() {
        return 0;
    }

    public int previousIndex() {
        return -1;
    }

    public void reset() {
        // do nothing
    }

}
