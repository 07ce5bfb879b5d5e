package logger;

/**
 * This is the contract PrettyLogger forwards to. init returns the settings for a tag.
 * withTagAndCount returns a Printer for a tag and a method count; PrettyLogger.withCount passes a
 * null tag. The two e overloads differ only in the leading Throwable, and PrettyLogger.err always
 * reaches the Throwable one, with null when none is given.
 */
public interface Printer {

    /**
     * It is used to get the settings object in order to change settings
     *
     * @return the settings object
     */
    LoggerSettings getSettings();

    /**
     * @param message is the object you want to log.
     * @param args is the extra data you want to attach to {@code message}.
     */
    void v(String message, Object... args);

    /**
     * @param message is the object you want to log.
     * @param args is the extra data you want to attach to {@code message}.
     */
    void error(String message, Object... args);

    /**
     * @param throwable is an optional Throwable can be used for exception logging.
     * @param message is the object you want to log.
     * @param args is the extra data you want to attach to {@code message}.
     */
    void e(Throwable throwable, String message, Object... args);

    /**
     * @param message is the object you want to log.
     * @param args is the extra data you want to attach to {@code message}.
     */
    void info(String message, Object... args);

    /**
     * @param message is the object you want to log.
     * @param args is the extra data you want to attach to {@code message}.
     */
    void e(String message, Object... args);

    /**
     * @param message is the object you want to log.
     * @param args is the extra data you want to attach to {@code message}.
     */
    void d(String message, Object... args);

    /**
     * @param message is the object you want to log.
     * @param args is the extra data you want to attach to {@code message}.
     */
    void wtf(String message, Object... args);

    /**
     * Formats the given json content and print it
     *
     * @param json is the json content
     */
    void json(String json);

    /**
     * Formats the given xml content and print it
     *
     * @param xml is the xml content
     */
    void xml(String xml);

    void clear();

    /**
     * A singular method to print the log.
     *
     * @param priority is the log level e.g. DEBUG, WARNING
     * @param tag is the given tag for the log message.
     * @param message is the object you want to log.
     * @param throwable is an optional Throwable can be used for exception logging.
     */
    void log(int priority, String tag, String message, Throwable throwable);

    /**
     * @param object is an object to log
     */
    void object(Object object);

    /**
     * @param tag for logger & printer
     * @return the settings object
     */
    LoggerSettings init(String tag);

    /**
     * It is used to get called methods
     *
     * @param methodCount number of methodCount to be displayed
     * @return the printer object to print
     */
    Printer withTagAndCount(String tag, int methodCount);
}
