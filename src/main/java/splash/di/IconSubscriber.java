/*
 * Handles the icon response at splash start. An error, or a response while IconSwitcher is not
 * showing, goes on to the advert load; a response while it is showing only hides the switcher.
 */
package splash.di;

import app.shop.ui.IconSwitcher;

import com.beltatro.android_m.entity.IconBean;
import com.beltatro.android_m.vp.splash.SplashActivity;
import com.beltatro.commonlibrary.entity.BaseResponse;

import rx.Subscriber;

public class IconSubscriber extends Subscriber<BaseResponse<IconBean>> {
    public final SplashActivity activity;

    public IconSubscriber(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        activity.mPresenter.loadAdvert();
    }

    @Override
    public void onNext(BaseResponse<IconBean> baseResponse) {
        // The response body is not inspected here; only the switcher state picks the branch.
        if (IconSwitcher.getInstance().isShowing()) {
            IconSwitcher.getInstance().hide();
        } else {
            activity.mPresenter.loadAdvert();
        }
    }
}
