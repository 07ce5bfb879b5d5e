/*
 * Carries no fields; subscribers react to the type alone.
 */
package event;

public class CartReloadEvent {
}
