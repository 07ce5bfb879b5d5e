/*
 * Formats phone numbers for display by masking their middle digits.
 */
package common;

import android.text.TextUtils;

/**
 * 手机号显示
 */
public class PhoneUtils {

    /**
     * 隐藏手机号中间四位，例如 13800138000 显示为 138****8000；不是 11 位的号码原样返回
     */
    public static String maskPhone(String phone) {
        // Null, empty and any length other than 11 come back unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
