/*
 * Read-only: two String fields with getters and no setters, each null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 用户列表中的一项：登录名与头像
 */
public class User {
    public String login;
    public String avatarUrl;

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
