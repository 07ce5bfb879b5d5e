/*
 * Subscriber for one read-status request. On success it logs and posts a MsgReadEvent for the
 * entity on the default EventBus; on error it runs the base handling, then hides the view's
 * loading indicator.
 */
package privatemsg;

import com.beltatro.android_m.entity.MsgRead;
import com.beltatro.android_m.entity.PrivateMsgEntity;

import app.di2.BaseObserver;
import event.MsgReadEvent;
import lifecycle.LifecycleProvider;
import util.Logger;

/**
 * 已读状态的订阅者
 */
public class MarkReadSubscriber extends BaseObserver<MsgRead> {
    public final PrivateMsgPresenter presenter;
    public final PrivateMsgEntity entity;

    public MarkReadSubscriber(final PrivateMsgPresenter privateMsgPresenter, LifecycleProvider lifecycleProvider, PrivateMsgEntity privateMsgEntity) {
        // The lifecycle provider goes to BaseObserver; the entity is kept for the event posted on
        // success.
        super(lifecycleProvider);
        this.presenter = privateMsgPresenter;
        this.entity = privateMsgEntity;
    }

    @Override
    public void onNext(MsgRead msgRead) {
        Logger.show(PrivateMsgPresenter.getTag(presenter), "修改成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new MsgReadEvent(entity));
    }

    @Override
    public void onError(Throwable e) {
        // Base handling runs first; hiding the loading indicator comes after it.
        super.onError(e);
        PrivateMsgPresenter.getRefreshView(presenter).hideLoading();
    }
}
