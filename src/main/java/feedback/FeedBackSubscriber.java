package feedback;

import android.text.TextUtils;

import com.beltatro.android_m.entity.FeedBackEntity;
import com.beltatro.android_m.vp.setting.feedback.FeedBackActivity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

/**
 * Shows the loading while the feedback is sent; a saved feedback closes the screen, a refused one
 * shows the server's message and keeps what was typed.
 */
public class FeedBackSubscriber extends BaseObserver<FeedBackEntity> {
    public final FeedBackActivity activity;

    public FeedBackSubscriber(FeedBackActivity activity, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(FeedBackEntity entity) {
        activity.hideLoading();
        if (entity.success) {
            activity.showMessage("提交成功，感谢您的反馈");
            activity.finish();
        } else {
            activity.showMessage(entity.errorMessage);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoading();
        // A failed request frees the button, so the same text can be sent again.
        activity.canSubmit = true;
        if (!TextUtils.isEmpty(e.getMessage())) {
            activity.showMessage(e.getMessage());
        }
    }
}
