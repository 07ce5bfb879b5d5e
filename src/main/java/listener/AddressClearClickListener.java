package listener;

import android.view.View;

import com.beltatro.android_m.vp.setting.address.AddressActivity;
import com.beltatro.android_m.vp.setting.address.AddressActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The clear image of the home address screen; the activity's onClick empties the field.
 */
public class AddressClearClickListener extends DebouncingOnClickListener {
    public final AddressActivity_ViewBinding binding;
    public final AddressActivity target;

    public AddressClearClickListener(AddressActivity_ViewBinding binding, AddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
