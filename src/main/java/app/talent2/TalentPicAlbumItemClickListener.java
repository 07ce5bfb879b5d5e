/*
 * Switches the photo grid to the album folder picked from the popup list. It closes the popup,
 * shows the folder name as the title and points the grid at that folder with no cell checked. If
 * the folder has images, it checks the first one and loads it as the selected picture.
 */
package app.talent2;

import android.view.View;
import android.widget.AdapterView;

import me.iwf.photopicker.entity.AlbumFolder;
import tracking.ClickTracker;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

public class TalentPicAlbumItemClickListener implements AdapterView.OnItemClickListener {


    public final TalentPicSelectedFragment fragment;

    public TalentPicAlbumItemClickListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        ClickTracker.onItemClick(parent, view, pos, id);
        fragment.popupWindow.dismiss();
        // pos is used as an index into the fragment's album list, so the popup rows must follow
        // that list's order.
        AlbumFolder albumFolder = TalentPicSelectedFragment.getAlbums(fragment).get(pos);
        fragment.mTitleBarCenterText.setText(albumFolder.getName());
        fragment.gridAdapter.resetChecked();
        fragment.gridAdapter.setFolderPosition(pos);
        if (!albumFolder.getImagePaths().isEmpty()) {
            fragment.gridAdapter.setCheckedPosition(0);
            TalentPicSelectedFragment.setPicPath(fragment, albumFolder.getImagePaths().get(0));
            TalentPicSelectedFragment.loadImage(fragment.getActivity(), fragment.mIvSlectImg, TalentPicSelectedFragment.getPicPath(fragment));
        }
        // The grid is notified last, so it redraws with the new folder and the checked cell
        // together.
        fragment.gridAdapter.notifyDataSetChanged();
    }
}
