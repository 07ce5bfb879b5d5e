/*
 * Holds only the result enum passed to BaseActivity.onCallWithPermissionResult.
 */
package com.beltatro.commonlibrary.permission;

/**
 * 权限请求
 */
public class PermissifyManager {

    /**
     * 权限请求的结果
     */
    public enum CallRequestStatus {
        PERMISSION_GRANTED,
        PERMISSION_DENIED
    }
}
