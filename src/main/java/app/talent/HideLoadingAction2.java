package app.talent;

import app.talent.TalentContract.TalentView;

import rx.functions.Action0;

/**
 * Hides the loading indicator, but only when the presenter's checked view is non-null.
 */
public class HideLoadingAction2 implements Action0 {
    public final InvitationPresenter presenter;

    public HideLoadingAction2(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call() {
        if (InvitationPresenter.getHideCheckView(presenter) != null) {
            ((TalentView) InvitationPresenter.getHideView(presenter)).hideLoading();
        }
    }
}
