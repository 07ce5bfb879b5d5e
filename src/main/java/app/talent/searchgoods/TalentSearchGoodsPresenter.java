/*
 * Runs the screen's two paged requests: keyword search and the current user's purchase history.
 * Each load method resets currentPage when refresh is true and builds a JSON body with the page
 * and a page size of 10. It then subscribes a subscriber bound to the root view and lifecycle
 * provider, and registers the subscription with addSubscrebe. Both requests share one page
 * counter.
 */
package app.talent.searchgoods;

import okhttp3.RequestBody;

import javax.inject.Inject;

import rx.Observable;

import app.di.RequestParams;
import app.shop.ui.UserSession;
import com.beltatro.android_m.entity.FavoritesAndBuysEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseEntity;
import lifecycle.LifecycleProvider;
import mvp.BasePresenter2;
import mvp.BaseView;
import util.RxTransformers;

@ActivityScope
public class TalentSearchGoodsPresenter extends BasePresenter2<TalentSearchGoodsContract.TalentSearchGoodsModel, TalentSearchGoodsContract.TalentSearchGoodsView> {

    /**
     * Passed to every subscriber's base observer.
     */
    public final LifecycleProvider lifecycleProvider;
    //数据加载当前页码
    public int currentPage = 1;
    //加载的数据条数
    public final int pageSize = 10;

    /**
     * Built by TalentSearchGoodsPresenterFactory. currentPage starts at 1, so the first load asks
     * for page one.
     */
    @Inject
    public TalentSearchGoodsPresenter(TalentSearchGoodsContract.TalentSearchGoodsModel model,
                               TalentSearchGoodsContract.TalentSearchGoodsView rootView,
                               LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 加载购买记录
     */
    public void loadBuyHistory(boolean refresh) {
        //刷新重置页数
        if (refresh) {
            // Example: after pages 1 and 2 have loaded, currentPage is 3. A refresh sends 1 and,
            // on success, leaves currentPage at 2.
            currentPage = 1;
        }

        // memberSid is read from the current user at request time. This API names the page key
        // currentPage, while search uses pageNum.
        RequestBody body = RequestParams.builder()
                .put("currentPage", currentPage)
                .put("memberSid", UserSession.getCurrentUser().getMemberSid())
                .put("pageSize", pageSize)
                .toJsonRequestBody();
        Observable<BaseEntity<FavoritesAndBuysEntity>> buysObservable = mModel.fetchBuyHistory(body);
        // The subscriber gets this presenter and the refresh flag, so it can advance the counter
        // and choose the view callback.
        addSubscrebe(buysObservable.compose(RxTransformers.bindTo(mRootView))
                .subscribe(new BuyHistorySubscriber(this, lifecycleProvider, refresh)));
    }

    /**
     * Searches by key. refresh true starts again at page one; false fetches the page after the
     * last successful one.
     */
    public void searchProducts(String key, final boolean refresh) {
        //刷新重置页数
        if (refresh) {
            currentPage = 1;
        }

        // Every search request also carries biz set to android.
        RequestBody body = RequestParams.builder()
                .put("key", key)
                .put("pageNum", currentPage)
                .put("pageSize", pageSize)
                .put("biz", "android")
                .toJsonRequestBody();

        Observable<BaseEntity<SearchResultEntity>> observable = mModel.searchGoods(body);
        addSubscrebe(observable.compose(RxTransformers.bindTo(mRootView))
                .subscribe(new SearchGoodsSubscriber(this, lifecycleProvider, refresh)));
    }

    /**
     * Post-increment: returns the page just loaded and leaves currentPage one higher. The
     * subscribers ignore the returned value.
     */
    public static int nextPageNumber(TalentSearchGoodsPresenter presenter) {
        return presenter.currentPage++;
    }

    /**
     * Every accessor here returns the same mRootView; the names only mark which subscriber step
     * uses it.
     */
    public static BaseView getBuyHistoryView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSearchResultView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSearchLoadingView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSearchResultsView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBuyLoadingView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBuyResultsView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBuyErrorCheckView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBuyRefreshErrorView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBuyLoadMoreErrorView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSearchErrorCheckView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSearchRefreshErrorView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSearchLoadMoreErrorView(TalentSearchGoodsPresenter presenter) {
        return presenter.mRootView;
    }
}
