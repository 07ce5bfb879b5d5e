/*
 * Maps a publish reply to the sid of its entity. An unsuccessful reply first hides loading and
 * then throws a ResultException carrying resp.desc, which ends the Rx chain with an error instead
 * of a value.
 */
package app.talent;

import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

public class PublishSidMapper implements Func1<PublishTalentEntity, Integer> {
    public final InvitationPresenter presenter;

    public PublishSidMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Integer call(PublishTalentEntity resp) {
        if (!resp.isSuccess()) {
            InvitationPresenter.getPublishSidErrorView(presenter).hideLoading();
            throw new ResultException(resp.desc);
        }
        return resp.getBody().getEntity().getSid();
    }
}
