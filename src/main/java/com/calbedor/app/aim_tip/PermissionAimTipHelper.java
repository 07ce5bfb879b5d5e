/*
 * Installs itself as the global ActivityCompat permission delegate. Each request first goes to a
 * PermissionResultListener with only the permissions not yet granted, and the system request
 * happens only when that listener runs the callback it receives. init must run before getInstance;
 * it creates the single instance and installs it. The request itself goes through
 * requestPermissionsCompat, which also passes the full permission list to a
 * PermissionRationaleHandler.
 */
package com.calbedor.app.aim_tip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;

import app.permission.PermissionRationaleHandler;
import app.permission.PermissionResultListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PermissionAimTipHelper implements ActivityCompat.PermissionCompatDelegate {

    public PermissionResultListener requester;

    public PermissionRationaleHandler listener;

    public static boolean initialized;

    public static PermissionAimTipHelper instance;

    /**
     * Private FragmentActivity flag, accessed by reflection. It stays null if the field is not
     * found, and the flag handling is then skipped.
     */
    public Field requestedPermissionsField;

    public PermissionAimTipHelper(PermissionResultListener requester, PermissionRationaleHandler listener) {
        this.requester = requester;
        this.listener = listener;
        try {
            requestedPermissionsField = FragmentActivity.class.getDeclaredField("mRequestedPermissionsFromFragment");
            requestedPermissionsField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws IllegalStateException until init has run.
     */
    public static synchronized PermissionAimTipHelper getInstance() {
        if (!initialized) {
            throw new IllegalStateException("\u8bf7\u5148\u8c03\u7528init\u65b9\u6cd5\u8fdb\u884c\u521d\u59cb\u5316");
        }
        return instance;
    }

    @Override
    public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
        FragmentActivity fragmentActivity = null;
        boolean valueBefore = false;
        // Captures the flag now, before the request is deferred, so the callback can set it back
        // to true first if it was true.
        if (activity instanceof FragmentActivity && requestedPermissionsField != null) {
            fragmentActivity = (FragmentActivity) activity;
            try {
                Object value = requestedPermissionsField.get(fragmentActivity);
                valueBefore = (boolean) value;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        final boolean valueBeforeFinal = valueBefore;
        final FragmentActivity fragmentActivityFinal = fragmentActivity;
        final String[] deniedPermissions = getDeniedPermissions(activity, permissions);
        // With nothing left to ask for, it returns false, so ActivityCompat carries on with its
        // normal request handling.
        if (deniedPermissions.length == 0) {
            return false;
        }
        // The listener decides when to run this callback, and returning true tells ActivityCompat
        // the request is handled here. The callback requests the full original array, not only the
        // denied permissions.
        requester.onPermissionResult(activity, deniedPermissions, requestCode, () -> {
            if (valueBeforeFinal) {
                try {
                    requestedPermissionsField.set(fragmentActivityFinal, true);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            requestPermissionsCompat(activity, permissions, requestCode);
        });
        return true;
    }

    public void setRequester(PermissionResultListener requester) {
        this.requester = requester;
    }

    @Override
    public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        // Returns false so that ActivityCompat handles every activity result itself.
        return false;
    }

    public static synchronized void init(PermissionResultListener requester, PermissionRationaleHandler listener) {
        // A second call keeps the first instance, requester and listener unchanged.
        if (instance != null) {
            return;
        }
        initialized = true;
        instance = new PermissionAimTipHelper(requester, listener);
        ActivityCompat.setPermissionCompatDelegate(instance);
    }

    private String[] getDeniedPermissions(Activity activity, String[] permissions) {
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        List<String> permissionList = new ArrayList<>();

        for (String permission : permissions) {
            if (isPermissionDenied(permission, packageManager, packageName)) {
                permissionList.add(permission);
            }
        }
        // Keeps the input order and returns an empty array when every permission is granted or the
        // input is empty.
        return permissionList.toArray(new String[0]);
    }

    private boolean isPermissionDenied(String permission, PackageManager packageManager, String packageName) {
        return packageManager.checkPermission(permission, packageName) != PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("RestrictedApi")
    private void requestPermissionsCompat(@NonNull final Activity activity, @NonNull final String[] permissions, @IntRange(from = 0) int requestCode) {
        // From API 23, the activity requests the permissions directly, after a validator activity
        // checks the code. Below that, grant results are built on the main thread from the current
        // grant state and passed to the activity's callback; activities without that callback get
        // no result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity)
                        .validateRequestPermissionsRequestCode(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                final int[] grantResults = new int[permissions.length];
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                final int permissionCount = permissions.length;
                for (int i = 0; i < permissionCount; i++) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(
                        requestCode, permissions, grantResults);
            });
        }
        // Runs on every path, right after the request is made or posted, with the full permission
        // list.
        listener.showRationale(activity, permissions);
    }
}
