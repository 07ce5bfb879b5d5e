/*
 * Drives the collected-goods and followed-brands screens. Each public method asks the Model for an
 * observable, applies threading and lifecycle transforms, registers the subscription through
 * addSubscrebe and reports the outcome to the View through callbacks such as
 * renderGoodsCollectList or refreshWrong. The goods list is paged through the page counter. The
 * follow, unfollow and uncollect actions show a loading view while they run and hand the affected
 * sid back to the View on success. Failures become View callbacks and are also passed on to
 * MyErrorHandler.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.entity.GoodsCollectData;
import com.beltatro.android_m.entity.GoodsCollectEntity;
import com.beltatro.android_m.entity.ParaBean;
import com.beltatro.android_m.entity.SupplyGetBean;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class CollectAndAttentionPresenter extends BasePresenter<CollectAndAttentionContract.Model,CollectAndAttentionContract.View> {

    /**
     * Handed to every MyErrorHandler subscriber, so each request reports its failures through it.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Next goods page to request, starting at 1. Either list loader resets it to 1 on
     * pull-to-refresh, and only a successful goods response increments it, so a failed load-more
     * asks for the same page again.
     */
    private int page = 1;

    private List<GoodsCollectEntity> GoodsCollectList = new ArrayList<>();
    private List<BrandAttentionEntity> BrandAttentionList = new ArrayList<>();


    @Inject
    public CollectAndAttentionPresenter(CollectAndAttentionContract.Model model, CollectAndAttentionContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }


    /**
     * Example: a refresh requests page 1 and page becomes 2 on success; the next load-more
     * requests page 2 and leaves page at 3.
     */
    public void getGoodsCollectLis(final boolean pullToRefresh) {

        if (pullToRefresh) {
            page = 1;
        }

        addSubscrebe(mModel.getGoodsCollectList(page, pullToRefresh)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<GoodsCollectData>(mErrorHandler) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // List loads hide the loading view as the request starts rather than
                        // showing it.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView instanceof CollectAndAttentionContract.View) {
                           // The View learns which kind of load failed, refresh or load-more,
                           // before the error goes on to MyErrorHandler.
                           if (pullToRefresh) {
                               ((CollectAndAttentionContract.View) mRootView).refreshWrong();
                           } else {
                               ((CollectAndAttentionContract.View) mRootView).loadWrong();
                           }
                       }
                  super.onError(e);}

                    @Override
                    public void onNext(GoodsCollectData data) {
                        page++;

                        if (pullToRefresh) {  //下拉刷新
                            GoodsCollectList.clear();
                        }

                        if (mRootView instanceof CollectAndAttentionContract.View) {
                            ((CollectAndAttentionContract.View) mRootView).renderGoodsCollectList(data.list,pullToRefresh);
                        }
                    }
                }));

    }


    /**
     * Fetches supply data for the given parameter list. Unlike the other loaders, it binds to the
     * View's lifecycle and sets the IO and main-thread schedulers itself, and on failure it only
     * delegates to MyErrorHandler with no View callback.
     */
    public void getGoodsCollectListSupplyId(List<ParaBean> list) {
        addSubscrebe(mModel.getGoodsCollectListSupplyId(list)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<SupplyGetBean>(mErrorHandler) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SupplyGetBean bean) {
                        if (mRootView instanceof CollectAndAttentionContract.View) {
                            ((CollectAndAttentionContract.View) mRootView).renderSupplyList(bean);
                        }
                    }

                }));
    }


    /**
     * Loads all followed brands in one request with no page argument. pullToRefresh resets the
     * page counter, chooses between refreshWrong and loadWrong on error, and is forwarded to
     * renderBrandAttentionList.
     */
    public void getBrandAttentionLis(final boolean pullToRefresh) {

        if (pullToRefresh) {
            page = 1;
        }

        addSubscrebe(mModel.getBrandAttentionList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<List<BrandAttentionEntity>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView instanceof CollectAndAttentionContract.View) {
                            if (pullToRefresh) {
                                ((CollectAndAttentionContract.View) mRootView).refreshWrong();
                            } else {
                                ((CollectAndAttentionContract.View) mRootView).loadWrong();
                            }
                        }
                        super.onError(e);}

                    @Override
                    public void onNext(List<BrandAttentionEntity> list) {

                        if (mRootView instanceof CollectAndAttentionContract.View) {
                            ((CollectAndAttentionContract.View) mRootView).renderBrandAttentionList(list,pullToRefresh);
                        }
                    }
                }));
    }

    /**
     * 关注品牌操作
     * @param isCancelAttention     true：取消关注
     * @param sid                   品牌sid
     */
    public void addOrCancelBrandAttention(boolean isCancelAttention, final String sid) {
        // The Model picks follow or unfollow from isCancelAttention; sid is final so onNext can
        // report which brand changed.
        addSubscrebe(mModel.addOrCancelBrandAttention(isCancelAttention,sid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading view appears only while AppLike.isNetConn is true, yet both
                        // outcomes call hideLoading.
                        if(AppLike.isNetConn)mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        // Every failure shows the exception's message to the user after
                        // MyErrorHandler has handled it.
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // The String result is ignored; success alone triggers
                        // renderAddOrCancelBrandAttentionResult with the sid.
                        mRootView.hideLoading();
                        ((CollectAndAttentionContract.View) mRootView).renderAddOrCancelBrandAttentionResult(sid);
                    }
                }));

    }

    /**
     * 取消收藏商品
     */
    public void cancelGoodsCollect(final String productSid) {
        // Follows the same loading and error pattern as addOrCancelBrandAttention and reports
        // productSid to renderCancelGoodsCollect on success.
        addSubscrebe(mModel.cancelGoodsCollect(productSid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(AppLike.isNetConn)mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        mRootView.hideLoading();
                        ((CollectAndAttentionContract.View) mRootView).renderCancelGoodsCollect(productSid);

                    }
                }));

    }


}
