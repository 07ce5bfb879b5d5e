/*
 * Delivers one page of points records to IntegralRecoedActivity, tagged with the page index given
 * at construction so the page that arrived can be told apart.
 */
package app.di.user;

import com.beltatro.android_m.entity.OwnerIntegralRecordEntity;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class IntegralRecordSubscriber extends BaseObserver<BaseEntity<OwnerIntegralRecordEntity>> {
    public final IntegralPresenter presenter;
    public final int pageIndex;

    public IntegralRecordSubscriber(IntegralPresenter presenter, LifecycleProvider lifecycleProvider, int pageIndex) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onNext(BaseEntity<OwnerIntegralRecordEntity> entity) {
        super.onNext(entity);
        // Records are shown only when the response code is exactly A00000 and data is present.
        // Other codes and null data are dropped without telling the view.
        if (entity != null && !entity.code.isEmpty() && entity.code.equals("A00000") && entity.data != null) {
            if (presenter.getRootView() instanceof IntegralRecoedActivity) {
                ((IntegralRecoedActivity) presenter.getRootView()).showRecords(pageIndex, entity.data);
            }
        }
    }
}
