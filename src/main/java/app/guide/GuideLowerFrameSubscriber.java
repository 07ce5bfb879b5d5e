/*
 * Handles the reply to a lower-frame request: after the base observer sees the reply, its error
 * message is shown as a toast.
 */
package app.guide;

import com.beltatro.android_m.entity.GuideLowerFrameEntity;

import app.di2.BaseObserver;
import app.shop.ui.ToastUtils;
import lifecycle.LifecycleProvider;

public class GuideLowerFrameSubscriber extends BaseObserver<GuideLowerFrameEntity> {
    public final GuidePresenter presenter;

    public GuideLowerFrameSubscriber(GuidePresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }
    @Override
    public void onNext(GuideLowerFrameEntity result) {
        super.onNext(result);
        // getCode is the receiver of equals, so it must not be null; both branches show the same
        // message.
        if (result.getCode().equals("A00000")) {
            ToastUtils.showToast(result.getErrorMessage());
        } else {
            ToastUtils.showToast(result.getErrorMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

}
