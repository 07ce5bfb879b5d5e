package com.beltatro.android_m.entity;

/**
 * The member's consumption mode (a label text in data); code "A00000" marks success.
 */
public class ConsumptionModeEntity {
    public String code;
    public String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
