/*
 * Backs the splash screen. getPromotionInfo asks the Model for promotion settings for the current
 * member. When the response flag is 1, it loads the promotion image with Glide and hands the
 * bitmap to the view. The request runs on an IO thread, is retried through RetryWithDelay, is
 * delivered on the main thread, is composed with RxUtils.bindToLifecycle over the view and is
 * registered with addSubscrebe. onDestroy drops the error handler. The private switchIcon sets the
 * enabled state of two named components from a flag, then kills the background processes of
 * packages that handle the HOME intent.
 */
package com.beltatro.android_m.vp.splash;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.PromotionInfoEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * 查询是否有促销设置
     */
    public void getPromotionInfo() {

        // memberSid stays empty unless a user is logged in; when one is, the stored user's sid is
        // sent.
        String memberSid = "";
        if (AccountUtils.isLogin()) {
            memberSid = AccountUtils.getUser().getMemberSid();
        }

        // The first subscribeOn(io) is closest to the source, so it decides where the model
        // request runs. The later subscribeOn(mainThread) only sets where subscription starts,
        // which puts doOnSubscribe on the main thread. Under retryWhen a failed request is
        // subscribed again, and onError sees only the error left once RetryWithDelay stops
        // retrying.
        addSubscrebe(mModel.getPromotionInfo(memberSid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 10))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandler<PromotionInfoEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(PromotionInfoEntity promotionInfoEntity) {
                        // Only a flag of 1 starts an image load; any other flag leaves the view
                        // unchanged.
                        PromotionInfoEntity.BodyBean.EntityBean promotionEntity = promotionInfoEntity.getBody().getEntity();
                        if (promotionEntity.getFlag() == 1) {
                          // Glide decodes the URL into a Bitmap using the view's Context and calls
                          // onResourceReady on the main thread, where the bitmap goes to
                          // renderPromotion.
                          Glide.with(mRootView.getContext())
                                .asBitmap()
                                .load(promotionEntity.getUrl()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                        mRootView.renderPromotion(resource);
                                    }
                                });
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter no longer holds the shared error handler
        // once the screen is gone.
        this.mErrorHandler = null;
    }

    /**
     * 此方法用于切换动态桌面图标
     *
     * @param flag           "1" 启用 icon_tag, "0" 启用 icon_tag_activity
     * @param enableCompnent 需要禁用的组件
     */
    private void switchIcon(String flag, ComponentName enableCompnent) {
        try {

            PackageManager packageManager = mRootView.getContext().getPackageManager();
            ComponentName  tagName  = new ComponentName(mRootView.getContext(), "com.beltatro.android_m.icon_tag");
            ComponentName  tagName1 = new ComponentName(mRootView.getContext(), "com.beltatro.android_m.icon_tag_activity");

            // The passed component is disabled first, whatever the flag. DONT_KILL_APP keeps this
            // app's process alive through the change.
            packageManager.setComponentEnabledSetting(enableCompnent,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // Flag "1" enables icon_tag and disables icon_tag_activity, and flag "0" does the
            // reverse. Any other flag, such as "2", disables both. A null flag throws at the
            // equals call below and ends in the catch, after the passed component has already been
            // disabled.
            int enableStaus = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            if(flag.equals("1")) {
                enableStaus = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            }

            // Writes only when the stored state differs. A component never changed reads as
            // COMPONENT_ENABLED_STATE_DEFAULT, which matches neither ENABLED nor DISABLED, so the
            // first call always writes an explicit state.
            if (packageManager.getComponentEnabledSetting(tagName) != enableStaus) {
                packageManager.setComponentEnabledSetting(tagName,
                        enableStaus,
                        PackageManager.DONT_KILL_APP);
            }

            int enableStaus1 = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            if(flag.equals("0")) {
                enableStaus1 = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            }

            // Same compare-then-write step for the second component, using the state derived from
            // flag "0".
            if (packageManager.getComponentEnabledSetting(tagName1) != enableStaus1) {
                packageManager.setComponentEnabledSetting(tagName1,
                        enableStaus1,
                        PackageManager.DONT_KILL_APP);
            }

            // 结束桌面进程, 使图标变更生效
            ActivityManager activityMgr = (ActivityManager) mRootView.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Lists the activities that match MAIN with HOME and DEFAULT, with query flags 0.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
            // killBackgroundProcesses is called once per matching activity that has activityInfo,
            // using its package name; a package with several home activities is killed more than
            // once. Without the KILL_BACKGROUND_PROCESSES permission this call throws
            // SecurityException, which ends the loop in the catch.
            for (ResolveInfo info : infos) {
                if(info.activityInfo != null) activityMgr.killBackgroundProcesses(info.activityInfo.packageName);
            }
        } catch (Exception e) {

        }
    }
}
