/*
 * Groups a payNo string, a PayInfo holding one URL, and an oldPaySign PaySignEntity as plain
 * public fields.
 */
package com.beltatro.android_m.entity.pay;

import com.beltatro.android_m.entity.PaySignEntity;

public  class SignEntity{
    public PayInfo payInfo;
    public String payNo;
    public PaySignEntity oldPaySign;

    public static class PayInfo{
        public String url;
    }

}
