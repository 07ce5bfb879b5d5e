/*
 * Treats every check change on a photo as a new selection. The photo's path becomes the fragment's
 * picture path and is shown in the preview, whatever the checked state or the selected count, and
 * each call returns true.
 */
package app.talent2;

import app.album.ItemCheckListener;
import me.iwf.photopicker.entity.PhotoEntity;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

public class TalentPicItemCheckListener implements ItemCheckListener {


    public final TalentPicSelectedFragment fragment;

    public TalentPicItemCheckListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public boolean onItemCheck(int position, PhotoEntity photo, boolean isChecked, int selectedItemCount) {
        TalentPicSelectedFragment.setPicPath(fragment, photo.getPath());
        TalentPicSelectedFragment.loadImage(fragment.getActivity(), fragment.mIvSlectImg, TalentPicSelectedFragment.getPicPath(fragment));
        return true;
    }
}
