package home;

import android.text.TextUtils;

import app.shop.ui.ToastUtils;

import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.android_m.vp.main.home.ScanActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import rx.functions.Func1;

/**
 * Takes the supplier sid out of the lookup of a scanned goods code. It runs on the main thread, so
 * a code the server does not know is told with a toast and maps to null; the scanner stays open.
 */
public class RecommendCardMapper implements Func1<BaseEntity<SupplySidEntity>, String> {
    public final ScanActivity activity;

    public RecommendCardMapper(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public String call(BaseEntity<SupplySidEntity> entity) {
        if (entity.success && entity.data != null && !TextUtils.isEmpty(entity.data.supplySid)) {
            return entity.data.supplySid;
        }
        if (!activity.isFinishing()) {
            ToastUtils.showToast(TextUtils.isEmpty(entity.errorMessage) ? "未找到该商品" : entity.errorMessage);
        }
        return null;
    }
}
