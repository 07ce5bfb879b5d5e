package owner;

import ci.a_2;

public class ShowLoadingAction implements a_2 {

    public final OwnerPresenter presenter;

    public ShowLoadingAction (OwnerPresenter presenter) {
        this.presenter  = presenter;
    }

    @Override
    public void call(){
        // Does nothing when no root view is attached.
        if (presenter.getRootView() != null) {
            presenter.getRootView().showLoading();
        }

    }
}
