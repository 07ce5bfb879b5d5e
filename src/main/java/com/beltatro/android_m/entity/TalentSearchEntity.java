/*
 * Has two public fields with no accessors, each null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 搜索到的一位达人：昵称与头像
 */
public class TalentSearchEntity {
    public String username;
    public String headPic;
}
