/*
 * Func1 that unwraps a comment-post response into its entity. A failed post throws a
 * ResultException with the server's desc, or a fixed text when desc is empty, so the failure
 * reaches the subscriber's onError.
 */
package app.talent;

import android.text.TextUtils;

import com.beltatro.android_m.entity.CommentResultEntity;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

public class CommentResultMapper implements Func1<CommentResultEntity, CommentResultEntity.BodyBean.EntityBean> {
    public final InvitationPresenter presenter;

    public CommentResultMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CommentResultEntity.BodyBean.EntityBean call(CommentResultEntity commentResultEntity) {
        if (!commentResultEntity.isSuccess()) {
            if (!TextUtils.isEmpty(commentResultEntity.desc)) {
                throw new ResultException(commentResultEntity.desc);
            } else {
                throw new ResultException("评论失败,时候重试");
            }
        }
        // Unlike CommentListMapper, this hides nothing; CommentSubscriber hides loading in both
        // its onNext and onError.
        return commentResultEntity.getBody().getEntity();
    }
}
