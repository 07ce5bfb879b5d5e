/*
 * ActivityCompat permission delegate whose two callbacks return false, so ActivityCompat falls
 * back to its default handling. A private helper builds a top-of-screen hint dialog from the
 * permission_hint string and dismisses it after two seconds.
 */
package com.beltatro.android_m.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beltatro.android_m.R;

import java.util.Objects;

public class PermissionCompatHelper implements ActivityCompat.PermissionCompatDelegate {
    @Override
    public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        return false;
    }

    @Override
    public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
        return false;
    }

    /**
     * The hint string is split at newlines: the first line becomes the title and the second the
     * description. Without a newline, both show the full text. If text follows the newline, it
     * must not be empty, because split drops trailing empty parts and index 1 then throws. Lines
     * after the second are not shown.
     */
    private void showAutoDismissDialog(Activity activity) {
        String text = activity.getString(R.string.permission_hint);
        String title = text;
        String desc = text;

        if (text.contains("\n")) {
            title = text.split("\n")[0];
            desc = text.split("\n")[1];
        }
        LayoutInflater factory = LayoutInflater.from(activity);
        // Inflating against the decor view with attachToRoot false applies its layout params
        // without adding the view there; the dialog hosts it instead.
        View view = factory.inflate(R.layout.global_top_view, (ViewGroup) activity.getWindow().getDecorView(), false);
        TextView textViewTitle = view.findViewById(R.id.top_hint_title);
        TextView textViewDesc = view.findViewById(R.id.top_hint_desc);
        textViewTitle.setText(title);
        textViewDesc.setText(desc);
        final Dialog permissionDialog = new Dialog(activity);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(view);
        permissionDialog.setCanceledOnTouchOutside(false);

        // A transparent background removes the dialog's default frame, so only the inflated layout
        // is visible.
        Objects.requireNonNull(permissionDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = permissionDialog.getWindow().getAttributes();
        // Anchors the window to the top centre and stretches it to full width, so it looks like a
        // banner.
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        permissionDialog.getWindow().setAttributes(lp);
        permissionDialog.show();
        // The isShowing check avoids dismissing again if the dialog was already closed within the
        // two seconds.
        final Runnable hideRunnable = () -> {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
        };
        // Posting on the decor view runs the dismissal on the UI thread after 2000 ms.
        activity.getWindow().getDecorView().postDelayed(hideRunnable, 2 * 1000);
    }
}
