/*
 * An Rx Action0 that shows nothing itself and hides loading through the presenter, but only when
 * the view returned by getHideLoadingCheck is not null; otherwise it does nothing.
 */
package app.talent;

import rx.functions.Action0;

public class HideLoadingAction implements Action0 {
    public final InvitationPresenter presenter;

    public HideLoadingAction(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        if (InvitationPresenter.getHideLoadingCheck(presenter) != null) {
            InvitationPresenter.getHideLoadingTarget(presenter).hideLoading();
        }
    }
}
