/*
 * Fixed, non-clickable invoice row labeled 开具发票 whose content is the text given at construction,
 * returned unchanged.
 */
package orderitem;

/**
 * 发票文本项
 */

public class InvoiceTextItem implements MenuDisplay {
  public final String text;

  public InvoiceTextItem(String text) {
    this.text = text;
  }

  @Override
  public String getLabel() {
    return "开具发票";
  }

  @Override
  public String getHint() {
    return "";
  }

  @Override
  public boolean isHintVisible() {
    return false;
  }

  @Override
  public boolean isContentHighlighted() {
    return false;
  }

  @Override
  public boolean isClickable() {
    return false;
  }

  @Override
  public String getContent() {
    return text;
  }
}
