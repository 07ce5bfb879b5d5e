/*
 * Field-less event; only its type tells receivers what happened.
 */
package event;

public class CartTotalEvent {
}
