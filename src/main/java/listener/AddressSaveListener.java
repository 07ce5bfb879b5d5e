package listener;

import android.view.View;

import com.beltatro.android_m.vp.setting.address.AddressActivity;

import org.greenrobot.eventbus.EventBus;

import events.UserInfoChangeEvent;
import tracking.ClickTracker;

/**
 * The home address screen's save: the typed address goes back to the profile, which sends it with
 * the other fields, and the screen closes.
 */
public class AddressSaveListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressSaveListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        EventBus.getDefault().post(new UserInfoChangeEvent(activity.address_edit.getText().toString().trim()));
        activity.finish();
    }
}
