/*
 * Observer for one page of sign-in records: it shows loading at start, hands valid data to
 * SignRecordActivity with the page index fixed at construction, and finishes by hiding loading and
 * calling onSignLoadFinished. Each view call is guarded against a missing root view, either by a
 * null check or by the instanceof test.
 */
package app.di.user;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.SignRecordEntry;
import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;
import com.beltatro.commonlibrary.entity.BaseResponse;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class SignRecordSubscriber extends BaseObserver<BaseResponse<SignRecordEntry>> {
    public final IntegralPresenter presenter;
    public final int pageIndex;

    public SignRecordSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider, int pageIndex) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onNext(BaseResponse<SignRecordEntry> entity) {
        super.onNext(entity);
        // Data reaches the view only when isSuccess() holds and both data and its list are
        // non-null. An empty list still passes, so the activity also receives pages with no rows.
        if (entity != null && entity.isSuccess()) {

            SignRecordEntry data = entity.data;
            if (data != null && data.list != null) {
                if (presenter.getRootView() instanceof SignRecordActivity) {
                    ((SignRecordActivity) presenter.getRootView()).showRecords(pageIndex, data);
                }
            }
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Completion and error both end by hiding loading and calling onSignLoadFinished on the view.
        if (presenter.getRootView() != null) {
            presenter.getRootView().hideLoading();
            presenter.getRootView().onSignLoadFinished();

        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.getRootView() != null) {
            presenter.getRootView().hideLoading();
            presenter.getRootView().onSignLoadFinished();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading appears only when AppLike.enabled is set, but it is hidden at the end without
        // that condition.
        if (presenter.getRootView() != null && AppLike.enabled) {
            presenter.getRootView().showLoading();

        }
    }
}
