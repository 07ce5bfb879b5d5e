/*
 * A value and text pair for a category. isSelected is transient, so Gson skips it.
 */
package com.beltatro.android_m.entity.coupons;

public class CategoryInfo {
    public int value;
    public String text;
    public transient boolean isSelected=false;
}
