package feedback;

import com.beltatro.android_m.entity.FeedBackEntity;
import com.beltatro.android_m.vp.setting.feedback.FeedBackActivity;

import rx.functions.Action1;

/**
 * The server has answered the submission, so the commit button takes taps again.
 */
public class FeedBackOnNextAction implements Action1<FeedBackEntity> {
    public final FeedBackActivity activity;

    public FeedBackOnNextAction(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(FeedBackEntity entity) {
        activity.canSubmit = true;
    }
}
