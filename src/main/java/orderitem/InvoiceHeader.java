/*
 * getCompanyName simply returns getTypeName, the invoice title.
 */
package orderitem;

/**
 * 企业发票：抬头是公司名称，另有纳税人识别号
 */
public interface InvoiceHeader extends Invoice {

    String getCode();

    default String getCompanyName() {
        return getTypeName();
    }
}
