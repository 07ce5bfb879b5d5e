/*
 * Action0 that shows the presenter's loading indicator, but only when the view returned by
 * getShowCheckView is non-null; CommentHideLoadingAction is its counterpart.
 */
package app.talent;


import rx.functions.Action0;

public class CommentShowLoadingAction implements Action0 {
    public final InvitationPresenter presenter;
    public CommentShowLoadingAction(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        if (InvitationPresenter.getShowCheckView(presenter) != null) {
            InvitationPresenter.getShowView(presenter).showLoading();
        }
    }
}
