/*
 * Receives the scanned album folders and replaces the fragment's album list with them. When the
 * first folder has image paths, it refreshes both adapters and preselects that folder's first
 * image by checking grid cell 0 and loading the image into the preview.
 */
package app.talent2;

import android.text.TextUtils;

import me.iwf.photopicker.entity.AlbumFolder;
import me.iwf.photopicker.utils.AlbumCallback;

import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

import java.util.List;

public class TalentPicAlbumCallback implements AlbumCallback {
    public final TalentPicSelectedFragment fragment;

    public TalentPicAlbumCallback(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onAlbumsLoaded(List<AlbumFolder> folders) {
        TalentPicSelectedFragment.getAlbums(fragment).clear();
        TalentPicSelectedFragment.getAlbums(fragment).addAll(folders);
        if (TalentPicSelectedFragment.getAlbums(fragment).get(0) != null && TalentPicSelectedFragment.getAlbums(fragment).get(0).getImagePaths() != null) {
            fragment.popupAdapter.notifyDataSetChanged();
            fragment.gridAdapter.notifyDataSetChanged();
            // When the first folder has an empty path list, get(0) throws here and the exception
            // is swallowed, so the previous picture path and checked state stay as they were.
            try {
                TalentPicSelectedFragment.setPicPath(fragment, TalentPicSelectedFragment.getAlbums(fragment).get(0).getImagePaths().get(0));
                fragment.gridAdapter.resetChecked();
                fragment.gridAdapter.setCheckedPosition(0);
                // An empty path skips the preview load.
                if (!TextUtils.isEmpty(TalentPicSelectedFragment.getPicPath(fragment))) {
                    TalentPicSelectedFragment.loadImage(fragment.getActivity(), fragment.mIvSlectImg, TalentPicSelectedFragment.getPicPath(fragment));
                }
            } catch (Exception e) {

            }
        }
    }
}
