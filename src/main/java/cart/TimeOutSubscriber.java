package cart;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.TimeOutEntity;

import lifecycle.LifecycleProvider;

/**
 * 倒计时
 */
public class TimeOutSubscriber extends BaseObserver<TimeOutEntity> {

    public final ShoppingCartPresenter presenter;

    public TimeOutSubscriber(ShoppingCartPresenter presenter,LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onNext(TimeOutEntity timeOutEntity) {
        // Only code "A00000" passes the remaining time to showCountdown. Other codes are ignored,
        // and errors go to BaseObserver.
        if (timeOutEntity.getCode().equals("A00000")) {
            presenter.getView().showCountdown(timeOutEntity.getData().getLeftTime());
        }
     }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
