package app.refund;

import app.home.list.PicPickerAdapter;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;

public class RefundImageRemoveListener implements PicPickerAdapter.OnPicRemoveListener {
    public final RefundApplyFragment fragment;

    public RefundImageRemoveListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is the index of the photo to drop. The adapter is then reset from the
     * updated list, and invokeUpdateMention runs after that.
     */
    @Override
    public void onRemove(int position) {
        fragment.selectedPhotos.remove(position);
        fragment.photoAdapter.setPaths(fragment.selectedPhotos);
        fragment.updateMentionVisibility();
    }
}
