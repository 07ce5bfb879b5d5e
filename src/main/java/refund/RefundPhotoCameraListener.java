package refund;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.widget.dialog.OnBtnRightClick;

import java.io.File;

/**
 * "Take a photo" in the picture popup: the camera writes into a new file in the app's cache, whose
 * path the fragment keeps for the result (request code REQUEST_CAMERA).
 */
public class RefundPhotoCameraListener implements OnBtnRightClick {
    public final RefundApplyFragment fragment;

    public RefundPhotoCameraListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnRightClick() {
        File dir = new File(fragment.getContext().getCacheDir(), "camera");
        dir.mkdirs();
        fragment.photoFile = new File(dir, "refund_" + System.currentTimeMillis() + ".jpg");
        fragment.photoPath = fragment.photoFile.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.getContext(), "com.beltatro.android_m.fileprovider", fragment.photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, RefundApplyFragment.REQUEST_CAMERA);
    }
}
