/*
 * Loads two paged lists of goods for the talent search screen, the user's purchase history and
 * keyword search results, and turns each response into ItemBuyGoodsEntity rows for the view. Both
 * methods follow the same path. They build a request body with ShopinRequestParams, call the model
 * and apply RxUtils schedulers. They then subscribe with a MyErrorHandler whose onNext maps and
 * renders the rows and whose onError tells the view whether a refresh or a load-more failed. One
 * page counter is shared by both methods: a pull-to-refresh resets it to 1, and each successful
 * response advances it so the next non-refresh call asks for the following page.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import com.beltatro.android_m.api.ShopinRequestParams;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.FavoritesAndBuysEntity;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import rx.Subscription;

@ActivityScope
public class TalentSearchGoodsPresenter extends BasePresenter<TalentSearchGoodsContract.Model, TalentSearchGoodsContract.View> {

    /**
     * Given to every MyErrorHandler subscriber, which receives each failure after the view has
     * been told about it.
     */
    private final RxErrorHandler mErrorHandler;

    /**
     * Next page number to request, read and advanced by both loaders. Example: a refresh sends 1
     * and on success becomes 2; a load-more then sends 2 and becomes 3. A failed request leaves it
     * unchanged, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request from either loader.
     */
    private final int pageSize = 10;

    @Inject
    public TalentSearchGoodsPresenter(TalentSearchGoodsContract.Model model, TalentSearchGoodsContract.View rootView
    , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * pullToRefresh decides whether paging restarts, which render flag the view receives and which
     * failure callback fires. The member id comes from AccountUtils.getUser() at call time.
     */
    public void getBuyHistory(boolean pullToRefresh) {
        if (pullToRefresh) page = 1; //下拉刷新默认只请求第一页
        RequestBody body= ShopinRequestParams.build()
                .add("currentPage",page)
                .add("memberSid", AccountUtils.getUser().getMemberSid())
                .add("pageSize",pageSize)
                .body();
        Subscription s = mModel.getGoodsBuyHistory(body)
                .compose(RxUtils.<FavoritesAndBuysEntity>applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<FavoritesAndBuysEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FavoritesAndBuysEntity favoritesAndBuysEntity) {
                        // Advanced before mapping, and even when the response carries no list, so
                        // an empty page still moves the counter on.
                        page++;
                        List<ItemBuyGoodsEntity> l = new ArrayList<ItemBuyGoodsEntity>();
                        // A null response or null list yields an empty list that is still
                        // rendered, so the view can finish its refresh or load-more.
                        if (favoritesAndBuysEntity != null && favoritesAndBuysEntity.list != null) {
                            if (mRootView instanceof TalentSearchGoodsContract.View) {
                                for (int i = 0; i < favoritesAndBuysEntity.list.size(); i++) {
                                    ItemBuyGoodsEntity commodityEntity = new ItemBuyGoodsEntity();
                                    commodityEntity.goodsName = favoritesAndBuysEntity.list.get(i).productName;
                                    commodityEntity.goodsNo = favoritesAndBuysEntity.list.get(i).productSid;
                                    // Purchase rows show the promotion price in the retail price
                                    // field.
                                    commodityEntity.retailPrice = favoritesAndBuysEntity.list.get(i).promotionPrice;
                                    commodityEntity.merchantNo = favoritesAndBuysEntity.list.get(i).supplySid;
                                    commodityEntity.picUrl = favoritesAndBuysEntity.list.get(i).picUrl;
                                    l.add(commodityEntity);
                                }
                            }
                        }
                        mRootView.hideLoading();
                        mRootView.renderBuyHistory(l,pullToRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is routed by mode, refreshWrong for pull-to-refresh and
                        // loadWrong for paging, before the base handler gets the error.
                        if (mRootView instanceof TalentSearchGoodsContract.View) {
                            if (pullToRefresh) {
                                ((TalentSearchGoodsContract.View) mRootView).refreshWrong();
                            } else {
                                ((TalentSearchGoodsContract.View) mRootView).loadWrong();
                            }
                        }
                        super.onError(e);
                    }
                });
        addSubscrebe(s);
    }

    /**
     * 搜索商品
     */
    public void getSearchResultList(String search, boolean pullToRefresh) {
        // This request names the page "pageNum", while the purchase history sends "currentPage";
        // both read the same counter.
        if (pullToRefresh) page = 1; //下拉刷新默认只请求第一页
        RequestBody body = ShopinRequestParams.build()
                .add("key", search)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .body();
        Subscription s = mModel.getSearchResult(body)
                .compose(RxUtils.<SearchResultEntity>applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<SearchResultEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        if (mRootView instanceof TalentSearchGoodsContract.View) {
                            if (pullToRefresh) {
                                ((TalentSearchGoodsContract.View) mRootView).refreshWrong();
                            } else {
                                ((TalentSearchGoodsContract.View) mRootView).loadWrong();
                            }
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SearchResultEntity searchResultEntity) {
                        // Products are read before the counter is advanced; a null product list
                        // renders as an empty list.
                        List<SearchProductEntity> list = searchResultEntity.getEsProducts();
                        page++;
                        if (mRootView instanceof TalentSearchGoodsContract.View) {
                            List<ItemBuyGoodsEntity> l = new ArrayList<ItemBuyGoodsEntity>();
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    ItemBuyGoodsEntity commodityEntity = new ItemBuyGoodsEntity();
                                    commodityEntity.goodsName = list.get(i).getProductName();
                                    // Search rows keep the picture directory and picture name in
                                    // separate fields, while purchase rows carry only picUrl.
                                    commodityEntity.picUrl = list.get(i).getProPictDir();
                                    commodityEntity.proPictName = list.get(i).getProPictName();
                                    // Seller and product ids go through String.valueOf to fit the
                                    // row's string fields.
                                    commodityEntity.merchantNo = String.valueOf(list.get(i).getSupplySid());
                                    commodityEntity.goodsNo = String.valueOf(list.get(i).getProductSid());
                                    // cuPrice becomes the displayed retail price.
                                    commodityEntity.retailPrice = list.get(i).getCuPrice();
                                    l.add(commodityEntity);
                                }
                            }
                            // Hiding the loader and rendering happen only inside the View type
                            // check here, whereas getBuyHistory does both unconditionally.
                            mRootView.hideLoading();
                            mRootView.renderSearchResultList(l, pullToRefresh);
                        }
                    }
                });
        addSubscrebe(s);
    }
}
