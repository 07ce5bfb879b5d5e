/*
 * Field-free event; its arrival alone carries the meaning.
 */
package event;

public class TabReselectEvent {
}
