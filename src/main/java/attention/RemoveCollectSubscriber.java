/*
 * Tracks one collect removal. onStart shows a loading indicator when AppLike.enabled is set.
 * Success hides the indicator and reports the removed keyword through showRemoveResult. Failure
 * hides it and shows the exception's message.
 */
package attention;

import com.beltatro.android_m.core.AppLike;

import app.di2.BaseObserver;

public class RemoveCollectSubscriber extends BaseObserver<String> {

    public final AttentionPresenter presenter;
    public final String keyword;

    public RemoveCollectSubscriber(AttentionPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider, String keyword) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.keyword = keyword;
    }

    /**
     * The server's string result is ignored. The view gets the keyword captured when the request
     * was made.
     */
    @Override
    public void onNext(String data) {
        ((AttentionContract.AttentionView)AttentionPresenter.getRemoveNextHideView(presenter)).hideLoading();
        ((AttentionContract.AttentionView)AttentionPresenter.getRemoveNextView(presenter)).showRemoveResult(keyword);
    }

    @Override
    public void onStart() {
        super.onStart();
        // AppLike.enabled gates only showing the indicator; onNext and onError call hideLoading
        // regardless.
        if(AppLike.enabled)
        {
            ((AttentionContract.AttentionView)AttentionPresenter.getRemoveLoadingView(presenter)).showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs before the view is updated, which is the reverse order from the
        // list subscribers.
        super.onError(e);
        ((AttentionContract.AttentionView)AttentionPresenter.getRemoveErrorHideView(presenter)).hideLoading();
        ((AttentionContract.AttentionView)AttentionPresenter.getRemoveErrorMessageView(presenter)).showMessage(e.getMessage());
    }
}
