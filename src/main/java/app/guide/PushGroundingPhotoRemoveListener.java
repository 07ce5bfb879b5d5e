/*
 * Removes the photo at a given position from the activity's selected path list and passes the
 * updated list to the grid adapter's setPaths.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;

import app.home.list.PicPickerAdapter;

public class PushGroundingPhotoRemoveListener implements PicPickerAdapter.OnPicRemoveListener {
    public final PushGroundingActivity activity;

    public PushGroundingPhotoRemoveListener(PushGroundingActivity activity) {
        this.activity = activity;
    }

    @Override public void onRemove(int position) {
        // remove(int) removes by index, not by value.
        PushGroundingActivity.getSelectedPaths(activity).remove(position);
        PushGroundingActivity.getGridAdapter(activity).setPaths(PushGroundingActivity.getSelectedPaths(activity));
    }
}
