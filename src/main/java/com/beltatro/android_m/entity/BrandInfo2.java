package com.beltatro.android_m.entity;

/**
 * 会员关注的品牌记录
 */
public class BrandInfo2 {
    public String sid;

    public String getSid() {
        return sid;
    }
}
