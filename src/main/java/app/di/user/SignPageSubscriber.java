/*
 * Delivers the mapped sign page to the view: after hiding loading, it copies the page's isShow
 * flag onto the first list entry and hands the list to onSignDatesLoaded; on error it shows a
 * message and calls onSignLoadFinished.
 */
package app.di.user;

import android.text.TextUtils;

import app.di2.BaseObserver;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.SignBaseBody;
import com.beltatro.android_m.vp.user.UserContract;

public class SignPageSubscriber extends BaseObserver<SignBaseBody.SignPage> {
    public final IntegralPresenter presenter;

    public SignPageSubscriber(IntegralPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SignBaseBody.SignPage bean) {
        this.presenter.getRootView().hideLoading();
        // Because getRootView is typed as UserView, the instanceof test holds for any non-null
        // view; a null page skips the update.
        if ((this.presenter.getRootView() instanceof UserContract.UserView) && bean != null) {
            SignBaseBody.SignParams params = bean.params;
            // Only entry 0 receives isShow, e.g. a 30-item list gets the flag on its first item
            // alone; a null or empty list or missing params leaves the list as it is.
            if (!(params == null || params.isShow == null || bean.list == null || bean.list.size() <= 0)) {
                bean.list.get(0).isShow = bean.params.isShow;
            }
            // The list passed on may be null when bean.list was null.
            this.presenter.getRootView().onSignDatesLoaded(bean.list);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.presenter.getRootView().hideLoading();
        if (!TextUtils.isEmpty(e.getMessage())) {
            this.presenter.getRootView().showMessage(e.getMessage());
        } else {
            this.presenter.getRootView().showMessage("获取本月签到失败,稍后重试");
        }
        // onSignLoadFinished is called only on the error path; onNext does not call it.
        this.presenter.getRootView().onSignLoadFinished();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) {
            this.presenter.getRootView().showLoading();
        }
    }
}
