/*
 * Field-less event class, meaningful only through its type when received.
 */
package events;

public class ShowHomeTabEvent {
}
