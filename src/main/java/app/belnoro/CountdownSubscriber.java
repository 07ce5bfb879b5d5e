/*
 * Turns each tick of the presenter's countdown timer into a fresh car order query and ignores the
 * tick value itself.
 */
package app.belnoro;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class CountdownSubscriber extends BaseObserver<Long> {

    public final PaymentPresenter presenter;

    public CountdownSubscriber(PaymentPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);

        this.presenter = presenter;
    }

    @Override
    public void onNext(Long value) {
        presenter.queryCarOrder();
    }
}
