/*
 * Close button handler for the picture selection screen. After recording the click it finishes the
 * hosting activity, which leaves the whole screen instead of only this fragment.
 */
package app.talent2;

import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

public class TalentPicCloseClickListener implements View.OnClickListener {

    public final TalentPicSelectedFragment fragment;

    public TalentPicCloseClickListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        fragment.getActivity().finish();
    }
}
