package jobsetting;

import android.view.View;

import com.beltatro.android_m.vp.setting.job.JobActivity;

import org.greenrobot.eventbus.EventBus;

import events.UserInfoChangeEvent;
import tracking.ClickTracker;

/**
 * The title bar's save: the typed job goes back to the profile, which sends it with the other
 * fields, and the screen closes.
 */
public class JobSaveClickListener implements View.OnClickListener {
    public final JobActivity activity;

    public JobSaveClickListener(JobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        EventBus.getDefault().post(new UserInfoChangeEvent(activity.job_edit.getText().toString().trim()));
        activity.finish();
    }
}
