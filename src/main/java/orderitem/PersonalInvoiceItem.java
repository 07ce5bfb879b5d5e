/*
 * Personal invoice recipient with the name and detail given at construction; its type label and
 * type name are fixed to 类别 and 个人.
 */
package orderitem;

/**
 * 个人发票项
 */

public class PersonalInvoiceItem implements InvoiceRecipient {
  public final String name;
  public final String detail;

  public PersonalInvoiceItem(String name, String detail) {
    this.name = name;
    this.detail = detail;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getTypeLabel() {
    return "类别";
  }

  @Override
  public String getTypeName() {
    return "个人";
  }

  @Override
  public String getDetail() {
    return detail;
  }
}
