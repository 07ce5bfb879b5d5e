/*
 * Forwards a ticket reply to the presenter's view through onTicket once BaseObserver has handled
 * it. Errors go only to BaseObserver, so the view hears nothing on failure.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideGetTicketNewEntity;

/**
 * 获取Ticket的观察者
 */
public class GetTicketSubscriber extends BaseObserver<GuideGetTicketNewEntity> {

    public final GuidePresenter presenter;

    public GetTicketSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideGetTicketNewEntity data) {
        super.onNext(data);
        presenter.mRootView.onTicket(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
