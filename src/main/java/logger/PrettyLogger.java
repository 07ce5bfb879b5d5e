/*
 * Static entry point for logging that forwards each call to one shared Printer held in the logger
 * field. The level constants copy the android.util.Log priorities so they can be passed to log.
 * createLogger and getSettings replace the shared Printer with a new PrinterImpl initialised with
 * a tag, and every later static call goes to that new instance.
 */
package logger;

import android.util.Log;

public final class PrettyLogger {
    public static final int DEBUG = Log.DEBUG;
    public static final int ERROR = Log.ERROR;
    public static final int ASSERT = Log.ASSERT;
    public static final int INFO = Log.INFO;
    public static final int VERBOSE = Log.VERBOSE;
    public static final int WARN = Log.WARN;

    public static final String TAG = "PRETTYLOGGER";
    /**
     * The field is static and is reassigned by createLogger, so all callers share whichever
     * instance was set last.
     */
    public static Printer logger = new PrinterImpl();

    /**
     * Not a plain getter: each call builds a new Printer under TAG and returns that printer's
     * settings.
     */
    public static LoggerSettings getSettings() {
        return createLogger(TAG);
    }

    public static void clear() {
        logger.clear();
    }

    /**
     * The tagged printer takes its method count from the shared printer's current settings.
     */
    public static Printer tag(String tag) {
        return logger.withTagAndCount(tag, logger.getSettings().getMethodCount());
    }

    public static void d(String message, Object... args) {
        logger.v(message, args);
    }

    public static void e(String message, Object... args) {
        logger.error(message, args);
    }

    public static void wtf(String message, Object... args) {
        logger.wtf(message, args);
    }

    public static LoggerSettings createLogger(String tag) {
        logger = new PrinterImpl();
        return logger.init(tag);
    }

    public static void json(String json) {
        logger.json(json);
    }

    public static void xml(String xml) {
        logger.xml(xml);
    }

    public static Printer withCount(int count) {
        return logger.withTagAndCount(null, count);
    }

    public static Printer withTagAndCount(String tag, int count) {
        return logger.withTagAndCount(tag, count);
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        logger.log(priority, tag, message, throwable);
    }

    public static void object(Object object) {
        logger.object(object);
    }

    public static void err(Throwable throwable, String message, Object... args) {
        logger.e(throwable, message, args);
    }

    public static void err(String message, Object... args) {
        // Same as the Throwable overload, but with no throwable.
        logger.e(null, message, args);
    }

    public static void i(String message, Object... args) {
        logger.info(message, args);
    }

    public static void w(String message, Object... args) {
        logger.d(message, args);
    }

}
