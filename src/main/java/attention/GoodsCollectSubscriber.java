/*
 * Handles one page of collected goods. On delivery it advances the presenter's page counter,
 * clears the shared goods list on a refresh and passes the page's list to the view. onStart hides
 * the loading indicator as soon as the subscription begins. Errors reach the view according to
 * isRefresh before the base observer handles them.
 */
package attention;

import com.beltatro.android_m.entity.GoodsCollectData;

import app.di2.BaseObserver;

public class GoodsCollectSubscriber extends BaseObserver<GoodsCollectData> {

    public final AttentionPresenter presenter;
    public final boolean isRefresh;

    public GoodsCollectSubscriber(AttentionPresenter presenter, lifecycle.LifecycleProvider lifecycleProvider,boolean isRefresh) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(GoodsCollectData goodsCollectData) {
        // The counter advances for every delivered page, refreshes included. After a refresh at
        // pageIndex 1 it becomes 2, so the next load-more asks for page 2.
        AttentionPresenter.nextPageIndex(presenter);
        if (isRefresh) {
            // Only the presenter's list is cleared. The new page's list goes straight to the view
            // and is not added to goodsList here.
            AttentionPresenter.getGoodsList(presenter).clear();
        }
        if(AttentionPresenter.getGoodsNextView(presenter) instanceof AttentionContract.AttentionView){
            ((AttentionContract.AttentionView)AttentionPresenter.getGoodsNextTargetView(presenter)).showGoodsCollects(goodsCollectData.list,isRefresh);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((AttentionContract.AttentionView)AttentionPresenter.getGoodsStartView(presenter)).hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        if(AttentionPresenter.getGoodsErrorView(presenter) instanceof AttentionContract.AttentionView){
            // Refresh failures call showGoodsLoadError, and load-more failures call
            // showBrandLoadError.
            if (isRefresh) {
                ((AttentionContract.AttentionView)AttentionPresenter.getGoodsRefreshView(presenter)).showGoodsLoadError();
            } else {
                ((AttentionContract.AttentionView)AttentionPresenter.getGoodsLoadErrorView(presenter)).showBrandLoadError();
            }
        }
        super.onError(e);
    }
}
