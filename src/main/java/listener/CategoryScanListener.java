/*
 * Handles the category bar's scan tap. After recording the click, it asks for camera permission
 * through a dialog built by PermissionRequest, and opens the scan screen from the permission
 * callback. Only the camera is requested, described by a label and an icon.
 */
package listener;

import android.Manifest;
import android.view.View;

import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.R;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.vp.main.home.CategoryFragment;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRequest;

import tracking.ClickTracker;

/**
 * The category bar's scan button: asks for the camera, then opens the scanner on finish or grant.
 */
public class CategoryScanListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public CategoryScanListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        List<PermissionItem> permissionItems = new ArrayList<>();
        // The label and icon are what the permission dialog shows for this entry.
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_ic_camera));
        // Title and message come from string resources, and the dialog uses the
        // PermissionAnimRight style.
        PermissionRequest.with(fragment.getActivity()).setTitle(fragment.getString(R.string.permission_title))
                .setPermissionItems(permissionItems)
                .setMessage(fragment.getString(R.string.open_permission)).setAnimStyle(R.style.PermissionAnimRight)
                .request(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    // The scanner opens from either onFinish or onGuarantee. onClose and onDeny do
                    // nothing, which leaves the user on the category page.
                    @Override
                    public void onFinish() {
                        ActivityNavigator.openScanActivity(fragment.getActivity());
                    }

                    @Override
                    public void onGuarantee(String permisson, int position) {
                        ActivityNavigator.openScanActivity(fragment.getActivity());
                    }

                    @Override
                    public void onDeny(String permisson, int position) {
                    }
                });
    }
}
