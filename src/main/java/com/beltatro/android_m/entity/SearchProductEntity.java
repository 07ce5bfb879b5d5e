/*
 * A read-only search hit with getters only. cuPrice is a String while originalPrice and offValue
 * are doubles, so comparing current and original price means parsing cuPrice first.
 */
package com.beltatro.android_m.entity;

/**
 * 搜索到的一件商品：名称、图片目录与文件名、现价、原价、折扣（0.85 即八五折）
 */
public class SearchProductEntity {
    public String productSid;
    public String supplySid;
    public String productName;
    public String proPictDir;
    public String proPictName;
    public String cuPrice;
    public double originalPrice;
    /**
     * offValue is a fraction of the original price: originalPrice 200 with offValue 0.85 gives
     * 170.
     */
    public double offValue;

    public String getProductSid() {
        return productSid;
    }

    public String getSupplySid() {
        return supplySid;
    }

    public String getProductName() {
        return productName;
    }

    public String getProPictDir() {
        return proPictDir;
    }

    public String getProPictName() {
        return proPictName;
    }

    public String getCuPrice() {
        return cuPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getOffValue() {
        return offValue;
    }
}
