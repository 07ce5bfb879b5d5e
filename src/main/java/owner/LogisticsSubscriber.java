/*
 * Observer for a logistics result that passes a successful result to a LogisticsActivity root
 * view, and hides that view's loading state on error.
 */
package owner;

import com.beltatro.android_m.entity.LogisticsEntity;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class LogisticsSubscriber extends BaseObserver<BaseEntity<LogisticsEntity>> {

    public final OwnerPresenter presenter;

    public LogisticsSubscriber(OwnerPresenter presenter,LifecycleProvider provider){
        super(provider);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.getRootView()!= null)
            presenter.getRootView().hideLoading();
    }

    @Override
    public void onNext(BaseEntity<LogisticsEntity> entity) {
        super.onNext(entity);
        // A null or empty code ends handling with nothing shown; the null test runs first, so a
        // null code never reaches equals.
        if (entity.code == null || entity.code.isEmpty()) {
            return;
        }

        if (entity.code.equals("A00000")) {
            // Any other root view type fails the instanceof test, as does a null view, so the
            // result is dropped.
            if (presenter.getRootView() instanceof LogisticsActivity) {
                ((LogisticsActivity) presenter.getRootView()).onLogisticsLoaded(entity);
            }
        }
    }
}
