package app.talent;

import android.text.TextUtils;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.UploadImageEntity;

import lifecycle.LifecycleProvider;

/**
 * Observer for a single picture upload. The compressed copy is removed either way; a success goes
 * straight on to publishing with the server's picture name and thumbnail.
 */
public class UploadPictureSubscriber extends BaseObserver<UploadImageEntity.BodyBean.EntityBean> {
    public final InvitationPresenter presenter;
    public final String invitationSid;
    public final String content;

    public UploadPictureSubscriber(InvitationPresenter presenter, LifecycleProvider lifecycleProvider, String invitationSid, String content) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.invitationSid = invitationSid;
        this.content = content;
    }

    @Override
    public void onNext(UploadImageEntity.BodyBean.EntityBean value) {
        presenter.uploadFile.delete();
        presenter.publishTalent(invitationSid, value.getPictureName(), value.getSmallPicture(), content);
    }

    @Override
    public void onError(Throwable t) {
        presenter.uploadFile.delete();
        InvitationPresenter.getUploadErrorLoadingView(presenter).hideLoading();
        InvitationPresenter.getUploadErrorMsgView(presenter).showMessage(TextUtils.isEmpty(t.getMessage()) ? "上传图片失败,稍后重试" : t.getMessage());
        super.onError(t);
    }
}
