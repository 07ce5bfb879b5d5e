/*
 * Reacts to denied permissions by showing a non-cancelable explanation dialog before letting the
 * flow continue. onPermissionResult maps the denied permission strings to PermissionItem entries
 * through the resolver. Only when the activity is a FragmentActivity and at least one entry
 * resolves does it show PermissionsAimDescribeDialog. In every other case the callback proceeds at
 * once.
 */
package app.permission2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.calbedor.app.aim_tip.impl.view.PermissionsAimDescribeDialog;

import app.resolver.PermissionItemResolver;

import app.entity.PermissionItem;

import app.handler.PermissionCallback;
import app.permission.PermissionResultListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.dialog.PermissionDialogProvider;

public class PermissionRequester implements PermissionResultListener {
    public PermissionItemResolver resolver;
    public PermissionDialogProvider dialogProvider;

    public PermissionRequester(PermissionItemResolver resolver) {
        this(resolver, new PermissionDialogProvider());
    }

    public PermissionRequester(PermissionItemResolver resolver, PermissionDialogProvider dialogProvider) {
        this.resolver = resolver;
        this.dialogProvider = dialogProvider;
    }

    /**
     * The dialog receives callback::proceed through its a method, so continuing is left to the
     * dialog. The return keeps proceed from also running directly here.
     */
    @Override
    public void onPermissionResult(@NonNull Activity activity, @NonNull String[] deniedPermissions, int requestCode, PermissionCallback callback) {
        final FragmentActivity fActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if (fActivity != null) {
            final List<PermissionItem> items = resolveItems(activity, deniedPermissions);
            if (!items.isEmpty()) {
                final PermissionsAimDescribeDialog dialog = new PermissionsAimDescribeDialog(activity, items, dialogProvider);
                dialog.setCancelable(false);
                dialog.a(callback::proceed);
                dialog.show(fActivity.getSupportFragmentManager(), "top");
                return;
            }
        }
        callback.proceed();
    }

    /**
     * Builds the dialog list by dropping null resolutions. The LinkedHashSet keeps first-seen
     * order and drops items that compare equal, so denials resolving to X, null, X yield [X]. An
     * empty array yields an empty list, and the caller then proceeds without a dialog.
     */
    private List<PermissionItem> resolveItems(Activity activity, String[] deniedPermissions) {
        final Set<PermissionItem> items = new LinkedHashSet<>();
        for (int i = 0; i < deniedPermissions.length; i++) {
            final PermissionItem item = resolver.resolve(deniedPermissions[i], activity);
            if (item != null) {
                items.add(item);
            }
        }
        return new ArrayList<>(items);
    }
}
