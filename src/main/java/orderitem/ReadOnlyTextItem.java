/*
 * Immutable TextDisplay that returns the text given at construction; subclasses cannot override
 * getText.
 */
package orderitem;

/**
 * 只读文本项
 */

public class ReadOnlyTextItem implements TextDisplay {
  public final String text;

  public ReadOnlyTextItem(String text) {
    this.text = text;
  }

  @Override
  public final String getText() {
    return text;
  }
}
