/*
 * Drives the store screen through the Model and View held by BasePresenter2. loadMalls fetches
 * malls and reports each batch to the view. requestChatGroup fetches chat parameters and opens
 * customer service from onNext or onError, with either a parsed id or a fallback. Both observables
 * pass through RxTransformers.transformer bound to the root view, and both observers are built on
 * the LifecycleProvider held in mErrorHandler.
 */
package com.beltatro.android_m.vp.main.store;

import app.di2.BaseObserver;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;

import org.json.JSONObject;

import util.RxTransformers;
import util.Logger;

/**
 * Loads the mall list and resolves the chat group id, both from the StoreContract.Model passed to
 * the constructor.
 */
@ActivityScope
public class StorePresenter extends BasePresenter2<StoreContract.Model,StoreContract.View> {


    /**
     * Comes from the component's LifecycleProvider and is handed to every BaseObserver created
     * here. onDestroy sets it to null.
     */
    private LifecycleProvider mErrorHandler;

    /**
     * Starts at 1, is reset to 1 on pull-to-refresh and goes up once per delivered batch. For
     * example, a refresh load takes it to 2 and one more load takes it to 3.
     */
    private int page = 1;

    /**
     * Accumulates every mall delivered. It is cleared before adding on a refresh batch and
     * appended to otherwise.
     */
    private List<Mall> results = new ArrayList<Mall>();

    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView, LifecycleProvider errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * pullToRefresh is captured by the observer, so the page reset happens now but the list clear
     * waits until data arrives. A failed refresh therefore leaves results unchanged while page is
     * already 1.
     */
    public void loadMalls(boolean pullToRefresh){
        if(pullToRefresh)page=1;
        mModel.getMalls()
                .compose(RxTransformers.transformer(mRootView))
                .subscribe(new BaseObserver<List<Mall>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The error view is shown before the base observer's own error handling
                        // runs.
                        mRootView.showErrorView();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(List<Mall> mallEntity) {
                        page++;
                        if (pullToRefresh) results.clear();
                        results.addAll(mallEntity);
                        // The view receives only this batch, not the accumulated results.
                        mRootView.onMallsLoaded(mallEntity,pullToRefresh);
                    }
                });
    }

    public void requestChatGroup(){
        // This subscription is registered with the base presenter through addSubscrebe.
        addSubscrebe(mModel.getChatParams()
                .compose(RxTransformers.transformer(mRootView))
                .subscribe(new BaseObserver<String>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator is shown only when AppLike.enabled is set, but
                        // hideLoading is called on every outcome.
                        if(AppLike.enabled) mRootView.showLoading();
                    }

                    @Override
                    public void onNext(String chatParams) {
                        mRootView.hideLoading();
                        String kid = null;
                        try {
                            // Any exception in parsing sends the fallback id instead. That covers
                            // malformed JSON, a missing kid key, or a null chatParams failing on
                            // toString. For example, {"kid":"7"} yields 7.
                            JSONObject jsonObject = new JSONObject(chatParams.toString());
                            kid = jsonObject.getString("kid");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // fall back to the default reception group id
                            kid= "CHAT_GROUP_ID_PLACEHOLDER";
                        }
                        mRootView.openCustomerService(kid);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike onNext, the base observer's handling runs first here. The user
                        // still reaches customer service through the fallback id.
                        super.onError(e);
                        mRootView.hideLoading();
                        Logger.info("=========返回默认的接待组id==========");
                        mRootView.openCustomerService("CHAT_GROUP_ID_PLACEHOLDER");
                    }

                    @Override
                    public void onCompleted() {
                        // After a successful emission, hideLoading runs twice: once in onNext and
                        // once here.
                        super.onCompleted();
                        mRootView.hideLoading();

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base class's own teardown, so the presenter no longer refers to the
        // LifecycleProvider.
        this.mErrorHandler = null;
    }
}
