/*
 * Invoice form checks that delegate: the phone rule (11 digits starting with 1) to
 * ShareLinkBuilder, and the email and tax number checks to the order confirmation screen.
 */
package validate;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import util.ShareLinkBuilder;

/**
 * 发票表单的校验：手机号、邮箱、纳税人识别号（与确认订单页的规则相同）
 */
public class InvoiceValidator {

    public static boolean isValidPhone(String phone) {
        return ShareLinkBuilder.isValidPhone(phone);
    }

    public static boolean isValidEmail(String email) {
        return ConfirmOrderActivity.isValidEmail(email);
    }

    public static boolean isValidTaxNumber(String taxNumber) {
        return ConfirmOrderActivity.isValidTaxNumber(taxNumber);
    }
}
