/*
 * Handles taps in the refund photo grid. A position equal to the number of selected photos is the
 * cell after the last photo: it asks for camera and storage permission, then opens the picture
 * popup. Any other position opens PhotoPagerActivity at that photo with deletion enabled.
 * Exceptions are only printed.
 */
package app.refund;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tracking.ClickTracker;

import com.beltatro.android_m.R;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.vp.refund.RefundApplyFragment;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

import permission.PermissionRequest;

public class RefundImageItemClickListener implements AdapterView.OnItemClickListener {
    public final RefundApplyFragment fragment;

    public RefundImageItemClickListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        ClickTracker.trackItemClick(parent, v, pos, id);
        try {
            //选择相机图片
            if (pos == fragment.selectedPhotos.size()) {

                List<PermissionItem> permissions = new ArrayList<>();
                permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_ic_camera));
                permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读取图片", R.drawable.permission_ic_camera));

                PermissionRequest.with(fragment.getActivity())
                        .setTitle(fragment.getString(R.string.permission_rationale_title))
                        .setPermissionItems(permissions)
                        .setMessage(fragment.getString(R.string.permission_rationale_msg))
                        .setAnimStyle(R.style.PermissionPopupwindowAnimation)
                        .request(new PermissionCallback() {
                            @Override
                            public void onClose() {
                            }

                            @Override
                            public void onFinish() {
                                // Both onFinish and onGuarantee open the popup, while onClose and
                                // onDeny do nothing.
                                fragment.showPicturePopup();
                            }

                            @Override
                            public void onGuarantee(String permission, int position) {//权限通过的回调
                                fragment.showPicturePopup();
                            }

                            @Override
                            public void onDeny(String permission, int position) {

                            }
                        });

            } else {

                Intent intent = new Intent(fragment.getContext(), PhotoPagerActivity.class);
                intent.putExtra("current_item", pos);
                intent.putExtra("photos", fragment.selectedPhotos);
                intent.putExtra("show_delete", true);
                // The pager's result returns to the fragment's onActivityResult with request code
                // 2, and the full photo list is passed as the "photos" extra.
                fragment.startActivityForResult(intent, 2);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
