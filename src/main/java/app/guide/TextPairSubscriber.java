/*
 * Forwards a TextPair reply to the presenter's view through onProductDetail after BaseObserver has
 * handled it. Errors are left to BaseObserver, with no view callback.
 */
package app.guide;

import app.di2.BaseObserver;

/**
 * TextPair 结果的观察者
 */
public class TextPairSubscriber extends BaseObserver<TextPair> {

    public final GuidePresenter presenter;

    public TextPairSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(TextPair data) {
        super.onNext(data);
        presenter.mRootView.onProductDetail(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
