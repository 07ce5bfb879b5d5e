/*
 * Hands the guide login reply to the presenter's view through onGuide after logging its code.
 * Errors are passed to BaseObserver and their message is logged.
 */
package app.guide;

import android.util.Log;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideEntity;

/**
 * 导购登陆的观察者
 */
public class GuideLoginSubscriber extends BaseObserver<GuideEntity> {

    public final GuidePresenter presenter;

    public GuideLoginSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideEntity data) {
        super.onNext(data);
        Log.e("guidelogin","" + data.getCode() + "---");
        presenter.mRootView.onGuide(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the log.
        Log.e("guidelogin","" + e.getMessage());
    }
}
