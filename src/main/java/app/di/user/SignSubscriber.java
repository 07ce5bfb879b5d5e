/*
 * Shows the points result of a sign-in on SignActivity when the response code is A00000 and data
 * is present. Other responses and other view types are ignored.
 */
package app.di.user;

import com.beltatro.android_m.entity.IntegralEntry;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class SignSubscriber extends BaseObserver<BaseEntity<IntegralEntry>> {
    public final IntegralPresenter presenter;

    public SignSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseEntity<IntegralEntry> entity) {
        super.onNext(entity);
        if (entity != null && !entity.code.isEmpty() && entity.code.equals("A00000") && entity.data != null) {
            // The instanceof test also skips the call when the root view is null.
            if (presenter.getRootView() instanceof SignActivity) {
                ((SignActivity) presenter.getRootView()).showIntegral(entity.data);
            }
        }
    }
}
