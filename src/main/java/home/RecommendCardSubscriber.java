package home;

import app.di2.BaseObserver;
import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.vp.main.home.ScanActivity;

import lifecycle.LifecycleProvider;

/**
 * Opens the detail page of the scanned goods once its supplier sid is known, and closes the
 * scanner so Back does not return to it.
 */
public class RecommendCardSubscriber extends BaseObserver<String> {
    public final ScanActivity activity;
    public final String productSid;

    public RecommendCardSubscriber(ScanActivity activity, LifecycleProvider lifecycle, String productSid) {
        super(lifecycle);
        this.activity = activity;
        this.productSid = productSid;
    }

    @Override
    public void onNext(String supplySid) {
        if (supplySid == null) {
            ScanActivity.getZBarView(activity).startSpot();
            return;
        }
        ActivityNavigator.openDetailUrl(activity, productSid, supplySid, "1", "");
        activity.finish();
    }
}
