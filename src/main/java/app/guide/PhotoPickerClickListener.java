/*
 * Left-button handler of a dialog that opens the photo picker for the push-grounding activity.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;
import com.beltatro.android_m.widget.dialog.OnBtnLeftClick;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class PhotoPickerClickListener implements OnBtnLeftClick {
    public final PushGroundingActivity activity;

    public PhotoPickerClickListener(PushGroundingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBtnLeftClick() {
        PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(activity);
        // Allows up to nine photos with no camera tile; the result returns to the activity under
        // request code 9162.
        photoPickerIntent.setPhotoCount(9);
        photoPickerIntent.setShowCamera(false);
        activity.startActivityForResult(photoPickerIntent, 9162);
    }
}
