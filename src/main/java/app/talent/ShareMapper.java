/*
 * Unwraps a TalentShareEntity into its ShareEntity. When success is false, loading is hidden first
 * and a ResultException with desc is thrown, so the Rx chain ends in onError rather than onNext.
 */
package app.talent;

import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

public class ShareMapper implements Func1<TalentShareEntity, TalentShareEntity.ShareEntity> {
    public final InvitationPresenter presenter;

    public ShareMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public TalentShareEntity.ShareEntity call(TalentShareEntity resp) {
        if (!resp.success) {
            InvitationPresenter.getShareMapErrorView(presenter).hideLoading();
            throw new ResultException(resp.desc);
        }
        return resp.body.entity;
    }
}
