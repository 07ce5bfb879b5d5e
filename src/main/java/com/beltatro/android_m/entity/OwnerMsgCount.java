package com.beltatro.android_m.entity;

/**
 * A count read from one of the owner tab's count URLs; code "A00000" marks success.
 */
public class OwnerMsgCount {
    public String code;
    public int data;

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
