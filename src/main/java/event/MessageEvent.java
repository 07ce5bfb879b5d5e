/*
 * Event with a position and a flag; the one-argument constructor leaves showHomeTab false.
 */
package event;

public class MessageEvent {
    public int position;

    public boolean showHomeTab;

    public MessageEvent(int position) {
        this.position = position;
    }

    public MessageEvent(int position, boolean showHomeTab) {
        this.position = position;
        this.showHomeTab = showHomeTab;
    }
}
