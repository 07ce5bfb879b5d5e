package app.talent;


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
            InvitationPresenter.getHideView(presenter).hideLoading();
        }
    }
}
