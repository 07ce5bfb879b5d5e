/*
 * Runs the launch screen and chooses the first screen the user sees. initData gates everything on
 * privacy consent, showing PrivacyPolicyDialog when consent is missing. A push-channel launch then
 * goes straight to MainActivity, and any other launch calls routeNext. routeNext picks between
 * forwarding a URI to MainActivity, opening GuideActivity on first install, or asking the
 * presenter for the icon. showAdvert stores the advert fields in the "istrue" preferences, and
 * showAdvertOrJump reads them back to either show an AdvertFragment or open MainActivity.
 * fromSource and pushBody come from initIntentParams and are read by routeNext, onKeyDown and
 * openMainWithPush.
 */
package com.beltatro.android_m.vp.splash;

import splash.di.DaggerSplashComponent;
import splash.di.IconSubscriber;
import splash.di.SplashContract;
import splash.di.SplashModule;
import splash.di.SplashPresenter;

import tracking.ClickTracker;

import app.di2.AppComponent;

import util.ScreenUtils;
import util.SpUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.vp.dialog.PrivacyPolicyDialog;
import com.beltatro.android_m.vp.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.shop.ui.RuntimeConfig;
import app.shop.ui.ActivityNavigator;

/**
 * 项目启动大图
 */
@SuppressLint("NonConstantResourceId")
public class SplashActivity extends TitleBaseActivity<SplashPresenter> implements
    View.OnClickListener, SplashContract.SplashView {
  @BindView(R.id.sp_icon) public ImageView mSpIcon;
  public String fromSource, pushBody;

  /**
   * 判断是否有广告
   */
  private void showAdvertOrJump() {
    // Reads back what showAdvert just wrote. "isyes" equal to "1" is the only case that shows an
    // advert, and the fallback values apply only when a key was never written.
    SharedPreferences sp = getSharedPreferences("istrue", MODE_PRIVATE);
    String isStart = sp.getString("isyes", "0");
    if ("1".equals(isStart)) {
      String jumpStr = sp.getString("jumpForward", "0");
      int advertisingTime = sp.getInt("advertisingTime", 5);
      String imgUrl = sp.getString("imageUrl", "0");
      AdvertFragment advertFragment = AdvertFragment.newInstance(jumpStr, advertisingTime, imgUrl);
      // commitAllowingStateLoss lets the fragment swap go through even after the activity state
      // has been saved, where a plain commit() would throw.
      getSupportFragmentManager().beginTransaction().replace(R.id.root, advertFragment)
          .commitAllowingStateLoss();
    } else {
      jumpToMain();
    }
  }

  private void routeNext() {
    // A "from" extra of "1" skips the URI, guide and presenter branches entirely.
    if (!TextUtils.isEmpty(fromSource) && fromSource.equals("1")) {
      jumpToMain();//直接跳转到主页面
      Log.e("ldd", "normalif  ==1");
      return;
    }

    // A non-null mUriData is handed on unchanged as the data of the MainActivity intent.
    Uri uri = mUriData;
    if (uri != null) {
      Intent intent = new Intent(SplashActivity.this, MainActivity.class);
      intent.setData(uri);
      startActivity(intent);
      finish();
    } else if (SpUtils.getBoolean(this, "firstInstall", true)) {
      ActivityNavigator.startActivity(this, GuideActivity.class);
      finish();
    } else {
      // Login is checked only when a push body arrived. The icon request below runs in either
      // case.
      if (!TextUtils.isEmpty(pushBody)) {
        mPresenter.checkLogin();
      }
      mPresenter.loadIcon().subscribe(new IconSubscriber(this));
    }
  }

  @Override public void configureAnalytics() {
    //配置页面加密---友盟统计
    MobclickAgent.enableEncrypt(true);
  }

  public void jumpToMain() {
    ActivityNavigator.startActivity(this, MainActivity.class);
    finish();
  }

  /**
   * Unlike jumpToMain this does not call finish(), so the splash screen stays under MainActivity.
   * PUSH_BODY is attached only when pushBody is non-empty.
   */
  @Override public void openMainWithPush() {
    ActivityNavigator.startActivityWithIntent(SplashActivity.this, MainActivity.class,
        intent -> {
          if (!TextUtils.isEmpty(pushBody)) {
            intent.putExtra("PUSH_BODY", pushBody);
          }
        });
  }

  @Override public int getTitleBarStyle() {
    return 1;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override public void initData() {
    // The dialog callback repeats the same push-or-route choice as the consented path. If the user
    // declines, no navigation happens at all.
    boolean isAgreedPrivacy = AppLike.isAgreedPrivacy();
    if (isAgreedPrivacy) {
      if (TextUtils.equals(getIntent().getStringExtra("FROM_CHANNEL"), "push")) {
        jumpToMain();
      } else {
        routeNext();
      }
    } else {
      new PrivacyPolicyDialog().setAgreeListener(agreed -> {
        if (agreed) {
          if (TextUtils.equals(getIntent().getStringExtra("FROM_CHANNEL"), "push")) {
            jumpToMain();
          } else {
            routeNext();
          }
        }
      }).show(getSupportFragmentManager());
    }
  }

  @Override public void initIntentParams(Intent intent) {
    fromSource = intent.getStringExtra("from");
    pushBody = intent.getStringExtra("PUSH_BODY");
  }

  @Override public void initViews(Bundle savedInstanceState) {
    getTitleHeaderBar().setVisibility(View.GONE);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Each creation replaces the shared flag map, resetting both "Login" and "SafetyCheck" to 0
    // for the whole app.
    RuntimeConfig.flagMap = new HashMap<>();
    RuntimeConfig.flagMap.put("Login", 0);
    RuntimeConfig.flagMap.put("SafetyCheck", 0);//风险管控，是否已检测，默认0

    // check if the Activity is start from Launcher
    if (!isTaskRoot()) {
      final Intent intent = getIntent();
      if (intent != null) {
        final String action = intent.getAction();
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) //
            && Intent.ACTION_MAIN.equals(action)) {
          finish(); // finish it if not start from Launcher
          return;
        }
      }
    }
  }

  @Override public void onClick(View view) {
    ClickTracker.onClick(view);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

    // super.onKeyDown is skipped here, so the default back-key handling never starts while
    // fromSource is "1".
    if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(fromSource)
        && fromSource.equals("1")) {
      return false; //返回按键不起作用
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onResume() {
    super.onResume();
    runOnUiThread(() -> ScreenUtils.adjustScreen(SplashActivity.this));
  }

  @Override public void setupActivityComponent(AppComponent appComponent) {
    DaggerSplashComponent.builder()
        .appComponent(appComponent)
        .splashModule(new SplashModule(this))
        .build()
        .inject(this);
  }

  /**
   * A null advert becomes an empty entity, so the code below reads its fields instead of failing
   * on a null reference.
   */
  @Override public void showAdvert(AdvertEntity advert) {
    if (advert == null) {
      advert = new AdvertEntity();
    }

    String code = advert.getCode();
    SharedPreferences sp_istrue =
        getSharedPreferences("istrue", Context.MODE_PRIVATE); //私有数据
    SharedPreferences.Editor editor = sp_istrue.edit();
    // An advert is stored only for code "A00000" with at least one image, and only the first
    // image's URL is kept. Past the code check, the nested getters are assumed non-null.
    if (code != null && !code.isEmpty() && code.equals("A00000")
        && !advert.getData().getBody().getEntity().getListImage().isEmpty()) { //有广告
      String jumpStr = advert.getData()
          .getBody()
          .getEntity()
          .getAdvertising()
          .getJumpForward();
      int advertisingTime = advert.getData()
          .getBody()
          .getEntity()
          .getAdvertising()
          .getAdvertisingTime(); // 广告停留显示时间
      String imgUrl = advert.getData()
          .getBody()
          .getEntity()
          .getListImage()
          .get(0)
          .getImageUrl(); // 广告图片地址
      // apply() updates the in-memory preferences at once, so showAdvertOrJump sees these values
      // even before they reach disk.
      editor.putString("isyes", "1");
      editor.putString("jumpForward", jumpStr);
      editor.putInt("advertisingTime", advertisingTime);
      editor.putString("imageUrl", imgUrl);
      editor.apply();

      showAdvertOrJump();
    } else {
      // Writing "0" clears the flag, so an advert cached on an earlier launch is not shown again.
      editor.putString("isyes", "0");
      editor.apply();
      showAdvertOrJump();
    }
  }
}
