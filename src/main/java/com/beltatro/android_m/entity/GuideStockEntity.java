package com.beltatro.android_m.entity;

/**
 * The stock of one size of a product; code "A00000" marks success.
 */
public class GuideStockEntity {
    public String code;
    public String errorMessage;
    public int data;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getData() {
        return data;
    }
}
