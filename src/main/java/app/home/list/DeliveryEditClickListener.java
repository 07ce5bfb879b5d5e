/*
 * Opens the edit screen for the address whose entity DeliveryAddressAdapter stored as the clicked
 * view's tag. It starts that screen for a result from the adapter's weakly held activity, passing
 * DeliveryAddressFragment.MAX_ADDRESS_COUNT as the second argument.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;

public class DeliveryEditClickListener implements View.OnClickListener {
    public final DeliveryAddressAdapter adapter;

    public DeliveryEditClickListener(DeliveryAddressAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The cast relies on convert having set a DeliveryAddressEntity tag on the edit view.
        DeliveryAddressEntity address = (DeliveryAddressEntity) v.getTag();
        ((AppBaseActivity) DeliveryAddressAdapter.getActivityRef(adapter).get())
                .startForResult(DeliveryEditFragment.newInstanceForEdit(address),
                        DeliveryAddressFragment.MAX_ADDRESS_COUNT);
    }
}
