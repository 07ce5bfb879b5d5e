/*
 * Holds the string keys for stored login, user and install state. Code that reads or writes
 * through these constants depends on the literal values, such as tk for TOKEN, not on the constant
 * names, so a changed value points at a different entry.
 */
package app.shop.ui;

public class PrefKeys {

    /**
     * token存储的key
     */
    public static final String TOKEN = "tk";

    /**
     * user信息存储的key
     */
    public static final String USER_INFO = "ui";

    /**
     * 是否已经登录
     */
    public static final String IS_LOGIN = "is_login";

    /**
     * login account info
     */
    public static final String LOGIN_ACCOUNT = "login_account";

    /**
     * 会员编号
     */
    public static final String MEMBER_CODE = "mc";

    /**
     * 是否首次安装
     */
    public static final String FIRST_INSTALL = "first_install";

    /**
     * 性别
     */
    public static final String SELECT_SEX = "select_sex";

    public static final String USER_LOGIN_PHONE = "user_login_phone";
    public static final String USER_FIRST_KEY = "user_first_key";
    public static final String FORCE_LOGIN_VERSION = "force_login_version";
}
