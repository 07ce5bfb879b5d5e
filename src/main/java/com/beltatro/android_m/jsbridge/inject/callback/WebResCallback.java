/*
 * Receives a command's result already rendered as a string.
 */
package com.beltatro.android_m.jsbridge.inject.callback;

public interface WebResCallback {

    void handler(String value);
}
