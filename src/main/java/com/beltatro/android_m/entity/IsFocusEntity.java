/*
 * A brand-follow check: flag holds the answer, and obj stays null when no record is set.
 */
package com.beltatro.android_m.entity;

/**
 * 是否已关注品牌：flag 为结果，obj 为已有的关注记录
 */
public class IsFocusEntity {
    public boolean flag;
    public BrandFocusRecord obj;

    public boolean isFlag() {
        return flag;
    }

    public BrandFocusRecord getObj() {
        return obj;
    }
}
