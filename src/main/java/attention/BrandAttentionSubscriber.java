/*
 * Receives the followed-brands list for one request and forwards it to the presenter's view along
 * with the request's isRefresh flag. Both callbacks check that the view is an AttentionView before
 * casting, so a view of any other type is skipped silently. On error, the view callback is chosen
 * before the base observer's own handling runs.
 */
package attention;

import com.beltatro.android_m.entity.BrandAttentionEntity;

import java.util.List;

import app.di2.BaseObserver;

public class BrandAttentionSubscriber extends BaseObserver<List<BrandAttentionEntity>> {

    public final AttentionPresenter presenter;
    public final boolean isRefresh;

    public BrandAttentionSubscriber(AttentionPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider,boolean isRefresh) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(List<BrandAttentionEntity> list) {
        if (AttentionPresenter.getBrandNextCheckView(presenter) instanceof AttentionContract.AttentionView) {
            ((AttentionContract.AttentionView) AttentionPresenter.getBrandResultView(presenter)).showBrandAttentions(list, isRefresh);
        }
    }

    @Override
    public void onError(Throwable e) {
        if(AttentionPresenter.getBrandErrorCheckView(presenter) instanceof AttentionContract.AttentionView) {
            // When isRefresh is true this calls showGoodsLoadError; otherwise it calls
            // showBrandLoadError.
            if (isRefresh) {
                ((AttentionContract.AttentionView) AttentionPresenter.getBrandErrorView(presenter)).showGoodsLoadError();
            } else {
                ((AttentionContract.AttentionView) AttentionPresenter.getBrandNextView(presenter)).showBrandLoadError();
            }
        }
        super.onError(e);
    }
}
