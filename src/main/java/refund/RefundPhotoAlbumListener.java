package refund;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * "From the album" in the picture popup: the picker may add as many photos as slots are left; the
 * choice returns to the fragment under request code 9162.
 */
public class RefundPhotoAlbumListener implements OnBtnLeftClick {
    public final RefundApplyFragment fragment;

    public RefundPhotoAlbumListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeftClick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(fragment.getActivity());
        intent.setPhotoCount(fragment.maxPhotos - fragment.selectedPhotos.size());
        intent.setShowCamera(false);
        fragment.startActivityForResult(intent, 9162);
    }
}
