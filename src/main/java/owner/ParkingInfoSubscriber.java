/*
 * Observer for a parking info list that shows the first entry on the root view. Loading is shown
 * at start, when a view is attached, and hidden once a value or an error arrives.
 */
package owner;

import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class ParkingInfoSubscriber extends BaseObserver<BaseResponse<List<ShopCarParkingInfo>>> {

    public final OwnerPresenter presenter;

    public ParkingInfoSubscriber(OwnerPresenter presenter, LifecycleProvider provider){
        super(provider);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable e) {
        // The error's message is shown before loading is hidden, and only while a view is
        // attached.
        super.onError(e);
        if(presenter.getRootView()!= null) {
            presenter.getRootView().showMessage(e.getMessage());
            presenter.getRootView().hideLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<List<ShopCarParkingInfo>> resp) {
        // With no root view the response is dropped entirely, including the hideLoading call.
        if(presenter.getRootView()== null)
            return;

        presenter.getRootView().hideLoading();
        // An unsuccessful response shows its errorMessage and goes no further.
        if (!resp.isSuccess()) {
            presenter.getRootView().showMessage(resp.errorMessage);
            return;
        }

        // A null or empty list shows a fixed message instead; when several entries come back, only
        // index 0 is shown.
        if(null == resp.data || resp.data.size() == 0) {
            presenter.getRootView().showMessage("该门店没有停车场优惠信息");
            return;
        }

        presenter.getRootView().showParkingInfo(resp.data.get(0));
    }

    @Override
    public void onStart() {
        super.onStart();
        if(presenter.getRootView()!= null)
            presenter.getRootView().showLoading();
    }
}
