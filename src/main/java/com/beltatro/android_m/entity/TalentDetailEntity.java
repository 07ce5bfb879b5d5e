/*
 * The note sits two levels down, in body and then entity, and each level is null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 笔记详情的返回：body.entity 为笔记
 */
public class TalentDetailEntity {
    public boolean success;
    public String desc;
    public Body body;

    public static class Body {
        public TalentListData entity;
    }
}
