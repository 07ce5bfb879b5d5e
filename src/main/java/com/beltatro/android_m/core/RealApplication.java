/*
 * Application entry point that hands its lifecycle to an AppLike instance. It starts the SDKs that
 * need privacy consent only once a stored flag shows consent was given. It also registers itself
 * on the default EventBus and reacts to session loss. Both the UserLogoutException handler and the
 * ReLoginEvent handler clear the user session and show a dialog on the current activity whose
 * buttons post LogoutEvent or CancelLogoutEvent.
 */
package com.beltatro.android_m.core;

import org.greenrobot.eventbus.EventBus;


import com.beltatro.commonlibrary.utils.SPUtils;

import event.CancelLogoutEvent;
import com.beltatro.android_m.vp.main.owner.LogoutEvent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.moor.imkf.utils.YKFUtils;
import com.beltatro.android_m.entity.ReLoginEvent;
import com.beltatro.android_m.widget.dialog.ReLoginDialog;
import com.beltatro.commonlibrary.exception.UserLogoutException;
import com.calbedor.app.aim_tip.PermissionAimTipHelper;

import app.push.UmengPush;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.push.action.ActionRouter;
import app.permission2.TipHelper;
import tracking.ClickTracker;
import app.shop.ui.IconSwitcher;
import app.shop.ui.UserSession;
import app.shop.ui.ActivityTracker;

public class RealApplication extends Application {

  public AppLike appLike;

  {
    // Instance initializers run before any constructor body, so appLike exists before the
    // framework calls attachBaseContext.
    appLike = new AppLike(this);
  }

  /**
   * Initializes the SDKs that wait on privacy consent; onCreate calls it only when the stored flag
   * is set, and crash reporting starts last.
   */
  public static void setAgreePrivacy(Application application) {
    YKFUtils.init(application);
    HuoShan.init(application);

    //需要同意隐私政策授权
    UmengPush.preInit(application);
    SDKInitializer.setAgreePrivacy(application, true);
    SDKInitializer.initialize(application);
    IconSwitcher.init(application);

    AppLike.initCrashReport();
  }

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    appLike.init(base);
  }

  @Override public void onCreate() {
    super.onCreate();
    appLike.onCreate();
    // Registration lets the two @Subscribe handlers below receive events.
    EventBus.getDefault().register(this);

    //判断一下是否之前授权
    boolean isAgree = SPUtils.getInstance().getInt("IS_FIRST_SET_AGREE_PRIVACY", 0) != 0;
    if (isAgree) {
      setAgreePrivacy(this);
    }
    ActivityTracker.registerLifecycle(this);
    ActionRouter.init(this);
    // The permission tip callback always proceeds immediately without showing anything first.
    PermissionAimTipHelper.init((activity, permissions, requestCode, proceedCallback) -> {
      proceedCallback.proceed();
    }, new TipHelper(this, 2131689474));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final UserLogoutException e) {
    // The session is cleared before the activity check, so it is cleared even when no dialog can
    // be shown.
    UserSession.clearSession();

    final Activity currentActivity = ActivityTracker.getCurrentActivity();
    // Unlike the ReLoginEvent handler, this returns without posting LogoutEvent when there is no
    // usable activity.
    if (null == currentActivity || currentActivity.isFinishing()) {
      return;
    }

    currentActivity.runOnUiThread(() -> {
      final ReLoginDialog reLoginDialog = new ReLoginDialog(currentActivity);
      // Confirm posts LogoutEvent and cancel posts CancelLogoutEvent; both record the click first.
      reLoginDialog.message("用户登录失效，请重新登录")
          .cancelText("取消")
          .sureText("确定")
          .setSureOnClickListener((View v) -> {

            ClickTracker.onClick(v);

            EventBus.getDefault().post(new LogoutEvent());
          })
          .setCancelOnClickListener(v -> {

            ClickTracker.onClick(v);

            EventBus.getDefault().post(new CancelLogoutEvent());
          }).build().show();
    });
  }

  @Override public void onTerminate() {
    super.onTerminate();
    appLike.onTerminate();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final ReLoginEvent event) throws JSONException {
    // A message that is not valid JSON makes this handler throw JSONException.
    JSONObject json = new JSONObject(event.getMsg());
    String code = json.optString("code");
    final String errorMessage = json.optString("errorMessage");
    // Only this exact code with a logged-in session triggers anything; other codes and logged-out
    // users are ignored.
    if (code.equals("A00010") && UserSession.isLoggedIn()) {

      UserSession.clearSession();

      final Activity currentActivity = ActivityTracker.getCurrentActivity();
      if (null == currentActivity || currentActivity.isFinishing()) {
        // With no visible activity to host the dialog, the logout proceeds directly as if it had
        // been confirmed.
        EventBus.getDefault().post(new LogoutEvent());
        return;
      }

      currentActivity.runOnUiThread(() -> {

        final ReLoginDialog reLoginDialog = new ReLoginDialog(currentActivity);
        // The dialog text is the errorMessage field from the event, not the fixed text used for
        // UserLogoutException.
        reLoginDialog.message(errorMessage)
            .cancelText("取消")
            .sureText("确定")
            .setSureOnClickListener((View v) -> {

              ClickTracker.onClick(v);

              EventBus.getDefault().post(new LogoutEvent());
            })
            .setCancelOnClickListener(v -> {

              ClickTracker.onClick(v);

              EventBus.getDefault().post(new CancelLogoutEvent());
            }).build().show();

      });
    }
  }
}
