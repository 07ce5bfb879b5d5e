/*
 * Main host activity. It loads MainFragment as root, listens for push messages, and routes push
 * bodies and "route" URI parameters into the push action layer. Push setup and listener
 * registration happen in setupActivityComponent. The listener is removed in onDestroy before the
 * area cache is cleared. On resume, the newest pending news item opens in WebViewActivity.
 */
package com.beltatro.android_m.vp.main;

import app.main.ui.MainFragmentStackListener;

import app.di2.AppComponent;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.NewsBean;
import com.beltatro.commonlibrary.permission.PermissifyManager;

import app.wechat.WeChatShare;

import push.PushManager;
import push.PushNotifier;

import app.push.action.ActionRouter;
import app.push.action.NotificationHelper;

import app.shop.ui.AreaCache;
import app.shop.ui.UserSession;
import app.shop.ui.ActivityNavigator;

public class MainActivity extends TitleBaseActivity implements PushManager.PushListener {

    /**
     * Intent extra key. A non-empty value is passed to ActionRouter.handlePushMessage once, in
     * onCreate.
     */
    public static final String EXTRA_PUSH_BODY = "PUSH_BODY";
    public long lastBackTime;
    public String routeId = "0";
    public boolean isFirstShow = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPush();
        initCreateExtras();

        String body = getIntent().getStringExtra(EXTRA_PUSH_BODY);
        if (!TextUtils.isEmpty(body)) {
            ActionRouter.handlePushMessage(body);
        }
    }

    private void initCreateExtras() {

    }

    private void initPush() {
        NotificationHelper.showSettingsGuide(this);
    }

    /**
     * Reads the "route" query parameter of the intent data. A non-empty value is posted as a
     * notification message with the fixed second argument 1.
     */
    private void handleRouteParam() {
        String routeEntityId = getUriDataQueryParameter("route");
        if (!TextUtils.isEmpty(routeEntityId)) {
            PushNotifier.postNotiMessage(routeEntityId, 1);
        }
    }

    @Override
    public void initIntentParams(Intent intent) {
        // onNewIntent also calls handleRouteParam directly, so a route in a later intent is
        // processed too.
        WeChatShare.register(this);
        handleRouteParam();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setVisibility(View.GONE);
        initViewExtras();
        // Binds the push alias to the logged-in user's mobile number. This is skipped when nobody
        // is logged in.
        if (UserSession.isLoggedIn()) {
            PushManager.getInstance().bindAliasOnInstance(UserSession.getCurrentUser().mobile);
        }
        // After a restore, the fragment manager already holds MainFragment, so loading it again
        // would add a second root.
        if (savedInstanceState == null) {
            loadRootFragment(MainFragment.newInstance());
        }
        registerFragmentLifecycleCallbacks(new MainFragmentStackListener(this));
    }

    private void initViewExtras() {

    }

    @Override
    public int getTitleBarStyle() {
        return 5;
    }

    @Override
    public void initData() {
        AreaCache.requestAreas(this, null);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableDefaultBack() {
        return false;
    }

    @Override
    public void onExceptionAfterOnSaveInstanceState(Exception ignored) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to MainFragment explicitly, which handles PRIVATE_MSG_REQUEST_CODE
        // and REQUEST_CODE_TAB. Nothing happens if it is not found.
        MainFragment mainFragment = findFragment(MainFragment.class);
        if (mainFragment != null)
            mainFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCallWithPermissionResult(int requestCode, PermissifyManager.CallRequestStatus status) {
        super.onCallWithPermissionResult(requestCode, status);
        // Request code 5 opens the scan screen and 8 opens talent publishing at index 0, each only
        // when the permission was granted. Denials are ignored.
        if (requestCode == 5) {
            switch (status) {
                case PERMISSION_GRANTED:
                    ActivityNavigator.openScanActivity(this);
                    break;
                default:
                    break;
            }
        } else if (requestCode == 8) {
            switch (status) {
                case PERMISSION_GRANTED:
                    ActivityNavigator.openPublishTalentWithIndex(MainActivity.this, 0);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        appComponent.getPushManager().init(this);
        appComponent.getPushManager().addListener((MainActivity.this));
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so no push callback reaches the activity
        // while it is torn down.
        PushManager.getInstance().removeListener(this);
        super.onDestroy();
        AreaCache.clearCache();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleRouteParam();
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showLoading() {
        // The first call only clears isFirstShow, so the initial loading indicator is suppressed
        // and later calls show it.
        if (!isFirstShow) {
            super.showLoading();
        }
        isFirstShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the last entry of AppLike.newsList is opened. With a non-empty URL, all
        // notifications are cancelled and the whole list is cleared, so older entries are dropped.
        // An empty URL leaves the list untouched.
        if (AppLike.newsList != null && AppLike.newsList.size() > 0) {
            NewsBean info = AppLike.newsList.get(AppLike.newsList.size() - 1);
            if (!info.getUrl().equals("")) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", info.getUrl());
                intent.putExtra("title", info.getTitle());
                startActivity(intent);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.cancelAll();
                AppLike.newsList.clear();
            }

        }
    }
}
