/*
 * Mutable holder for a single String, set by the constructor.
 */
package app.talent.listener;

public class TextHolder {
    public TextHolder(String text) {
        this.text = text;
    }

    public String text;
}
