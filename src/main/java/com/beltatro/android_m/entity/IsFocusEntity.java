package com.beltatro.android_m.entity;

/**
 * 是否已关注品牌：flag 为结果，obj 为已有的关注记录
 */
public class IsFocusEntity {
    public boolean flag;
    public BrandInfo2 obj;

    public boolean isFlag() {
        return flag;
    }

    public BrandInfo2 getObj() {
        return obj;
    }
}
