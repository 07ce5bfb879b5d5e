package idcard;

import android.view.View;

import com.beltatro.android_m.vp.setting.idcard.IdCardActivity;

import org.greenrobot.eventbus.EventBus;

import events.UserInfoChangeEvent;
import tracking.ClickTracker;

/**
 * The title bar's save: the typed ID number goes back to the profile, which sends it with the other
 * fields, and the screen closes.
 */
public class IdCardSaveListener implements View.OnClickListener {
    public final IdCardActivity activity;

    public IdCardSaveListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        EventBus.getDefault().post(new UserInfoChangeEvent(activity.idcard_edit.getText().toString().trim()));
        activity.finish();
    }
}
