package com.beltatro.commonlibrary.permissions.permission;

import java.util.List;

/**
 * 权限申请回调
 */
public interface PermissionListener {

    /**
     * Takes no arguments, so no per-permission detail is passed on success.
     */
    void onSuccess();

    /**
     * 申请权限失败
     *
     * @param permissions      没有允许的权限
     * @param permanentRefused 是否永远禁止申请
     */
    void failed(List<ResponsePermission> permissions, boolean permanentRefused);
}
