/*
 * Launches the system camera so the photo is written to a new file whose path is recorded on the
 * push-grounding activity before the capture starts.
 */
package app.guide;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import di.AppDirs;

import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

import java.io.File;

/**
 * Right-button handler of a dialog: starts the system camera writing into a new file under
 * AppDirs.cameraDir.
 */
public class CameraClickListener implements OnBtnRightClick{
    public final PushGroundingActivity activity;

    public CameraClickListener(PushGroundingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBtnRightClick() {
        // 拍照，使用 startActivityForResult 启动
        PushGroundingActivity.setPhotoFile(activity,AppDirs.cameraDir);
        if (!AppDirs.cameraDir.exists()) {
            AppDirs.cameraDir.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp keeps names apart between captures; no file extension is
        // added.
        String fileName = "Temp_camera" + System.currentTimeMillis();
        Uri uri = Uri.fromFile(new File(PushGroundingActivity.getPhotoFile(activity), fileName));
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        // With EXTRA_OUTPUT set the camera writes straight to this file, so the path is kept on
        // the activity for reading once the result arrives under request code 1458.
        PushGroundingActivity.setCameraPath(activity,uri.getPath());
        activity.startActivityForResult(intent, 1458);
    }
}
