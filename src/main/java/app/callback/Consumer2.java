/*
 * Callback that receives one value of type T and returns nothing.
 */
package app.callback;

public interface Consumer2<T> {

    void apply(T t);
}
