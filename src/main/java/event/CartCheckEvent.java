/*
 * Empty marker event: receiving this type is the whole signal.
 */
package event;

public class CartCheckEvent {
}
