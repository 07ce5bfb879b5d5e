// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): holds the factory that hands rx errors to the app's listener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class RxErrorHandler {
    private final ErrorHandlerFactory handlerFactory;

    private RxErrorHandler(Builder builder) {
        this.handlerFactory = new ErrorHandlerFactory(builder.context, builder.responseErroListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return handlerFactory;
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener responseErroListener) {
            this.responseErroListener = responseErroListener;
            return this;
        }

        /**
         * This stub's build checks nothing, so a missing listener fails only when an error is
         * handled; RxErrorHandler's own build throws IllegalStateException instead.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
