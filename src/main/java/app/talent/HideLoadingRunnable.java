/*
 * A Runnable that StockCallback hands to runOnUiThread to hide loading through the owning
 * callback's presenter.
 */
package app.talent;

public class HideLoadingRunnable implements Runnable {
    public final StockCallback owner;

    public HideLoadingRunnable(StockCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InvitationPresenter.getHideLoadingView(owner.presenter).hideLoading();
    }
}
