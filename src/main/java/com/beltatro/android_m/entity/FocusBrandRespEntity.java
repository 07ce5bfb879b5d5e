/*
 * Holds one int sid, which reads 0 until set.
 */
package com.beltatro.android_m.entity;

/**
 * 关注品牌的返回：新关注记录的 sid
 */
public class FocusBrandRespEntity {
    public int sid;

    public int getSid() {
        return sid;
    }
}
