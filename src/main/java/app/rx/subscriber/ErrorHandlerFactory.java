package app.rx.subscriber;

import android.app.Application;

import config.AppSettings;

/**
 * Hands each error of a request to the app's AppSettings handler, with the Application as context.
 */
public class ErrorHandlerFactory extends me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory {

    public ErrorHandlerFactory(Application application, AppSettings settings) {
        super(application, settings);
    }
}
