package app.permission;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * Called after a permission request went out, with the permissions it asked for.
 */
public interface PermissionRationaleHandler {

    void showRationale(@NonNull Activity activity, @NonNull String[] deniedPermissions);
}
