package com.beltatro.android_m.entity;

/**
 * A favourite product. supplySid stays null until the supply lookup fills it in; offValue is the
 * discount as a fraction ("0.85"), empty, "0" or "1" for none.
 */
public class GoodsCollectEntity {
    public String productSid;
    public String supplySid;
    public String productName;
    public String picUrl;
    public String promotionPrice;
    public String originalPrice;
    public String offValue;
}
