/*
 * Stores the district-picker data emitted for a DeliveryEditFragment, and only then registers the
 * fragment as the click listener of its district view.
 */
package app.deliveryaddress;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;
import com.beltatro.districtpicker.WrapAddressEntity;

public class DistrictPickerSubscriber extends BaseObserver<WrapAddressEntity> {
    public final DeliveryEditFragment fragment;

    public DistrictPickerSubscriber(DeliveryEditFragment fragment, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.fragment = fragment;
    }

    @Override
    public void onNext(WrapAddressEntity wrapAddress) {
        // The field is set before the listener is attached, so a district click that arrives
        // through this registration always finds wrapAddress filled.
        this.fragment.wrapAddress = wrapAddress;
        this.fragment.mDistrict.setOnClickListener(this.fragment);
    }
}
