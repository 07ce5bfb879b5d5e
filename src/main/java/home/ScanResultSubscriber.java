package home;

import android.text.TextUtils;

import app.di2.BaseObserver;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.ToastUtils;

import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.vp.main.home.ScanActivity;

import lifecycle.LifecycleProvider;

/**
 * The goods found for a scanned bar code: its detail page opens and the scanner closes. A code
 * the server does not know is told with a toast and the scanner stays open.
 */
public class ScanResultSubscriber extends BaseObserver<BarCodeEntity> {
    public final ScanActivity activity;

    public ScanResultSubscriber(ScanActivity activity, LifecycleProvider lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onNext(BarCodeEntity entity) {
        if (entity.success && entity.data != null) {
            ActivityNavigator.openDetailUrl(activity, entity.data.productSid, entity.data.supplySid, "1", "");
            activity.finish();
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(entity.errorMessage) ? "未找到该商品" : entity.errorMessage);
            ScanActivity.getZBarView(activity).startSpot();
        }
    }
}
