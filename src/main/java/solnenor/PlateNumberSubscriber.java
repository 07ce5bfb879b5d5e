/*
 * Relays the result of a bind-plate request to the presenter's view. onStart shows loading. onNext
 * hides it, then either reports success or resets the plate entry and shows the response's
 * errorMessage. onError first lets the base observer handle the error with the LifecycleProvider,
 * then hides loading and shows the exception message.
 */
package solnenor;

import app.di2.BaseObserver;
import com.beltatro.commonlibrary.entity.BaseResponse;
import lifecycle.LifecycleProvider;

public class PlateNumberSubscriber extends BaseObserver<BaseResponse<String>> {

    public final SolneNorNumberPresenter presenter;

    public PlateNumberSubscriber(SolneNorNumberPresenter presenter, LifecycleProvider errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> t) {
        presenter.getmRootView().hideLoading();
        // A response that arrives but is not successful still needs the plate input reset, unlike
        // a success.
        if(t.isSuccess()) {
            presenter.getmRootView().onBindSuccess();
        }else {
            presenter.getmRootView().onPlateReset();
            presenter.getmRootView().showMessage(t.errorMessage);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getmRootView().hideLoading();
        presenter.getmRootView().showMessage(e.getMessage());
    }

    @Override
    public void onStart() {
        presenter.getmRootView().showLoading();
    }
}
