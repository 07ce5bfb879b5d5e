/*
 * Clickable invoice menu row holding an Invoice that can be replaced through setInvoice.
 */
package orderitem;

/**
 * 动态的发票记录
 */

public class InvoiceItem implements MenuDisplay {
  public Invoice invoice;

  public InvoiceItem(Invoice invoice) {
    this.invoice = invoice;
  }

  public void setInvoice(Invoice invoice) {
    this.invoice = invoice;
  }

  public Invoice getInvoice() {
    return invoice;
  }

  @Override
  public String getContent() {
    // A null invoice shows 不开具发票, and any non-null invoice shows 电子发票 whatever its fields hold.
    return invoice == null ? "不开具发票" : "电子发票";
  }

  @Override
  public boolean isContentHighlighted() {
    return false;
  }

  @Override
  public boolean isClickable() {
    return true;
  }

  @Override
  public String getHint() {
    return "";
  }

  @Override
  public String getLabel() {
    return "开具发票";
  }

  @Override
  public boolean isHintVisible() {
    return false;
  }
}
