/*
 * Has one public field and no accessors; nickName stays null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 保存个人资料的结果：保存后的昵称
 */
public class SaveUserInfoEntity {
    public String nickName;
}
