/*
 * Bridge command contract: a lookup key, and an execution that answers through a
 * WebResponseCallback.
 */
package com.beltatro.android_m.jsbridge.inject;

import com.beltatro.android_m.jsbridge.inject.callback.WebResponseCallback;

public interface Command {
    String getCommandKey();

    void exec(String data, WebResponseCallback callback);
}
