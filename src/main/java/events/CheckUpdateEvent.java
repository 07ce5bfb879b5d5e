/*
 * Empty event with no fields; its type alone is the signal.
 */
package events;

public class CheckUpdateEvent {
}
