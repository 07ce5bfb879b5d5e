/*
 * Delivers supply details to the view when the view is an AttentionView. Loading is hidden as soon
 * as the subscription starts, and errors go only to the base observer.
 */
package attention;

import com.beltatro.android_m.entity.SupplyGetBean;

import app.di2.BaseObserver;

public class SupplySubscriber extends BaseObserver<SupplyGetBean> {

    public final AttentionPresenter presenter;

    public SupplySubscriber(AttentionPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SupplyGetBean data) {
        if (AttentionPresenter.getSupplyView(presenter) instanceof AttentionContract.AttentionView) {
            ((AttentionContract.AttentionView)AttentionPresenter.getSupplyTargetView(presenter)).showSupplyInfo(data);
        }
    }

    @Override
    public void onStart() {
        // The brand-named accessor returns the same mRootView as the supply accessors, so this
        // hides the loading indicator on the supply screen's view.
        super.onStart();
        ((AttentionContract.AttentionView)AttentionPresenter.getBrandSubscriberView(presenter)).hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
