/*
 * Each public method starts one asynchronous address request and subscribes an observer from this
 * package that sends the result back. Requests go through either the injected addressRepository or
 * the model's query, save, delete and update calls. The observers reach the screen through the
 * static accessors below, which all return the same inherited mRootView, or through the
 * AddressCallback the caller passes in. addressView and addressRepository are set by field
 * injection after construction, so they are still null inside the constructor.
 */
package app.deliveryaddress;

import android.content.Context;

import contract.AddressContract.AddressDataSource;
import contract.AddressContract.AddressView;
import app.callback.AddressCallback;
import lifecycle.LifecycleProvider;
import mvp.BasePresenter2;
import mvp.BaseView;
import app.shop.ui.UserSession;
import util.RxTransformers;
import util.LoadingTransformer;

import com.beltatro.android_m.entity.DeliveryAddressEntity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeliveryAddressPresenter extends BasePresenter2<DeliveryEditContract.DeliveryEditModel, DeliveryEditContract.DeliveryEditView> {

    @Inject
    public AddressView addressView;
    @Inject
    public AddressDataSource addressRepository;
    /**
     * Every subscriber this presenter creates receives this and passes it to the BaseObserver
     * constructor.
     */
    public final LifecycleProvider lifecycleProvider;

    /**
     * All six accessors return mRootView under different names; subscriber classes call them from
     * outside to show errors, loading and lists.
     */
    public static BaseView getAddressErrorView(DeliveryAddressPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getAddressLoadingView(DeliveryAddressPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getListErrorView(DeliveryAddressPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getListLoadingView(DeliveryAddressPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getListView(DeliveryAddressPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getEntityLoadingView(DeliveryAddressPresenter presenter) {
        return presenter.mRootView;
    }

    @Inject
    public DeliveryAddressPresenter(DeliveryEditContract.DeliveryEditModel model, DeliveryEditContract.DeliveryEditView
            rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Goes through addressRepository rather than the model, and hands the result to
     * addressView through AddressListSubscriber.
     */
    public void loadAddresses() {
        // LoadingTransformer is bound to the root view here, and AddressListSubscriber may show
        // loading on its own as well when AppLike.enabled is true.
        addressRepository.loadAddresses()
                .compose(LoadingTransformer.create(mRootView))
                .subscribe(new AddressListSubscriber(this, lifecycleProvider));
    }

    /**
     * 请求收货地址
     */
    public void fetchAddresses(Context context) {
        // The query is keyed by the current user's member sid, so it throws before any request is
        // built if getCurrentUser() returns null. The subscriber sorts the list before it is
        // shown.
        addSubscrebe(this.mModel.queryAddressList(UserSession.getCurrentUser().getMemberSid())
                .compose(RxTransformers.bindTo(mRootView))
                .subscribe(new SortedAddressListSubscriber(this, lifecycleProvider)));
    }

    public void saveAddress(DeliveryAddressEntity address, AddressCallback callback) {
        // AddressEntitySubscriber gives the saved entity, not a String, to the callback, and its
        // onStart can show loading.
        this.addSubscrebe(this.mModel.saveAddress(address)
                .compose(RxTransformers.bindTo(mRootView))
                .subscribe(new AddressEntitySubscriber(this, this.lifecycleProvider, callback)));
    }

    public void removeAddress(DeliveryAddressEntity address, AddressCallback callback) {
        // The work runs on the io scheduler and results come back on the main thread.
        this.addSubscrebe(this.mModel
                .deleteAddress(address.getSid(), UserSession.getCurrentUser().getMemberSid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindTo(this.mRootView))
                .subscribe(new AddressUpdateSubscriber(this, this.lifecycleProvider, callback))
        );
    }

    public void editAddress(DeliveryAddressEntity entity, AddressCallback callback) {
        // Update results go to AddressOperationSubscriber, which shows no loading state, unlike
        // the save path.
        this.addSubscrebe(this.mModel.updateAddress(entity)
                .compose(RxTransformers.bindTo(this.mRootView))
                .subscribe(new AddressOperationSubscriber(this, this.lifecycleProvider, callback))
        );
    }


}
