/*
 * Screen that requests a list of permissions, reports the outcome through the static callback and
 * then finishes. The items arrive in the intent. The single type asks the system at once; any
 * other type first shows a dialog listing the items, whose next button asks and whose close button
 * calls onClose. onRequestPermissionsResult reports each permission and then onFinish if all were
 * granted. The callback must be set before the screen starts, and both exits clear it, so one
 * callback serves one request.
 */
package com.beltatro.android_m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ListView;

import com.beltatro.android_m.R;

import java.util.List;

import permission.PermissionExtras;
import permission.PermissionListAdapter;

/**
 * 申请权限的页面：先用对话框说明要申请的权限（单项申请直接申请），再向系统申请，结果交给回调后关闭
 */
public class PermissionActivity extends Activity {

    public static final int PERMISSION_TYPE_SINGLE = 1;
    public static final int PERMISSION_TYPE_MUTI = 2;
    public static final int REQUEST_CODE = 1;

    /**
     * Static so the caller can set it before starting the activity; both close and the result
     * handler reset it to null.
     */
    public static PermissionCallback callback;

    public List<PermissionItem> permissionItems;

    public static void setCallback(PermissionCallback callback) {
        PermissionActivity.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionItems = (List<PermissionItem>) getIntent().getSerializableExtra(PermissionExtras.EXTRA_PERMISSIONS);
        // Any value other than PERMISSION_TYPE_SINGLE, including a missing extra, shows the
        // explanation dialog first.
        int type = getIntent().getIntExtra(PermissionExtras.EXTRA_PERMISSION_TYPE, PERMISSION_TYPE_MUTI);
        if (type == PERMISSION_TYPE_SINGLE) {
            requestPermissions();
            return;
        }
        String title = getIntent().getStringExtra(PermissionExtras.EXTRA_TITLE);
        String message = getIntent().getStringExtra(PermissionExtras.EXTRA_MSG);
        ListView listView = new ListView(this);
        PermissionListAdapter adapter = new PermissionListAdapter(permissionItems);
        // A missing color extra passes 0 to the adapter.
        adapter.setTintColor(getIntent().getIntExtra(PermissionExtras.EXTRA_COLOR_FILTER, 0));
        listView.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(TextUtils.isEmpty(title) ? getString(R.string.permission_dialog_title) : title)
                .setMessage(message)
                .setView(listView)
                .setPositiveButton(R.string.permission_dialog_next, (d, which) -> requestPermissions())
                .setNegativeButton(R.string.permission_dialog_close, (d, which) -> close())
                .setCancelable(false)
                .create();
        // -1 means no animation style was given, which keeps the dialog's default window
        // animation.
        int animStyle = getIntent().getIntExtra(PermissionExtras.EXTRA_ANIM_STYLE, -1);
        if (animStyle != -1) {
            dialog.getWindow().setWindowAnimations(animStyle);
        }
        dialog.show();
    }

    public void requestPermissions() {
        // Names are built in list order, so the position passed to onGuarantee and onDeny is the
        // item's index in permissionItems.
        String[] permissions = new String[permissionItems.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = permissionItems.get(i).Permission;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    public void close() {
        if (callback != null) {
            callback.onClose();
        }
        callback = null;
        finish();
    }

    /**
     * 每项权限各回调一次允许或拒绝，全部允许时再回调完成
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which the system returns when the request is interrupted, counts
        // as not all granted, so onFinish is skipped.
        boolean allGranted = grantResults.length > 0;
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching entry in grantResults counts as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            allGranted &= granted;
            if (callback != null) {
                if (granted) {
                    callback.onGuarantee(permissions[i], i);
                } else {
                    callback.onDeny(permissions[i], i);
                }
            }
        }
        // For the results granted then denied, onGuarantee fires for index 0, onDeny for index 1,
        // and onFinish is not called; with two grants, both onGuarantee calls come before
        // onFinish.
        if (allGranted && callback != null) {
            callback.onFinish();
        }
        // requestCode is not checked; any result clears the callback and closes the screen.
        callback = null;
        finish();
    }
}
