/*
 * Rx Action0 that shows the presenter's loading indicator when called, and does nothing if no root
 * view is attached.
 */
package owner;

import rx.functions.Action0;

public class ShowLoadingAction implements Action0 {

    public final OwnerPresenter presenter;

    public ShowLoadingAction (OwnerPresenter presenter) {
        this.presenter  = presenter;
    }

    @Override
    public void call(){
        if (presenter.getRootView() != null) {
            presenter.getRootView().showLoading();
        }

    }
}
