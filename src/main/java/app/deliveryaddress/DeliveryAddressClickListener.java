/*
 * Routes taps on views bound in DeliveryAddressFragment to the fragment's onClick. Because it
 * extends ButterKnife's DebouncingOnClickListener, doClick runs only for clicks that pass the
 * debounce, so rapid repeated taps do not each reach onClick.
 */
package app.deliveryaddress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment_ViewBinding;

public class DeliveryAddressClickListener extends DebouncingOnClickListener {
    public final DeliveryAddressFragment_ViewBinding viewBinding;
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressClickListener(DeliveryAddressFragment_ViewBinding viewBinding, DeliveryAddressFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
