/*
 * Receives a command's result as a structured WebResponse envelope.
 */
package com.beltatro.android_m.jsbridge.inject.callback;

import com.beltatro.android_m.jsbridge.inject.WebResponse;

public interface WebResponseCallback {
    void handler(WebResponse value);
}
