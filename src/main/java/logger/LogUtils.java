/*
 * Declares a final class with no members, so it carries no state or behaviour.
 */
package logger;

public final class LogUtils {
}
