/*
 * Marker event without state; receivers act on its type only.
 */
package events;

public class HomeResetEvent {
}
