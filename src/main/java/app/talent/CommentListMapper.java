/*
 * Func1 that unwraps a comment-list response into its reply list, or turns a failed response into
 * a ResultException that RxJava passes on to the subscriber's onError.
 */
package app.talent;

import android.text.TextUtils;


import com.beltatro.android_m.entity.CommentListEntity;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.commonlibrary.exception.ResultException;

import rx.functions.Func1;

import java.util.List;

public class CommentListMapper implements Func1<CommentListEntity, List<NoteReplyList>> {
    public final InvitationPresenter presenter;

    public CommentListMapper(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public List<NoteReplyList> call(CommentListEntity commentListEntity) {
        if (!commentListEntity.isSuccess()) {
            // Loading is hidden before throwing because the exception ends the stream. The
            // server's desc becomes the message when it is present, otherwise a fixed fallback
            // text is used.
            InvitationPresenter.getCallLoadingView(presenter).hideLoading();
            if (!TextUtils.isEmpty(commentListEntity.desc)) {
                throw new ResultException(commentListEntity.desc);
            } else {
                throw new ResultException("请求失败，稍后重试");
            }
        }
        return commentListEntity.getBody().getPage().getList();
    }
}
