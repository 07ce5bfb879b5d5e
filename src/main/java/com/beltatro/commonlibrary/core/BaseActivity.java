/*
 * Base activity that keeps the Uri of the latest intent so subclasses can read its query
 * parameters, and offers an empty hook for permission results.
 */
package com.beltatro.commonlibrary.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.beltatro.commonlibrary.permission.PermissifyManager;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity基类
 */
public class BaseActivity extends SupportActivity {

    /**
     * 启动页面的 Uri，onNewIntent 时换成新的
     */
    public Uri mUriData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until onCreate runs, mUriData is null and getUriDataQueryParameter returns null.
        mUriData = getIntent().getData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without data sets mUriData to null, dropping the earlier Uri.
        mUriData = intent.getData();
    }

    /**
     * 取启动 Uri 中的参数，没有 Uri 或没有该参数时返回 null
     */
    public String getUriDataQueryParameter(String key) {
        return mUriData == null ? null : mUriData.getQueryParameter(key);
    }

    /**
     * 权限请求的结果，子类按 requestCode 处理
     */
    public void onCallWithPermissionResult(int requestCode, PermissifyManager.CallRequestStatus status) {
    }
}
