/*
 * Drives the collected-goods and followed-brands screens. Each request method calls the model,
 * applies threading and lifecycle transformers, subscribes a dedicated subscriber object and
 * registers the subscription through addSubscrebe. The subscribers report results to the view,
 * reaching the inherited mRootView and the paging state through the static accessors. pageIndex is
 * the single paging cursor: refresh resets it to 1, and each delivered goods page advances it.
 */
package attention;

import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.entity.ParaBean;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mvp.BasePresenter2;
import mvp.BaseView;

import rx.schedulers.Schedulers;

import util.RxTransformers;

@ActivityScope
public class AttentionPresenter extends BasePresenter2<AttentionContract.AttentionModel, AttentionContract.AttentionView> {

    /**
     * Next goods page to request, starting at 1. Both load methods reset it on refresh, and
     * GoodsCollectSubscriber advances it after each delivered page, so pages 1, 2 and 3 are
     * requested in turn while loads succeed.
     */
    public int pageIndex = 1;
    /**
     * GoodsCollectSubscriber clears this list when a refreshed page arrives.
     */
    public List<GoodsCollectEntity> goodsList = new ArrayList<>();
    public List<BrandAttentionEntity> brandList = new ArrayList<>();
    /**
     * Passed to every subscriber this presenter creates, which hands it to BaseObserver.
     */
    public lifecycle.LifecycleProvider lifecycleProvider;

    @Inject
    public AttentionPresenter(AttentionContract.AttentionModel model,AttentionContract.AttentionView rootView,lifecycle.LifecycleProvider lifecycleProvider) {
        super(model,rootView);
        this.lifecycleProvider = lifecycleProvider;
    }

    // Static accessors used by the subscribers of this package.
    public static BaseView getGoodsErrorView(AttentionPresenter presenter) {
        // Each of these view accessors returns the same mRootView. The separate names only
        // distinguish call sites, so a subscriber's instanceof check and its later cast test one
        // object.
        return presenter.mRootView;
    }

    public static BaseView getGoodsRefreshView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBrandSubscriberView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBrandErrorCheckView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBrandErrorView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBrandNextView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBrandNextCheckView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBrandResultView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getToggleLoadingView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getToggleErrorHideView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getToggleErrorMessageView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getToggleNextHideView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getGoodsLoadErrorView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getToggleNextView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRemoveLoadingView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRemoveErrorHideView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRemoveErrorMessageView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRemoveNextHideView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getRemoveNextView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getGoodsStartView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    /** Returns the current page index and advances it by one. */
    public static int nextPageIndex(AttentionPresenter presenter) {
        // Post-increment: with pageIndex 1 this returns 1 and leaves 2. GoodsCollectSubscriber
        // ignores the returned value.
        return presenter.pageIndex++;
    }

    public static List<GoodsCollectEntity> getGoodsList(AttentionPresenter presenter) {
        // The live list is returned, so a caller that clears it changes the presenter's state.
        return presenter.goodsList;
    }

    public static BaseView getGoodsNextView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getGoodsNextTargetView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSupplyView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSupplyTargetView(AttentionPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * 品牌列表接口
     * @param isRefresh
     */
    public void loadBrandAttention(boolean isRefresh) {
        // pageIndex is shared with goods paging, so a brand refresh also restarts goods paging at
        // page 1. The brand request itself takes no page argument.
        if (isRefresh) {
            pageIndex = 1;
        }

        // The subscriber receives isRefresh so that its error path can choose which view callback
        // to call.
        addSubscrebe(mModel.loadBrandAttentions().compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new BrandAttentionSubscriber(this,lifecycleProvider,isRefresh)));
    }

    /**
     * 商品列表接口
     * @param isRefresh
     */
    public void loadGoodsCollect(boolean isRefresh) {
        // The reset happens before the request, so a refresh always asks for page 1 no matter how
        // many pages were loaded before.
        if (isRefresh) {
            pageIndex = 1;
        }

        // pageIndex is read now but only advanced when the page arrives. A load-more started
        // before the previous one completes therefore requests the same page again.
        addSubscrebe(mModel.loadGoodsCollectPage(pageIndex,isRefresh)
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new GoodsCollectSubscriber(this,lifecycleProvider,isRefresh)));
    }

    /**
     * The keyword goes to the model as the collect sid and also to RemoveCollectSubscriber, which
     * passes it back to the view in showRemoveResult.
     */
    public void removeCollect(String keyword)
    {
        /**
         * 移除收藏
         */
        addSubscrebe(mModel.removeCollect(keyword).compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new RemoveCollectSubscriber(this,lifecycleProvider,keyword)));
    }

    /**
     * Unlike removal, the follow state is passed in explicitly. The keyword goes to the model as
     * the brand sno and is echoed to showToggleResult on success.
     */
    public void toggleAttention(boolean isAttention,String keyword) {
        /**
         * 关注/取消关注
         */
        addSubscrebe(mModel.toggleAttention(isAttention,keyword).compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ToggleAttentionSubscriber(this,lifecycleProvider,keyword)));
    }

    /**
     * Unlike the other requests, this one binds only to the view's lifecycle. It sets the io and
     * main-thread schedulers itself instead of using applySchedulers.
     */
    public void loadSupplyInfo(List<ParaBean> beanList) {
        /**
         * 商品详情请求
         */
        addSubscrebe(mModel.getSupplyInfo(beanList).compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SupplySubscriber(this,lifecycleProvider)));
    }
}
