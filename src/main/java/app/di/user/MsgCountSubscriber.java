/*
 * Receives the message count, caches it on the presenter and shows it on views that implement
 * UserContract.MsgView.
 */
package app.di.user;

import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.vp.user.UserContract;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class MsgCountSubscriber extends BaseObserver<WrapMsgCountEntity> {
    public final IntegralPresenter presenter;

    public MsgCountSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(WrapMsgCountEntity entity) {
        // The count is stored on the presenter before the view check, so it is kept even when the
        // current view cannot display it.
        presenter.msgCount = entity;
        if (presenter.getRootView() instanceof UserContract.MsgView) {
            ((UserContract.MsgView) presenter.getRootView()).showMsgCount(entity ,presenter.pageIndex);
        }
    }
}
