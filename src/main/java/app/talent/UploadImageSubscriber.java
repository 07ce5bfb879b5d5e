/*
 * Observes the upload of a batch of images. When the uploaded entities arrive, the presenter's
 * compressed files are deleted, and the original images, uploaded entities, title and params go to
 * submitUploadedImages. On error, loading is hidden, a message is shown when the view is a
 * TalentContract.TalentView, and the compressed files are deleted as well.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.entity.UploadImageEntity;

import java.util.List;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.PublishGoodCommitMessage;

public class UploadImageSubscriber extends BaseObserver<List<UploadImageEntity.BodyBean.EntityBean>> {
    public final InvitationPresenter presenter;
    /**
     * Kept alongside the uploaded entities so that submitUploadedImages receives both the original
     * list and the server results.
     */
    public final List images;
    public final String title;
    public final PublishGoodCommitMessage params;

    public UploadImageSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider, List images, String title, PublishGoodCommitMessage params) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.images = images;
        this.title = title;
        this.params = params;
    }

    @Override
    public void onNext(List<UploadImageEntity.BodyBean.EntityBean> value) {
        // The local compressed files are deleted before submitting.
        InvitationPresenter.deleteCompressedFiles(presenter);
        InvitationPresenter.submitUploadedImages(presenter, images, value, title, params);
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs first here, before loading is hidden, unlike ShareSubscriber and the
        // publish subscribers, which call it last.
        super.onError(t);
        InvitationPresenter.getUploadErrorLoadingView(presenter).hideLoading();
        if (InvitationPresenter.getUploadCheckView(presenter) instanceof TalentContract.TalentView) {
            if (!TextUtils.isEmpty(t.getMessage())) {
                InvitationPresenter.getUploadErrorMsgView(presenter).showMessage(t.getMessage());
            } else {
                InvitationPresenter.getUploadFallbackView(presenter).showMessage("上传图片失败,稍后重试");
            }
        }
        // The local compressed files are deleted whether or not a message was shown.
        InvitationPresenter.deleteCompressedFiles(presenter);
    }
}
