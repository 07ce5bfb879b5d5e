/*
 * Holds the delivery-address screen's views and maps two models onto its contracts: the
 * constructor's view, an address view set through setAddressView, AddressModel as the address
 * model and UserModel as the delivery-address model. setAddressView must be called before the
 * component's suppliers are first used, because the address-view factory throws on the null this
 * module holds otherwise.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.model.AddressModel;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.vp.address.AddressContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DAPresenterModule {
    private DeliveryAddressContract.View mView;
    private AddressContract.View mAddressView;

    public DAPresenterModule(DeliveryAddressContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    DeliveryAddressContract.View provideView() {
        return mView;
    }

    /**
     * Returns this so the call can be chained onto the constructor before the module is given to
     * the builder.
     */
    public DAPresenterModule setAddressView(AddressContract.View aview) {
        mAddressView = aview;
        return this;
    }

    @ActivityScope
    @Provides
    AddressContract.View provideAddressView() {
        return mAddressView;
    }

    @ActivityScope
    @Provides
    AddressContract.Model provideAddressModel(AddressModel aModel) {
        return aModel;
    }

    /**
     * The same UserModel object is returned, now typed as the delivery-address model.
     */
    @ActivityScope
    @Provides
    DeliveryAddressContract.Model provideModel(UserModel model) {
        return model;
    }
}
