/*
 * Observer for an address-list request: it shows loading on start when AppLike.enabled is set,
 * hands the returned list to the view's address dialog, and shows the error message on failure.
 */
package app.di.user;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import contract.AddressContract;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class AddressListSubscriber extends BaseObserver<BaseResponse<List<AddressBean>>> {

    public final IntegralPresenter presenter;

    public AddressListSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<AddressBean>> entity) {
        super.onNext(entity);
        // The dialog is shown only when the presenter's view implements
        // AddressContract.AddressView, and any other view ignores the result.
        if(presenter.getRootView() instanceof AddressContract.AddressView){
            ((AddressContract.AddressView)presenter.getRootView()).showAddressDialog(entity.data);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The Throwable's message is passed as it is, without the empty check used by other
        // subscribers here.
        presenter.getRootView().showMessage(t.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) presenter.getRootView().showLoading();
    }
}
