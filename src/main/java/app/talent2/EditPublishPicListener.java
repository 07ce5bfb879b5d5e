/*
 * Reacts to actions in the publish editor's image grid, whose data is EditPublishFragment.picList.
 * Deleting removes the entry at the given position and then resets the grid's adapter so it
 * redraws. Tapping a picture opens the publish screen with 3 and that entry. Tapping the add tile
 * opens it with 2.
 */
package app.talent2;

import android.view.View;

import app.home.list.ImageGridAdapter;
import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;

public class EditPublishPicListener implements ImageGridAdapter.OnImageActionListener {
    public final EditPublishFragment fragment;

    public EditPublishPicListener(EditPublishFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onDeleteClick(View v, int pos) {
        if (!fragment.picList.isEmpty()) {
            // A full list of nine real pictures has no "showAdd" tile. The tile is appended first,
            // so after the removal the grid again ends with it. For example, nine pictures plus
            // the tile make 10 entries, and after the removal 9 remain.
            if (fragment.picList.size() == 9) {
                if (!"showAdd".equals(fragment.picList.get(8).picUrl)) {
                    PicAndLabelEntity addEntity = new PicAndLabelEntity();
                    addEntity.picUrl = "showAdd";
                    fragment.picList.add(addEntity);
                }
                fragment.picList.remove(pos);
            } else {
                fragment.picList.remove(pos);
            }
            fragment.mNineView.setAdapter(fragment.imageAdapter);
        }
    }

    @Override
    public void onPicClick(View v, int position) {
        ActivityNavigator.openPublishTalentWithPic(fragment.getActivity(), 3, fragment.picList.get(position));
    }

    @Override
    public void onAddClick(View v, int position) {
        ActivityNavigator.openPublishTalentWithIndex(fragment.getActivity(), 2);
    }
}
