/*
 * Loads points records page by page for an IntegralRecordContract view. getListResults builds an
 * observable that emits one batch from MockUtil.assembleIntegralData and completes, then runs it
 * through RxUtils.applySchedulers with the view. Each delivered batch advances page and is added
 * to results, which a pull-to-refresh clears first. The view receives renderList with the batch,
 * or refreshWrong or loadWrong on failure, chosen by the same pullToRefresh flag.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.android_m.utils.MockUtil;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.Subscriber;

public class IntegralRecordPresenter extends BasePresenter<IntegralRecordContract.Model, IntegralRecordContract.View> {

    private RxErrorHandler mErrorHandler;

    /**
     * Next page number. A refresh resets it to 1 and each delivered batch adds one, so a refresh
     * followed by two loads leaves it at 4.
     */
    private int page = 1;
    /**
     * Records gathered across pages. They are cleared only when a refresh batch arrives, so a
     * failed refresh keeps the old list.
     */
    private List<IntegralRecordEntity> results = new ArrayList<>();


    @Inject
    public IntegralRecordPresenter(IntegralRecordContract.Model model, IntegralRecordContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * pullToRefresh resets paging, decides whether results are replaced or appended, and picks
     * which error callback the view gets.
     */
    public void getListResults(final boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }
        // Records come from mock data
        Observable< BaseEntity<List<IntegralRecordEntity>> > observable = Observable.create(new Observable.OnSubscribe<BaseEntity<List<IntegralRecordEntity>>>() {
            @Override
            public void call(Subscriber<? super BaseEntity<List<IntegralRecordEntity>>> subscriber) {
                subscriber.onNext(MockUtil.assembleIntegralData());
                subscriber.onCompleted();
            }
        });
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<List<IntegralRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // instanceof is false for a null mRootView, so the view callback is
                        // skipped when there is no view.
                        if (mRootView instanceof IntegralRecordContract.View) {
                            if (pullToRefresh) {
                                ((IntegralRecordContract.View) mRootView).refreshWrong();
                            } else {
                                ((IntegralRecordContract.View) mRootView).loadWrong();
                            }
                        }
                        // The error still goes on to MyErrorHandler's shared handling after the
                        // view has been told.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(List<IntegralRecordEntity> list) {
                        ++page;
                        if (pullToRefresh) {
                            results.clear();
                        }
                        results.addAll(list);
                        // renderList gets only this batch, not the accumulated results, along with
                        // the pullToRefresh flag.
                        if (mRootView instanceof IntegralRecordContract.View) {
                            ((IntegralRecordContract.View) mRootView).renderList(list, pullToRefresh);
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. The handler is read only when getListResults subscribes.
        this.mErrorHandler = null;
    }
}
