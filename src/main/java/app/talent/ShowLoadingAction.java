/*
 * An Rx Action0 that shows loading through the presenter, but only when the view returned by
 * getShowLoadingCheck is not null; otherwise it does nothing.
 */
package app.talent;

import rx.functions.Action0;

public class ShowLoadingAction implements Action0 {
    public final InvitationPresenter presenter;

    public ShowLoadingAction(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        if (InvitationPresenter.getShowLoadingCheck(presenter) != null) {
            InvitationPresenter.getShowLoadingTarget(presenter).showLoading();
        }
    }
}
