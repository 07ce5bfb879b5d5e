/*
 * Sink for log output, with one method per log level, each taking a tag and an already formatted
 * message.
 */
package logger;

/**
 * 日志打印
 */

public interface LogPrinter {

    void assertMessage(String tag, String message);

    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);
}
