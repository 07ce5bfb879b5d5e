/*
 * Forwards a sales record reply to the presenter's view through onSalesRecord after BaseObserver
 * has handled it. On error only BaseObserver runs, and the view gets no callback.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideSalesRecordEntity;

/**
 * 销售记录查询的观察者
 */
public class SalesRecordSubscriber extends BaseObserver<GuideSalesRecordEntity> {

    public final GuidePresenter presenter;

    public SalesRecordSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideSalesRecordEntity data) {
        super.onNext(data);
        presenter.mRootView.onSalesRecord(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
