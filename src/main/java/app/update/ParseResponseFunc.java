package app.update;

import callback.Converter;

public class ParseResponseFunc implements Converter<String, VersionInfo> {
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
