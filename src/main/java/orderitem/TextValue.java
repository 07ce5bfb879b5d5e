/*
 * Immutable string value that is exposed as a SortItem through getValue.
 */
package orderitem;

import items.SortItem;

/**
 * 文本项
 */

public class TextValue implements SortItem {
  public final String value;

  public TextValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
