/*
 * Toggles the album popup from the title bar. An open popup is dismissed; otherwise the popup is
 * shown at a height taken from a dimension resource and the title arrow is updated.
 */
package app.talent2;

import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

public class TalentPicAlbumToggleListener implements View.OnClickListener {


    public final TalentPicSelectedFragment fragment;

    public TalentPicAlbumToggleListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        } else if (!fragment.getActivity().isFinishing()) {
            fragment.popupWindow.setHeight(fragment.getActivity().getResources().getDimensionPixelOffset(R.dimen.size_245));
            fragment.popupWindow.show();
            TalentPicSelectedFragment.updateTitleArrow(fragment, false);
        }
    }
}
