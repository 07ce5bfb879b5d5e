/*
 * Observer for the index message call. After BaseObserver handles the response, a code of "A00000"
 * sends it to the presenter's root view through onIndexMsg, and any other code shows the
 * response's error message as a toast.
 */
package app.guide;

import app.di2.BaseObserver;
import app.shop.ui.ToastUtils;
import com.beltatro.android_m.entity.GuideGetIndexMsgEntity;

public class IndexMsgSubscriber extends BaseObserver<GuideGetIndexMsgEntity> {
    public final GuidePresenter presenter;

    public IndexMsgSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideGetIndexMsgEntity info) {
        super.onNext(info);
        if (info.getCode().equals("A00000")) {
            presenter.mRootView.onIndexMsg(info);
        } else {
            ToastUtils.showToast(info.getErrorMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
