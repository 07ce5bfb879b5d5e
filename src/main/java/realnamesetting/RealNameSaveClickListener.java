package realnamesetting;

import android.view.View;

import com.beltatro.android_m.vp.setting.realname.RealNameActivity;

import org.greenrobot.eventbus.EventBus;

import events.UserInfoChangeEvent;
import tracking.ClickTracker;

/**
 * The title bar's save: the typed real name goes back to the profile, which sends it with the other
 * fields, and the screen closes.
 */
public class RealNameSaveClickListener implements View.OnClickListener {
    public final RealNameActivity activity;

    public RealNameSaveClickListener(RealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        EventBus.getDefault().post(new UserInfoChangeEvent(activity.realname_edit.getText().toString().trim()));
        activity.finish();
    }
}
