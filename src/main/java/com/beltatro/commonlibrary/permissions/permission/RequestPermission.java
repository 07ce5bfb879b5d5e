/*
 * Immutable request for one permission, with a flag for whether it is mandatory.
 */
package com.beltatro.commonlibrary.permissions.permission;

import android.support.annotation.Nullable;

/**
 * 请求权限
 */
public class RequestPermission {

    public final String permission;

    /**
     * true：若此权限申请失败不再尝试申请其他权限 通常必须权限才会要求第二次申请
     * false：即可以申请失败 通常对于可选权限则配置为false
     */
    public final boolean mandatory;

    public RequestPermission(@Nullable String permission, boolean mandatory) {
        this.permission = permission;
        this.mandatory = mandatory;
    }

    /**
     * The one-argument form marks the permission as mandatory.
     */
    public RequestPermission(String permission) {
        this(permission, true);
    }
}
