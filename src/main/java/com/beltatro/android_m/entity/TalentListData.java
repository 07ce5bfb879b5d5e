/*
 * sid is read-only through getSid, while account can be replaced with setAccount; sid is 0 until
 * set.
 */
package com.beltatro.android_m.entity;

/**
 * 达人笔记列表（Retrofit 接口）里的一项：sid 与发布账号
 */
public class TalentListData {
    public int sid;
    public String account;

    public int getSid() {
        return sid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
