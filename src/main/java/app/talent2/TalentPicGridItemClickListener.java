/*
 * Makes a tapped grid cell the selected picture. The path at that position in the grid adapter's
 * current image list is stored on the fragment and loaded into the preview, and the checked flag
 * is not consulted.
 */
package app.talent2;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

public class TalentPicGridItemClickListener implements TalentPicSelectedFragment.OnItemActionListener {


    public final TalentPicSelectedFragment fragment;

    public TalentPicGridItemClickListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onItemAction(View v, int position, boolean checked) {
        TalentPicSelectedFragment.setPicPath(fragment, fragment.gridAdapter.getImagePaths().get(position));
        TalentPicSelectedFragment.loadImage(fragment.getActivity(), fragment.mIvSlectImg, TalentPicSelectedFragment.getPicPath(fragment));
    }
}
