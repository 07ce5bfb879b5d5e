/*
 * Delivers the grounding push result to the presenter's view through onPushGrounding after
 * BaseObserver has handled it. On error BaseObserver runs first, then the throwable's toString is
 * logged under "pusherr", with no view callback.
 */
package app.guide;

import android.util.Log;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuidePushGroundingEntity;

/**
 * PushGrounding 结果的观察者
 */
public class GroundingPushSubscriber extends BaseObserver<GuidePushGroundingEntity> {

    public final GuidePresenter presenter;

    public GroundingPushSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuidePushGroundingEntity data) {
        super.onNext(data);
        presenter.mRootView.onPushGrounding(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("pusherr",e.toString());
    }
}
