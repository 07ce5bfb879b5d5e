/*
 * Lets the user pick a delivery address from the confirm-order activity. On a tap it records the
 * click and passes the current address's sid and whether the empty-address hint is showing. It
 * then starts the address screen for a result with request code 100, so the activity's result
 * handling has to check for 100.
 */
package confirmorder;

import android.content.Intent;
import android.view.View;

import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.vp.order.ConfirmOrderActivity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressActivity;

import tracking.ClickTracker;

public class AddressClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public AddressClickListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        Intent intent = new Intent(this.activity, DeliveryAddressActivity.class);
        DeliveryAddressEntity deliveryAddress = this.activity.deliveryAddress;
        if (deliveryAddress != null) {
            // Sent only when an address is already chosen; otherwise the picker gets no
            // IntentAddress extra.
            intent.putExtra("IntentAddress", deliveryAddress.getSid());
        }
        // The picker is told there is no address when the empty-address view is showing.
        if (this.activity.addressHintView.getVisibility() == View.VISIBLE) {
            intent.putExtra("noAddress", true);
        }
        // Set on every launch, whatever the two optional extras above hold.
        intent.putExtra("selectAddress", true);
        this.activity.startActivityForResult(intent, 100);
    }
}
