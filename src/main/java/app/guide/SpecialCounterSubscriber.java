/*
 * Observer for the special counter call. After BaseObserver handles the response, a code of
 * "A00000" is passed to onSpecialCounter on the presenter's root view. Other codes are dropped
 * without a toast, unlike in IndexMsgSubscriber.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideGetSpecialCounterEntity;

public class SpecialCounterSubscriber extends BaseObserver<GuideGetSpecialCounterEntity> {
    public final GuidePresenter presenter;

    public SpecialCounterSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideGetSpecialCounterEntity info) {
        super.onNext(info);
        // mRootView must implement GuideApiView here, or the cast throws ClassCastException.
        if (info.getCode().equals("A00000")) {
            ((ShoppingGuideContract.GuideApiView) presenter.mRootView).onSpecialCounter(info);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
