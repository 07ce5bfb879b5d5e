/*
 * Serializable so a list of items can travel as an intent extra to the permission screen, which
 * reads Permission for the system request.
 */
package com.beltatro.android_m.permission;

import java.io.Serializable;

/**
 * 一项要申请的权限：权限名、显示名称与图标
 */
public class PermissionItem implements Serializable {

    public String Permission;
    public String PermissionName;
    public int PermissionIconRes;

    /**
     * Name and icon stay null and 0 with this constructor.
     */
    public PermissionItem(String permission) {
        this.Permission = permission;
    }

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
