/*
 * Carries only the sid of a brand-follow record, read through getSid.
 */
package com.beltatro.android_m.entity;

/**
 * 会员关注的品牌记录
 */
public class BrandFocusRecord {
    public String sid;

    public String getSid() {
        return sid;
    }
}
