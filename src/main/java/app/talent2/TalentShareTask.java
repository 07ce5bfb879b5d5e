/*
 * Builds a fresh share entity from the given one and opens the share dialog on the list fragment's
 * activity. The copy takes its title from the source description, and its copy link is assembled
 * from the URL, title, price and picture. If the picture is null, the user sees a retry toast and
 * no dialog opens.
 */
package app.talent2;

import android.util.Log;

import app.shop.ui.ToastUtils;
import util.ShareLinkBuilder;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.android_m.widget.dialog.BaseDialog;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;

public class TalentShareTask implements Runnable {

    public final TalentListFragment fragment;
    public final TalentShareEntity.ShareEntity shareEntity;

    public TalentShareTask(TalentListFragment talentListFragment, TalentShareEntity.ShareEntity shareEntity) {
        this.fragment = talentListFragment;
        this.shareEntity = shareEntity;
    }

    @Override
    public void run() {
        TalentShareEntity shareEntityUpdate = new TalentShareEntity();
        // ShareEntity is an inner class, so it has to be created through an outer
        // TalentShareEntity instance.
        TalentShareEntity.ShareEntity entity = shareEntityUpdate.new ShareEntity();

        entity.rarPicture = shareEntity.rarPicture;
        entity.url = shareEntity.url;
        entity.title = shareEntity.desc;
        entity.desc = shareEntity.desc;
        entity.price = shareEntity.price;
        Log.e("ldd", "share url ==" + entity.rarPicture);
        entity.copyLink = ShareLinkBuilder.build(entity.url, "&link=" + entity.url, "&title=" + entity.title, "&price=" + entity.price, "&imgSrc=" + entity.rarPicture);

        // Only a null picture stops here; an empty string passes on to the dialog.
        if (entity.rarPicture == null) {
            ToastUtils.showToast("请稍候再试");
            return;
        }
        BaseDialog dialog = new ShareDetailDialog(TalentListFragment.getActivityForShare(fragment), entity);
        dialog.show(R.style.ProgressDialog);
        dialog.setCanceledOnTouchOutside(true);
    }
}
