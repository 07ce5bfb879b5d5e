/*
 * No state: receiving an instance of this type is the signal.
 */
package event;

public class CloseWebViewEvent {
}
