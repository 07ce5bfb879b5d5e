/*
 * Tracks one follow or unfollow request. onStart shows a loading indicator when AppLike.enabled is
 * set. Success hides the indicator and echoes the brand keyword through showToggleResult. Failure
 * hides it and shows the exception's message.
 */
package attention;

import com.beltatro.android_m.core.AppLike;

import app.di2.BaseObserver;

public class ToggleAttentionSubscriber extends BaseObserver<String> {

    public final AttentionPresenter presenter;
    public final String keyword;

    public ToggleAttentionSubscriber(AttentionPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider, String keyword) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.keyword = keyword;
    }

    /**
     * The returned string is ignored; showToggleResult gets the keyword captured when the request
     * was made.
     */
    @Override
    public void onNext(String data) {
        ((AttentionContract.AttentionView)AttentionPresenter.getToggleNextHideView(presenter)).hideLoading();
        ((AttentionContract.AttentionView)AttentionPresenter.getToggleNextView(presenter)).showToggleResult(keyword);
    }

    @Override
    public void onStart() {
        super.onStart();
        // AppLike.enabled gates only showing the indicator; onNext and onError call hideLoading
        // regardless.
        if(AppLike.enabled)
        {
            ((AttentionContract.AttentionView)AttentionPresenter.getToggleLoadingView(presenter)).showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs before the view hides the indicator and shows the error message.
        super.onError(e);
        ((AttentionContract.AttentionView)AttentionPresenter.getToggleErrorHideView(presenter)).hideLoading();
        ((AttentionContract.AttentionView)AttentionPresenter.getToggleErrorMessageView(presenter)).showMessage(e.getMessage());
    }
}
