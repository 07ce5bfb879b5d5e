/*
 * Immutable invoice header holding the name, detail, remark and code for InvoiceHeader, with the
 * type label fixed to 类别.
 */
package orderitem;

/**
 * 发票抬头项
 */

public class InvoiceHeaderItem implements InvoiceHeader {
  public final String name;
  public final String detail;
  public final String remark;

  public final String code;

  public InvoiceHeaderItem(String name, String detail, String remark, String code) {
    this.name = name;
    this.detail = detail;
    this.remark = remark;
    this.code = code;
  }

  public String getRemark() {
    return remark;
  }

  @Override
  public String getDetail() {
    return detail;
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
  public String getCode() {
    return code;
  }

  @Override
  public String getTypeName() {
    // The type name is the remark, so getRemark and getTypeName return the same value.
    return remark;
  }
}
