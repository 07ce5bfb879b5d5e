/*
 * Drives the search result screen: it builds and sends paged product searches with the current
 * filter and sort choices, loads search history, loads a brand and toggles its focus state, and
 * reports clicks. Responses are handled by separate subscriber classes, which reach back through
 * the static accessors to update the page counter, the filter groups, the source fields and the
 * view. The filter groups are built once, from the first search response, and buildSortResult then
 * reads their selection state on every later request.
 */
package search;

import app.presenter.UserPresenter;
import app.shop.ui.UserSession;

import app.di.RequestParams;

import mvp.BaseView;

import util.RxTransformers;

import app.search.BehaviorInfo;

import rx.Observable;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import com.beltatro.android_m.entity.BrandFocusRecord;
import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.search.SearchSortUiBody;
import com.beltatro.android_m.entity.search.SearchSortUiGroup;
import com.beltatro.android_m.entity.search.SearchSortUiResult;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;

import okhttp3.RequestBody;

import rx.schedulers.Schedulers;

@ActivityScope
public class SearchResultPresenter extends BasePresenter2<SearchContract.Model, SearchContract.View> {

    public static final int PAGE_SIZE = 10;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced by one after each successful
     * response, so the first response after a refresh moves it to 2 for the next load-more.
     */
    public int pageNum = 1;//页数码

    /**
     * Stays null until the first search response arrives; after that the groups are kept, and
     * their selected bodies feed buildSortResult.
     */
    public List<SearchSortUiGroup> sortGroups;
    /**
     * The value -1 means no sort has been chosen; in that case the sortType request parameter is
     * sent as null.
     */
    public int sortType = -1;

    /**
     * Source page and tag are filled from the first search response and attached to every click
     * report.
     */
    public String sourcePage;
    public String sourceTag;

    @Inject
    public UserPresenter brandService;
    /**
     * Sid returned by the last successful follow. When it is above zero, it replaces the passed
     * sid on unfocus.
     */
    public int brandIndex;
    public LifecycleProvider lifecycleProvider;

    @Inject
    public SearchResultPresenter(SearchContract.Model model, SearchContract.View rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
    }

    public static String getTag(SearchResultPresenter presenter) {
        return presenter.TAG;
    }

