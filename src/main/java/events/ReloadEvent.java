/*
 * Carries nothing; getting an instance of this type is the message.
 */
package events;

public class ReloadEvent {
}
