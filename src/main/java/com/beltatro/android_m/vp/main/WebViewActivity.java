/*
 * Hosts one SMWebViewFragment built from the launching intent's extras, with a title bar whose
 * left button and the hardware back key both leave the page. initIntentParams stores url, title,
 * extra_html, canRefresh and key in fields and creates the handler; initViews packs those fields
 * into JSON for the fragment, and initData sets the title, so both rely on initIntentParams
 * running first. A key of "value1" makes leaving the page also start the app's entry screen.
 * EventBus is registered in initViews and unregistered in onDestroy, where pending handler
 * callbacks are also dropped.
 */
package com.beltatro.android_m.vp.main;

import org.greenrobot.eventbus.EventBus;

import app.di.ApiUrls;

import tracking.ClickTracker;

import util.AppVersionUtils;
import util.SpUtils;

import event.CloseWebViewEvent;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import app.main.ui.RatePromptRunnable;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.splash.SplashActivity;
import com.beltatro.android_m.widget.TitleHeaderBar;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import app.shop.ui.EventTracker;

import app.di2.AppComponent;

public class WebViewActivity extends TitleBaseActivity {
    /**
     * Package whose launch intent the left title button starts when key is "value1".
     */
    public static final String PACKAGE_NAME = "com.beltatro.android_m";
    public String url;
    public String title;
    public String extraHtml;
    public boolean canRefresh;
    public SMWebViewFragment webViewFragment;
    /**
     * Copied from the intent's "key" extra. "value1" adds a relaunch of the app's entry screen on
     * back, and "success" lets checkVersionUpdate schedule the rate prompt.
     */
    public String key;
    /**
     * Created in initIntentParams and cleared in onDestroy, so a delayed RatePromptRunnable cannot
     * run after the activity is gone.
     */
    public Handler handler;

    // Posts an update prompt when the page reports success and the stored version differs
    private void checkVersionUpdate() {
        // Dots become underscores and the first five characters are kept: "2.10.3" gives "2_10_3",
        // then "2_10_". A name shorter than five characters after this throws
        // StringIndexOutOfBoundsException. The stored value defaults to "", so with no saved
        // version the comparison below finds a difference.
        String version = AppVersionUtils.getVersionName(AppLike.getContext()).replace(".", "_").substring(0, 5);
        String savedVersion = SpUtils.getString(this, "key_version", "");
        String currentKey = this.key;
        if (currentKey != null && currentKey.equals("success") && !version.equals(savedVersion)) {
            // Runs three seconds later through the handler that onDestroy clears.
            handler.postDelayed(new RatePromptRunnable(this, version), 3000L);
        }
    }

    /**
     * Opens the store page for packageName and returns without doing anything when it is empty. A
     * non-empty marketPackage limits the intent to that store app; otherwise the system picks the
     * handler. Any failure, such as ActivityNotFoundException when no app handles the market URI,
     * is caught and printed.
     */
    public void openMarket(String packageName, String marketPackage) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    public TitleHeaderBar getHeaderBar() {
        return getTitleHeaderBar();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * webViewFragment is only assigned in initViews, so calling this earlier throws
     * NullPointerException.
     */
    public String getFragmentUrl(){
        return webViewFragment.getUrl();
    }

    public boolean isTaskRunning(){
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        am.getRunningTasks(100);
        return false;
    }

    @Override
    public void initData() {
        if(!TextUtils.isEmpty(title)) {
            updateTitle(title);
        }
        // After tracking the click, a "value1" key also starts this app's launch intent, cleared
        // to the top and tagged with FROM_CHANNEL "push". Every key ends by popping back through
        // onBackPressedSupport.
        mTitleHeaderBar.setLeftOnClickListener(v -> {
            ClickTracker.onClick(v);
            if (TextUtils.equals(key, "value1")){
                Intent intent = new Intent();
                PackageManager pm = getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(PACKAGE_NAME);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchIntent.putExtra("FROM_CHANNEL","push");
                startActivity(launchIntent);
                Log.e("ldd", "onKeyDown2" + isTaskRunning());
            }
            onBackPressedSupport();
        });
    }

    @Override
    public void initIntentParams(Intent intent) {
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        extraHtml = intent.getStringExtra("extra_html");
        // A missing extra leaves refreshing enabled.
        canRefresh = intent.getBooleanExtra("canRefresh", true);
        key= intent.getStringExtra("key");
        String fromWhere = intent.getStringExtra("fromWhere");
        String taskId = intent.getStringExtra("taskid");
        String messageId = intent.getStringExtra("messageid");
        Log.e("ldd", "from="+fromWhere +"taskId=" + taskId + "messageId=" + messageId + "url="+ url);
        if (!TextUtils.isEmpty(taskId))
        {
            TextUtils.isEmpty(messageId);
        }
        handler = new Handler();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
            // Empty strings are left out of the JSON, while canRefresh is always written. If a put
            // fails, the exception is printed and the fragment is still built from whatever keys
            // were added.
            JSONObject json = new JSONObject();
            try {
                if (!TextUtils.isEmpty(url)) {
                    json.put("url", url);
                }
                if (!TextUtils.isEmpty(title)) {
                    json.put("title", title);
                }
                if (!TextUtils.isEmpty(extraHtml)) {
                    json.put("extra_html", extraHtml);
                }
                json.put("canRefresh", canRefresh);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webViewFragment = SMWebViewFragment.newInstanceFromJson(json);
            loadRootFragment(webViewFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the web fragment, which is the only content this activity
        // hosts.
        webViewFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        Log.e("ldd", "onKeyDown" + isTaskRunning());
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token matches every pending callback and message, so all delayed work posted here
        // is dropped.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public void onEventMainThread(CloseWebViewEvent event) {
        // Every open instance receives this event, but only the one showing CLOSE_PAGE_URL
        // finishes; the others ignore it.
        if (url != null && url.equals(ApiUrls.CLOSE_PAGE_URL)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void updateTitle(String title) {
        // Each call records a page view tagged with the new title before the field and the header
        // are updated.
        EventTracker.trackPage("WebViewActivity", title);
        this.title = title;
        setHeaderTitle(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // On back with key "value1", SplashActivity starts as a new, cleared task with the
            // push extra. super.onKeyDown still handles the key afterwards.
            if (TextUtils.equals(key, "value1")){
                Intent mIntent = new Intent(this, SplashActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                mIntent.putExtra("FROM_CHANNEL","push");
                startActivity(mIntent);
                Log.e("ldd", "onKeyDown3" + isTaskRunning());
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
