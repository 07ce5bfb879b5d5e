package app.permission;

import android.app.Activity;

/**
 * Gets a permission request whose permissions are not all granted; the request goes out only when
 * the listener calls proceed.
 */
public interface PermissionResultListener {

    void onPermissionResult(Activity activity, String[] deniedPermissions, int requestCode, ProceedCallback proceedCallback);

    interface ProceedCallback {
        void proceed();
    }
}
