/*
 * Rx map step that hands the JSON to the listener's parseResponse, so the same parser serves both
 * the Rx path and UpdateThread.
 */
package app.update;

import rx.functions.Func1;

public class ParseResponseFunc implements Func1<String, VersionInfo> {
    public final UpdateUtils utils;
    public final UpdateListener listener;

    public ParseResponseFunc(UpdateUtils utils, UpdateListener listener) {
        this.utils = utils;
        this.listener = listener;
    }

    @Override
    public VersionInfo call(String json) {
        return listener.parseResponse(json);
    }
}
