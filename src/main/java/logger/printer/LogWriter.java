/*
 * Single-method callback that receives one log message string to write out.
 */
package logger.printer;

/**
 * 日志打印
 */

public interface LogWriter {

	void write(String message);
}
