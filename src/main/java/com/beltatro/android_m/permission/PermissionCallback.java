/*
 * Listener for one permission request; onDeny and onGuarantee receive the permission name and its
 * index in the request.
 */
package com.beltatro.android_m.permission;

/**
 * 权限申请的结果
 */
public interface PermissionCallback {

    /**
     * 用户关闭了申请
     */
    void onClose();

    /**
     * 所有权限都已允许
     */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
