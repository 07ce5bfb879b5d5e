package nicknamesetting;

import android.view.View;

import com.beltatro.android_m.vp.setting.nickname.NickNameActivity;

import org.greenrobot.eventbus.EventBus;

import events.UserInfoChangeEvent;
import tracking.ClickTracker;

/**
 * The title bar's save: the typed nickname goes back to the profile, which sends it with the other
 * fields, and the screen closes.
 */
public class NickNameSaveClickListener implements View.OnClickListener {
    public final NickNameActivity activity;

    public NickNameSaveClickListener(NickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        EventBus.getDefault().post(new UserInfoChangeEvent(activity.nickname_edit.getText().toString().trim()));
        activity.finish();
    }
}
