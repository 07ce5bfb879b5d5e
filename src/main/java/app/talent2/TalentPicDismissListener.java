/*
 * Restores the title arrow whenever the album popup closes, by toggle, item pick or the user,
 * undoing the false state set when the popup is shown.
 */
package app.talent2;

import android.widget.PopupWindow;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

public class TalentPicDismissListener implements PopupWindow.OnDismissListener {

    public final TalentPicSelectedFragment fragment;

    public TalentPicDismissListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onDismiss() {
        TalentPicSelectedFragment.updateTitleArrow(fragment, true);
    }
}
