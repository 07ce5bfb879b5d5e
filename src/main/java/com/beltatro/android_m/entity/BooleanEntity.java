package com.beltatro.android_m.entity;

/**
 * 只带结果的返回：success 与说明 desc
 */
public class BooleanEntity {
    public boolean success;
    public String desc;
}
