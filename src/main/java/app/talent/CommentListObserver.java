/*
 * Subscriber for one page of comments: on success it grows the presenter's reply list and passes
 * the batch to the view, and on failure it shows a message and ends the load. The refresh flag
 * decides whether the list is replaced or appended to.
 */
package app.talent;

import android.text.TextUtils;

import app.di2.BaseObserver;
import app.talent.TalentContract.TalentView;

import com.beltatro.android_m.entity.NoteReplyList;

import java.util.List;

import lifecycle.LifecycleProvider;

public class CommentListObserver extends BaseObserver<List<NoteReplyList>> {
    public final InvitationPresenter presenter;
    public final boolean refresh;

    public CommentListObserver(InvitationPresenter presenter, LifecycleProvider provider, boolean refresh) {
        super(provider);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override public void onNext(List<NoteReplyList> noteReplyLists) {
        // advancePage runs for every delivered batch, even an empty one.
        InvitationPresenter.advancePage(presenter);

        if (refresh) {
            // On refresh the held list is cleared first, so it ends up holding just this batch.
            InvitationPresenter.getNoteReplies(presenter).clear();
        }
        InvitationPresenter.getNoteReplies(presenter).addAll(noteReplyLists);

        if (InvitationPresenter.getCommentView(presenter) instanceof TalentView) {
            // Only the new batch goes to the view, not the whole held list.
            InvitationPresenter.getCommentViewForShow(presenter).showComments(noteReplyLists, refresh);
        }
    }

    @Override public void onError(Throwable e) {
        InvitationPresenter.getLoadingView(presenter).hideLoading();

        if (InvitationPresenter.getErrorView(presenter) instanceof TalentView) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                InvitationPresenter.getErrorMessageView(presenter).showMessage(e.getMessage());
            } else {
                InvitationPresenter.getFallbackView(presenter).showMessage("请求失败，稍后重试");
            }

            // A failed refresh ends with onShareSuccess, and a failed later page ends with
            // onRequestFailed.
            if (refresh) {
                InvitationPresenter.getEmptyView(presenter).onShareSuccess();
            } else {
                InvitationPresenter.getRetryView(presenter).onRequestFailed();
            }
        }
        super.onError(e);
    }
}
