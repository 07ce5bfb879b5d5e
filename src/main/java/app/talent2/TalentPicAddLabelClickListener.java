/*
 * Moves from picture selection to labelling. When a picture path is chosen, it wraps the path in a
 * new entity and starts the add-label fragment for a result with request code 1; otherwise it
 * shows a prompt. In either case an open album popup is closed afterwards.
 */
package app.talent2;

import android.text.TextUtils;
import android.view.View;

import tracking.ClickTracker;

import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentPicSelectedFragment;

public class TalentPicAddLabelClickListener implements View.OnClickListener {

    public final TalentPicSelectedFragment fragment;

    public TalentPicAddLabelClickListener(TalentPicSelectedFragment talentAlbumSelectedFragment) {
        this.fragment = talentAlbumSelectedFragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (!TextUtils.isEmpty(TalentPicSelectedFragment.getPicPath(fragment))) {
            PicAndLabelEntity picAndLabel = new PicAndLabelEntity();
            picAndLabel.picUrl = TalentPicSelectedFragment.getPicPath(fragment);
            // The selection fragment's type is forwarded unchanged to the new label fragment.
            fragment.startForResult(TalentAddLabelFragment.newInstance(picAndLabel, fragment.fragmentType), 1);
        } else {
            fragment.showMessage("请选择图片");
        }
        // The null check covers a popup that has not been created.
        if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        }
    }
}
