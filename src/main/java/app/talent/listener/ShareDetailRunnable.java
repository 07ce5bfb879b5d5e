package app.talent.listener;

import android.util.Log;

import app.shop.ui.ToastUtils;
import util.ShareLinkBuilder;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.widget.dialog.BaseDialog;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;

/**
 * Builds a share entity from the given one and opens a share-detail dialog for it on the search
 * screen.
 */
public class ShareDetailRunnable implements Runnable {
    public final SearchTalentActivity activity;
    public final TalentShareEntity.ShareEntity entity;

    public ShareDetailRunnable(SearchTalentActivity searchTalentActivity, TalentShareEntity.ShareEntity shareEntity) {
        this.activity=searchTalentActivity;
        entity= shareEntity;
    }

    @Override
    public void run() {
        TalentShareEntity  talentShareEntity = new TalentShareEntity();
        // ShareEntity is an inner class, so it is created through a TalentShareEntity instance.
        TalentShareEntity.ShareEntity shareEntity = talentShareEntity.new ShareEntity();
        shareEntity.rarPicture = entity.rarPicture;
        shareEntity.url = entity.url;
        shareEntity.price = entity.price;
        // Title and description both take the source's desc.
        shareEntity.title = shareEntity.desc = entity.desc;
        Log.e("dev", "share url ==" + shareEntity.rarPicture);
        // The copy link is built from the url plus link, title, price and image parameters; it is
        // built before the picture check below.
        shareEntity.copyLink = ShareLinkBuilder.build(shareEntity.url,
                "&link=" + shareEntity.url, "&title=" + shareEntity.title, "&price=" + shareEntity.price,
                "&imgSrc=" + shareEntity.rarPicture);

        // Without a picture, a "please try later" toast is shown and no dialog opens.
        if (shareEntity.rarPicture == null) {
            ToastUtils.showToast("请稍候再试");
            return;
        }
        BaseDialog shareDetailDialog = new ShareDetailDialog(activity, shareEntity);
        shareDetailDialog.show(R.style.detailShare);
        // Tapping outside the dialog dismisses it.
        shareDetailDialog.setCanceledOnTouchOutside(true);
    }
}
