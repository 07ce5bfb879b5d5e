package app.talent;

import callback.Action;

/**
 * Shows loading, but only when the check getter returns non-null.
 */
public class ShowLoadingAction implements Action {
    public final InvitationPresenter presenter;

    public ShowLoadingAction(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        // A null check result makes this a no-op.
        if (InvitationPresenter.getShowLoadingCheck(presenter) != null) {
            InvitationPresenter.getShowLoadingTarget(presenter).showLoading();
        }
    }
}