    /**
     * Every rootViewFor accessor returns the same mRootView. The subscriber classes use them to
     * reach the view and cast it to the interface they need.
     */
    public static BaseView rootViewForHistory(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForListCheck(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForSearchCallback(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForRecommend(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForNonRecommend(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForBrandSuccess(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForFocusSuccess(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForUnfocus(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForErrorCheck(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForErrorSearch(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView rootViewForErrorFallback(SearchResultPresenter presenter) {
        return presenter.mRootView;
    }

    public static List<SearchSortUiGroup> getSortGroupsFor(SearchResultPresenter presenter) {
        return presenter.sortGroups;
    }

    /**
     * Post-increment: returns the current page and leaves pageNum one higher.
     */
    public static int nextPageNum(SearchResultPresenter presenter) {
        return presenter.pageNum++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any subscriber created after this point receives a null lifecycle provider.
        this.lifecycleProvider = null;
    }

    public static int setBrandIndex(SearchResultPresenter presenter, int brandIndex) {
        presenter.brandIndex = brandIndex;
        return brandIndex;
    }

    //设置排序类型
    public void setSortType(int type) {
        this.sortType = type;
    }

    public void loadBrandDetail(String merchId) {
        // Brand details load only when the view implements the brand view interface; otherwise the
        // call does nothing.
        if (mRootView instanceof SearchContract.BrandView) {
            UserEntity currentUser = UserSession.getCurrentUser();
            // Both requests are bound to the view and zipped, so the subscriber fires only after
            // both have arrived. It then receives the brand record with the focus state merged in
            // by FocusBrandMapper; with no signed-in user, an empty member sid is sent.
            Observable<BrandInfoEntity> brandInfo = mModel.getBrandInfo(merchId).compose(RxTransformers.bindTo(mRootView));
            // combine the focus state with the brand info
            Observable.zip(mModel.getFocusStatus(currentUser == null ? "" : currentUser.getMemberSid(), merchId)
                            .compose(RxTransformers.bindTo(mRootView)),
                    brandInfo, FocusBrandMapper.INSTANCE)
                    .subscribe(new BrandInfoSubscriber(this, lifecycleProvider));
        }
    }

    /**
     * Sends a click event labelled with the stored source page and tag. Any failure is replaced by
     * a single BaseResponseV3.cache(null) item, so the subscribe call, which has no error handler,
     * never sees an error.
     */
    public void trackClick(String clickKey) {
        mModel.reportClick(new BehaviorInfo(sourcePage, sourceTag, "click", clickKey))
                .onErrorResumeNext(t -> Observable.just(BaseResponseV3.cache(null)))
                .subscribe();
    }


    public List<SearchSortUiGroup> getSortGroups() {
        return sortGroups;
    }

    /**
     * Copies the current selections into a request-ready result. With no groups yet, every field
     * of the result is left at its default.
     */
    public SearchSortUiResult buildSortResult() {
        SearchSortUiResult sortResult = new SearchSortUiResult();
        if (sortGroups == null) {
            return sortResult;
        }
        for (SearchSortUiGroup group : sortGroups) {
            // Keys 1 and 4 take the text of the group's input body. Key 2 joins its selected
            // bodies, and any other key takes only its first selected body.
            if (group.getKey() == 1) {//价格区间
                sortResult.setPriceRange(group.getInputBody().getValue());
            } else if (group.getKey() == 4) {//折扣范围
                sortResult.setPriceDiscount(group.getInputBody().getValue());
            } else if (group.getKey() == 2) {//提货门店list
                StringBuilder builder = new StringBuilder();
                for (SearchSortUiBody body : group.getBodyList()) {
                    if (body.isSelected()) {
                        // Selected values are joined with "***" between them: selected bodies A
                        // and B give "A***B", and no selection gives an empty string.
                        builder.append(builder.length() != 0 ? "***" : "").append(body.getValue());
                    }
                }
                sortResult.setShopSids(builder.toString());
            } else {//商品分类
                for (SearchSortUiBody body : group.getBodyList()) {
                    if (body.isSelected()) {
                        sortResult.setCategory(body.getValue());
                        // The scan stops at the first selected body, so only one category is sent
                        // even when several are selected.
                        break;
                    }
                }
            }
        }
        return sortResult;
    }

    public static void applySearchResult(SearchResultPresenter presenter, SearchResultEntity searchResultEntity) {
        presenter.buildSortGroups(searchResultEntity);
    }

    //历史搜索记录
    public void loadSearchHistory(RequestBody requestBody) {
        // The request runs on the io scheduler and is delivered on the main thread. The debounce
        // holds each item for one second and drops it if another item follows within that time.
        Subscription subscription = mModel.getSearchHistory(requestBody)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(history -> ((SearchContract.SearchView) mRootView).setFromReqId(history.getData().getHistory()))
                .map(history -> {
                    // Before this step, doOnNext has passed the history value to the view, which
                    // must implement the search view interface. Each keyword then becomes a record
                    // with empty pinyin fields.
                    List<SearchRecordEntity> list = new ArrayList<>();
                    List<String> keyList = history.getData().getKeywords();
                    for (String s : keyList) {
                        SearchRecordEntity recordEntity = new SearchRecordEntity();
                        recordEntity.setKeyword(s);
                        recordEntity.setPinyin("");
                        recordEntity.setPinyinHead("");
                        list.add(recordEntity);
                    }
                    return list;
                })
                .subscribe(new SearchHistorySubscriber(this, lifecycleProvider));
        addSubscrebe(subscription);
    }

    public static String setSourcePage(SearchResultPresenter presenter, String sourcePage) {
        presenter.sourcePage = sourcePage;
        return sourcePage;
    }

    public static String setSourceTag(SearchResultPresenter presenter, String tag) {
        presenter.sourceTag = tag;
        return tag;
    }

    /**
     * Sends one page of results. A refresh restarts at page 1, and every call reads the current
     * filter selections and sort type, so changed filters take effect on the next request.
     */
    public void searchProducts(String brandId, String key, String promotionTagId, String fromReqId, boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        SearchSortUiResult searchSortUiResult = buildSortResult();
        String memberSid = UserSession.getCurrentUser() != null ? UserSession.getCurrentUser().getMemberSid() : null;
        // memberSid is null when no user is signed in.
        RequestParams.RequestParamsBuilder paramsBuilder = RequestParams.builder()
                .put("key", key)
                .put("brandId", brandId)
                .put("promotionTagId", promotionTagId)
                .put("priceRange", searchSortUiResult.getPriceRange())
                .put("dispId", searchSortUiResult.getCategory())
                .put("discountRange", searchSortUiResult.getPriceDiscount())
                .put("shopId", searchSortUiResult.getShopSids())//=门店id
                .put("sortType", sortType == -1 ? null : sortType)
                .put("pageNum", pageNum)
                .put("pageSize", PAGE_SIZE)
                .put("biz", "android")
                .put("memberSid", memberSid)
                .put("fromReqId", fromReqId);
        RequestBody requestBody = paramsBuilder.toFormRequestBody();
        // The refresh flag goes to the subscriber, which passes it to the view and uses it to pick
        // the error handling.
        mModel.getSearchResult(requestBody)
                .compose(RxTransformers.bindTo(mRootView))
                .subscribe(new SearchResultSubscriber(this, lifecycleProvider, refresh));
    }

    //构建组数据
    private void buildSortGroups(SearchResultEntity searchResultEntity) {
        // Builds four groups in a fixed order with keys 1 to 4. Categories, prices and shops come
        // from the response, while the discounts are a fixed list of four ranges.
        List<SearchSortUiGroup> groupList = new ArrayList<>();
        List<SearchSortUiBody> categorys = new ArrayList<>(searchResultEntity.getCategorys().size());
        for (SearchResultEntity.Category category : searchResultEntity.getCategorys()) {
            categorys.add(SearchSortUiBody.toCategory(category.categoryName));//先写入分类名称
        }

        List<SearchSortUiBody> prices = new ArrayList<>(searchResultEntity.getPrices().size());
        for (String price : searchResultEntity.getPrices()) {
            prices.add(SearchSortUiBody.toPrice(price));
        }

        List<SearchSortUiBody> shops = new ArrayList<>(searchResultEntity.getShops().size());
        for (String shop : searchResultEntity.getShops()) {
            shops.add(SearchSortUiBody.toShop(shop));
        }

        List<SearchSortUiBody> discounts = new ArrayList<>();
        discounts.add(SearchSortUiBody.toDiscount("0.1-3.0"));
        discounts.add(SearchSortUiBody.toDiscount("3.0-5.0"));
        discounts.add(SearchSortUiBody.toDiscount("5.0-7.0"));
        discounts.add(SearchSortUiBody.toDiscount("7.0-9.9"));

        // Groups 1 and 4 carry an editable input body alongside their options, and buildSortResult
        // reads only that input body for them.
        groupList.add(new SearchSortUiGroup(1, "价格区间", SearchSortUiBody.toEditView(), prices));
        groupList.add(new SearchSortUiGroup(2, "提货门店", shops));
        groupList.add(new SearchSortUiGroup(3, "商品分类", categorys));
        groupList.add(new SearchSortUiGroup(4, "折扣区间", SearchSortUiBody.toEditView(), discounts));
        // It is only called while sortGroups is still null, so the first response decides the
        // groups for the rest of the session.
        sortGroups = groupList;
    }

    /**
     * Copies the focus flag onto the brand record, and also the focus record's sid when one is
     * present. Any exception is printed, and the brand record is returned with whatever was set
     * before the exception.
     */
    public static BrandInfoEntity applyFocusToBrand(IsFocusEntity isFocusEntity, BrandInfoEntity brandInfo) {
        try {
            brandInfo.setFocus(isFocusEntity.isFlag());
            BrandFocusRecord obj = isFocusEntity.getObj();
            if (obj != null) {
                brandInfo.setSid(obj.getSid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return brandInfo;
    }

    /**
     * Following posts brandSid, focus=true and memberSid through the model. Unfollowing goes
     * through the injected brandService instead: after a follow that returned sid 42, an unfocus
     * sends "42" whatever sid is passed, and while brandIndex is still 0 the passed sid is used.
     */
    public void focusBrand(String memberSid, String sid, boolean focus) {
        if (focus) {
            RequestBody requestBody = RequestParams.builder()
                    .put("brandSid", sid)
                    .put("focus", true)
                    .put("memberSid", memberSid)
                    .toFormRequestBody();
            mModel.followBrand(requestBody)
                    .compose(RxTransformers.bindTo(mRootView))
                    .subscribe(new FocusBrandSubscriber(this, lifecycleProvider));
        } else {
            String mallId = sid;
            if (brandIndex > 0) {
                mallId = String.valueOf(brandIndex);
            }
            brandService.toggleAttention(false, mallId)
                    .compose(RxTransformers.bindTo(mRootView))
                    .subscribe(new AttentionSubscriber(this, lifecycleProvider));
        }
    }
}
