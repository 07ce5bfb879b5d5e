/*
 * Forwards the query list reply to the presenter's view through onQueryList after BaseObserver has
 * seen it. Failures reach only BaseObserver, so the view gets no callback for them.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideQueryListEntity;

/**
 * 查询清单的观察者
 */
public class GuideQueryListSubscriber extends BaseObserver<GuideQueryListEntity> {

    public final GuidePresenter presenter;

    public GuideQueryListSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideQueryListEntity data) {
        super.onNext(data);
        presenter.mRootView.onQueryList(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
