/*
 * Handles taps on the photo grid of PushGroundingActivity: a tap on the add cell asks for camera
 * permission and opens the picture chooser, and a tap on a photo opens PhotoPagerActivity on that
 * photo with deletion enabled. PushGroundingPhotoRemoveListener removes entries from the same
 * selected-path list.
 */
package app.guide;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;
import tracking.ClickTracker;
import permission.PermissionRequest;

public class PushGroundingPhotoItemClickListener implements AdapterView.OnItemClickListener {
    public final PushGroundingActivity activity;

    public PushGroundingPhotoItemClickListener(PushGroundingActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        ClickTracker.onItemClick(parent, view, position, id);
        try {
            // The cell after the last photo is the "add" cell
            if (position == PushGroundingActivity.getSelectedPaths(activity).size()) {
                // Only the camera permission is requested; e.g. with three photos selected,
                // positions 0 to 2 are photos and position 3 is the add cell.
                List<PermissionItem> permissionItems = new ArrayList<>();
                permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_ic_camera));
                PermissionRequest.with(activity)
                        .setTitle(activity.getString(R.string.permission))
                        .setPermissionItems(permissionItems)
                        .setMessage(activity.getString(R.string.dialog_permission_message))
                        .setAnimStyle(R.style.Scale)
                        .request(new PermissionCallback() {
                            @Override
                            public void onClose() {
                            }

                            @Override
                            public void onFinish() {
                                // onFinish and onGuarantee both open the chooser; onClose and
                                // onDeny leave the screen as it is.
                                PushGroundingActivity.openPictureChooser(activity);
                            }

                            @Override
                            public void onDeny(String permission, int position){
                            }

                            @Override
                            public void onGuarantee(String permission, int position) {
                                PushGroundingActivity.openPictureChooser(activity);
                            }
                        });
            } else {
                Intent intent = new Intent(activity, PhotoPagerActivity.class);
                // current_item is the tapped index into the same path list that is passed as
                // photos.
                intent.putExtra("current_item", position);
                intent.putExtra("photos", PushGroundingActivity.getSelectedPaths(activity));
                intent.putExtra("show_delete", true);
                activity.startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            // An exception from either branch is printed and does not propagate out of the click
            // handler.
            e.printStackTrace();
        }
    }
}
