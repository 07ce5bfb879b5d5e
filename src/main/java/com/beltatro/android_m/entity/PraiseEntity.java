/*
 * A single int field that PraiseResultEntity inherits.
 */
package com.beltatro.android_m.entity;

/**
 * 点赞、关注的结果；position 为列表中被操作的那一项
 */
public class PraiseEntity {
    public int position;
}
