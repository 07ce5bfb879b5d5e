/*
 * Command implementation whose command key is null.
 */
package com.beltatro.android_m.jsbridge.inject.command;

import com.beltatro.android_m.jsbridge.inject.Command;
import com.beltatro.android_m.jsbridge.inject.callback.WebResponseCallback;

public class CmdHandler implements Command {
    @Override
    public String getCommandKey() {
        return null;
    }

    /**
     * Returns without invoking the callback, so no WebResponse reaches the caller.
     */
    @Override
    public void exec(String data, WebResponseCallback callback) {

    }
}
