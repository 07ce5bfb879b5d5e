/*
 * Generic callback whose apply method receives one value of type T.
 */
package com.beltatro.android_m.callback;

public interface Callback1<T> {
    void apply(T t);
}
