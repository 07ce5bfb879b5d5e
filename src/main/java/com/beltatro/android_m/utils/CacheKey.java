/*
 * Collects fixed string keys as compile-time constants, so code that reads or writes a value under
 * one of these keys can refer to the field instead of repeating the literal.
 */
package com.beltatro.android_m.utils;

public class CacheKey {

    public static final String USERINFO = "ui";
    public static final String MALL_CATEGORY = "mc";
    public static final String TOKEN = "tk";
    public static final String USER_ISFIRST_KEY = "user_first_key";
    public static final String USER_LOGIN_PHONE = "user_login_phone";//登陆手机号
    public static final String THEME = "select_sex";//用户选择的主题
    public static final String FORCE_LOGIN_VERSION = "force_login_version";//记录当前版本号 用来判定强制登陆弹窗
    /**
     * 用来区分安装卸载后首次登陆
     */
    public static final String FIRST_INSTALL = "first_install";

    public static final String LOGIN_PHONE = "login_account";//记录最后一次登陆的账号
    public static final String ISLOGIN = "is_login";
}
