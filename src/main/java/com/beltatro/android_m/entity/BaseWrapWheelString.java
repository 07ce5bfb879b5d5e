/*
 * Holds the label a wheel picker shows; the no-arg constructor leaves wheelName null until
 * setWheelName is called.
 */
package com.beltatro.android_m.entity;

/**
 * 滚轮选择器的一项：滚轮上显示 wheelName
 */
public class BaseWrapWheelString {

    public String wheelName;

    public BaseWrapWheelString() {
    }

    public BaseWrapWheelString(String wheelName) {
        this.wheelName = wheelName;
    }

    public String getWheelName() {
        return wheelName;
    }

    public void setWheelName(String wheelName) {
        this.wheelName = wheelName;
    }
}
