/*
 * Mutable pair of a permission name and whether it is permanently refused, as passed in
 * PermissionListener.failed.
 */
package com.beltatro.commonlibrary.permissions.permission;

/**
 * 响应权限
 */
public class ResponsePermission {
    public String permission;
    /**
     * 是否禁止申请
     */
    public boolean permanentRefused;

    public ResponsePermission(String permission, boolean permanentRefused) {
        this.permission = permission;
        this.permanentRefused = permanentRefused;
    }
}
