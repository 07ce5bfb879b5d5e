/*
 * Immutable holder for one push message's content string, set once at construction.
 */
package push;

public class PushPayload {
    public final String content;

    public PushPayload(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
