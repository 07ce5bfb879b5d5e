/*
 * Declares an empty class whose instances hold no fields or data.
 */
package owner;

public class MsgCountResetEvent {
}
