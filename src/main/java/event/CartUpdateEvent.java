/*
 * Empty event class with no data, used purely as a type signal.
 */
package event;

public class CartUpdateEvent {
}
