/*
 * Holds six public string payment-signing fields with no methods, the timestamp included as text.
 */
package com.beltatro.android_m.entity;

public class PaySignEntity {
    public String appid;
    public String noncestr;
    public String partnerid;
    public String paySign;
    public String prepayid;
    public String timestamp;
}
