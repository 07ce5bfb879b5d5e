/*
 * Action0 that only hides the presenter's loading indicator, and only when the view returned by
 * getHideCheckView is non-null.
 */
package app.talent;


import rx.functions.Action0;

public class CommentHideLoadingAction implements Action0 {
    public final InvitationPresenter presenter;

    public CommentHideLoadingAction(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        if (InvitationPresenter.getHideCheckView(presenter) != null) {
            InvitationPresenter.getHideView(presenter).hideLoading();
        }
    }
}
