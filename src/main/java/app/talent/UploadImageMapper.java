/*
 * Unwraps an upload reply into its EntityBean. When isSuccess is false, loading is hidden first
 * and a ResultException carrying desc is thrown, so the Rx chain ends in onError rather than
 * onNext.
 */
package app.talent;

import com.beltatro.android_m.entity.UploadImageEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

public class UploadImageMapper implements Func1<UploadImageEntity, UploadImageEntity.BodyBean.EntityBean> {
    public final InvitationPresenter presenter;

    public UploadImageMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public UploadImageEntity.BodyBean.EntityBean call(UploadImageEntity resp) {
        if (!resp.isSuccess()) {
            InvitationPresenter.getUploadMapErrorView(presenter).hideLoading();
            throw new ResultException(resp.desc);
        }
        return resp.getBody().getEntity();
    }
}
