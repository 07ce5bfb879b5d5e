package supplier;

/**
 * Hands out a value when asked, e.g. whether a code may be sent right now.
 */
public interface ValueSupplier<T> {
    T get();
}
