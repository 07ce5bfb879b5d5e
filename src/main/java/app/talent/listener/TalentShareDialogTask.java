/*
 * Runnable that opens a share dialog for a share entity. It copies the picture, url, desc and
 * price into a fresh ShareEntity, uses desc as the title, builds a copy link from those fields,
 * and shows a ShareDetailDialog that closes on an outside tap.
 */
package app.talent.listener;

import android.util.Log;

import util.ShareLinkBuilder;
import app.shop.ui.ToastUtils;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.widget.dialog.BaseDialog;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;

public class TalentShareDialogTask implements Runnable {
    public final TalentShareActivity activity;
    public final TalentShareEntity.ShareEntity shareEntity;

    public TalentShareDialogTask(TalentShareActivity activity, TalentShareEntity.ShareEntity shareEntity) {
        this.activity = activity;
        this.shareEntity = shareEntity;
    }

    @Override
    public void run() {
        // ShareEntity is an inner class, hence the enclosing TalentShareEntity; filling a new
        // object keeps title and copyLink off the caller's entity.
        TalentShareEntity.ShareEntity shareEntity = new TalentShareEntity().new ShareEntity();
        shareEntity.rarPicture = this.shareEntity.rarPicture;
        shareEntity.url = this.shareEntity.url;
        shareEntity.desc = this.shareEntity.desc;
        shareEntity.price = this.shareEntity.price;
        shareEntity.title = shareEntity.desc;
        Log.e("ldd", "share url ==" + shareEntity.rarPicture);
        shareEntity.copyLink = ShareLinkBuilder.build(shareEntity.url, "&link=" + shareEntity.url, "&title=" + shareEntity.title, "&price=" + shareEntity.price, "&imgSrc=" + shareEntity.rarPicture);
        // Without a picture no dialog is shown; a toast appears instead and the task returns.
        if (shareEntity.rarPicture == null) {
            ToastUtils.showToast("请稍候再试");
            return;
        }
        BaseDialog dialog = new ShareDetailDialog(this.activity, shareEntity);
        dialog.show(2131820548);
        dialog.setCanceledOnTouchOutside(true);
    }
}
