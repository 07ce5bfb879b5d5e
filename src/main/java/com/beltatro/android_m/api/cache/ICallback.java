/*
 * Package-private single-method callback, usable only inside this cache package.
 */
package com.beltatro.android_m.api.cache;

interface ICallback {
    void callback();
}
