/*
 * Exercises WebViewActivity and its JavaScript bridge under Robolectric against TestBackend. open
 * launches the page through ActivityNavigator from a plain caller activity and keeps the activity
 * and its BridgeWebView in fields; callHandler then plays the page's side, pushing a JSON message
 * straight into the bridge's JS interface and reading the reply from the last script the web view
 * evaluated. Each test calls handlers by name and checks the title bar, dialogs, toasts, started
 * intents, EventBus posts or backend records that result. seq numbers the callback ids, so a reply
 * to an earlier call is not taken for the current one.
 */
package com.beltatro.android_m.vp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.UserSession;
import backend.BackendServer;
import backend.TestBackend;
import com.google.gson.JsonObject;
import com.beltatro.android_m.R;
import com.beltatro.android_m.jsbridge.BridgeWebView;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.widget.dialog.NormalOnlyOneButtonDialog;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;
import config.Urls;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** An H5 page in WebViewActivity and the JS bridge handlers its page calls. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
  static final String URL = "https://app.mall.example/h5/page.html";

  BackendServer server;
  Activity caller;
  WebViewActivity activity;
  BridgeWebView webView;
  /**
   * Counts callHandler calls within one test and numbers their callback ids js_1, js_2 and so on;
   * a test can rebuild the last id from it.
   */
  int seq;

  @Before
  public void setUp() {
    server = TestBackend.start();
    // A plain activity to launch from, so the test sees the exact intent ActivityNavigator builds.
    caller = Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** Opens the page as ActivityNavigator does and starts the activity from that intent. */
  private WebViewActivity open(String url, String title) {
    ActivityNavigator.openWebPageWithTitle(caller, url, title, true);
    Intent intent = shadowOf(caller).getNextStartedActivity();
    // Fails early if the navigator routed the page to another activity.
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
    activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    // Idling lets the fragment create its web view and start the load before mWebView is read.
    idle();
    webView = activity.webViewFragment.mWebView;
    return activity;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Calls a handler the way the page's WebViewJavascriptBridge.callHandler does (through the
   * AndroidBridge interface) and returns the responseData the bridge hands back to the page.
   */
  private String callHandler(String name, String data) throws Exception {
    String callbackId = "js_" + (++seq);
    JSONObject message = new JSONObject().put("handlerName", name).put("data", data).put("callbackId", callbackId);
    // The script evaluated before sending; if it is still the last one afterwards, the handler
    // sent nothing back.
    String before = shadowOf(webView).getLastEvaluatedJavascript();
    send(message);
    return answer(callbackId, before);
  }

  /** What the page's bridge script sends through window.AndroidBridge.send. */
  private void send(JSONObject message) {
    ((BridgeWebView.JsInterface) shadowOf(webView).getJavascriptInterface(BridgeWebView.JS_INTERFACE)).send(message.toString());
    idle();
  }

  /** The responseData of the last script sent to the page, if it answers callbackId; else null. */
  private String answer(String callbackId, String before) throws Exception {
    String js = shadowOf(webView).getLastEvaluatedJavascript();
    // Null covers handlers that reply later or not at all, as with a confirm dialog awaiting the
    // user.
    if (js == null || js.equals(before) || !js.contains("_receive(")) {
      return null;
    }
    JSONObject response = received(js);
    // A _receive script may carry a call from native to the page rather than a reply; only a
    // matching responseId counts.
    return callbackId.equals(response.optString("responseId")) ? response.getString("responseData") : null;
  }

  /** The message a script sent to the page hands to WebViewJavascriptBridge._receive. */
  private static JSONObject received(String js) throws Exception {
    // 9 is the length of "_receive(": for a script ending in _receive({...}); the slice is the
    // JSON between that parenthesis and the last ");".
    return new JSONObject(js.substring(js.indexOf("_receive(") + 9, js.lastIndexOf(");")));
  }

  private String titleText() {
    return activity.getTitleHeaderBar().titleTextView.getText().toString();
  }

  @Test
  public void opensThePageWithTitleProgressAndBack() {
    open(URL, "T");
    assertEquals("T", titleText());
    ShadowWebView shadow = shadowOf(webView);
    assertEquals(URL, shadow.getLastLoadedUrl());

    View progress = activity.findViewById(R.id.progressbar_webview);
    // The client's hooks are called directly, as a load would call them: the progress bar shows on
    // start and hides on finish.
    shadow.getWebViewClient().onPageStarted(webView, URL, null);
    assertEquals(View.VISIBLE, progress.getVisibility());
    shadow.getWebViewClient().onPageFinished(webView, URL);
    assertEquals(View.GONE, progress.getVisibility());
    assertTrue("the bridge is injected once the page is loaded",
        shadow.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge={"));

    // With history to go back to, back navigates the web view and keeps the activity; without it,
    // back finishes the activity.
    shadow.setCanGoBack(true);
    activity.onBackPressed();
    assertEquals(1, shadow.getGoBackInvocations());
    assertFalse(activity.isFinishing());
    shadow.setCanGoBack(false);
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void pullToRefreshReloadsAndThePageCanSwitchItOff() throws Exception {
    open(URL, "T");
    SMWebViewFragment fragment = activity.webViewFragment;
    // Refresh is allowed by default; an empty responseData confirms the handler answered, after
    // which refresh is refused.
    assertTrue(fragment.checkCanDoRefresh(fragment.mPtrLayout, webView, null));
    assertEquals("", callHandler("webViewCanRefresh", "{\"canRefresh\":false}"));
    assertFalse(fragment.checkCanDoRefresh(fragment.mPtrLayout, webView, null));

    // onRefreshBegin reloads the web view's current history entry, not the URL it was opened with.
    shadowOf(webView).pushEntryToHistory("https://app.mall.example/h5/other.html");
    fragment.onRefreshBegin(fragment.mPtrLayout);
    assertEquals("https://app.mall.example/h5/other.html", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void pageReadsTheLoginInfoAndToken() throws Exception {
    open(URL, "T");
    // Logged out, the token is an empty JSON string and the login info an empty object.
    assertEquals("\"\"", callHandler("getToken", ""));
    assertEquals("{}", callHandler("getUserLoginInfo", ""));

    TestBackend.logIn("10001");
    // The token set on the session is what both handlers return.
    UserSession.setToken("tok-1");
    assertEquals("\"tok-1\"", callHandler("getToken", ""));
    JSONObject info = new JSONObject(callHandler("getUserLoginInfo", ""));
    assertEquals("10001", info.getString("memberSid"));
    assertEquals("13800138000", info.getString("mobile"));
    assertEquals("tok-1", info.getString("token"));
  }

  @Test
  public void pageSetsTheTitleShowsLoadingAndClosesItself() throws Exception {
    open(URL, "T");
    // The page sets the centre title and a right-hand button whose click opens rightUrl.
    callHandler("setNavbarTitle", "{\"centerTitle\":\"活动\",\"rightTitle\":\"规则\",\"rightUrl\":\"https://app.mall.example/h5/rule.html\"}");
    assertEquals("活动", titleText());
    TextView right = activity.getTitleHeaderBar().getRightTextVeiw();
    assertEquals("规则", right.getText().toString());
    activity.getTitleHeaderBar().rightContainer.performClick();
    Intent rule = shadowOf(activity).getNextStartedActivity();
    assertEquals("https://app.mall.example/h5/rule.html", rule.getStringExtra("url"));

    // showLoading and hideLoading toggle the activity's own loading dialog.
    callHandler("showLoading", "");
    assertTrue(activity.loadingDialog.isShowing());
    callHandler("hideLoading", "");
    assertFalse(activity.loadingDialog.isShowing());

    callHandler("closeWebView", "");
    assertTrue(activity.isFinishing());
  }

  @Test
  public void dialogAnswersWhatTheUserChose() throws Exception {
    open(URL, "T");
    // Type 1 toasts the message and answers at once with an empty response.
    assertEquals("", callHandler("dialog", "{\"type\":\"1\",\"msg\":\"已领取\"}"));
    assertEquals("已领取", ShadowToast.getTextOfLatestToast());

    String before = shadowOf(webView).getLastEvaluatedJavascript();
    // Type 3 shows a confirm dialog and answers nothing yet; the reply comes when the user clicks.
    assertEquals(null, callHandler("dialog", "{\"type\":\"3\",\"msg\":\"确定删除吗？\"}"));
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("确定", ((NormalOnlyOneButtonDialog) dialog).tv_btn_right.getText().toString());
    ((NormalOnlyOneButtonDialog) dialog).tv_btn_right.performClick();
    // The reply to the same callback id, js_ plus the current seq, arrives only after the click,
    // with result true.
    assertEquals("{\"result\":\"true\"}", answer("js_" + seq, before));
    assertFalse(dialog.isShowing());
  }

  @Test
  public void pageOpensNewPagesH5AndNative() throws Exception {
    open(URL, "T");
    // openNewPageH5 starts another WebViewActivity with the target URL and title as extras.
    callHandler("openNewPageH5", "{\"targetUrl\":\"https://app.mall.example/h5/next.html\",\"targetTitle\":\"下一页\"}");
    Intent h5 = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), h5.getComponent().getClassName());
    assertEquals("https://app.mall.example/h5/next.html", h5.getStringExtra("url"));
    assertEquals("下一页", h5.getStringExtra("title"));

    // gotoGoodsListByKeyword opens the search screen with the keyword from targetId.
    callHandler("openNewPageNative", "{\"targetFlag\":\"gotoGoodsListByKeyword\",\"targetId\":{\"keyword\":\"羊毛衫\"}}");
    Intent search = shadowOf(activity).getNextStartedActivity();
    assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    assertEquals("羊毛衫", search.getStringExtra("keyword"));

    // Without targetId the page gets a toast and nothing is started.
    callHandler("openNewPageNative", "{\"targetFlag\":\"gotoGoodsListByKeyword\"}");
    assertEquals("页面参数有误", ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void aNativePageThatDoesNotExistIsToldAndNotOpened() throws Exception {
    open(URL, "T");
    // A class name that cannot be found gets a toast and starts nothing.
    callHandler("openNewPageNative", "{\"targetFlag\":\"gotoNative\",\"targetId\":{\"android\":\"com.beltatro.android_m.NoSuchActivity\"}}");
    assertEquals("没有找到该页面", ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void aNativePageOutsideTheAppIsNotOpened() throws Exception {
    open(URL, "T");
    // Of these two names, the one outside com.beltatro.android_m is not started while the settings
    // screen is.
    callHandler("openNewPageNative", "{\"targetFlag\":\"gotoNative\",\"targetId\":{\"android\":\"me.iwf.photopicker.PhotoPickerActivity\"}}");
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    callHandler("openNewPageNative", "{\"targetFlag\":\"gotoNative\",\"targetId\":{\"android\":\"com.beltatro.android_m.vp.setting.SettingActivity\"}}");
    assertEquals("com.beltatro.android_m.vp.setting.SettingActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void inlineHtmlWithoutAUrlIsShown() {
    // Without a url extra, the extra_html content is loaded as data rather than from an address.
    Intent intent = new Intent(caller, WebViewActivity.class).putExtra("extra_html", "<p>活动说明</p>");
    activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    idle();
    assertEquals("<p>活动说明</p>", shadowOf(activity.webViewFragment.mWebView).getLastLoadData().data);
  }

  @Test
  public void pageCallsAPhoneNumber() throws Exception {
    open(URL, "T");
    // The dashes are dropped: 400-820-6688 becomes tel:4008206688, and the call uses ACTION_CALL.
    assertEquals("", callHandler("phoneCalls", "{\"telephoneNum\":\"400-820-6688\"}"));
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:4008206688", call.getDataString());

    // An empty number and empty data both start nothing.
    callHandler("phoneCalls", "{\"telephoneNum\":\"\"}");
    callHandler("phoneCalls", "");
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }

  /** Collects the app events the bridge posts. */
  public static class Events {
    /**
     * Names in the order the events arrive, so the test can check ordering.
     */
    final List<String> posted = new ArrayList<>();

    @Subscribe public void on(event.CartUpdateEvent e) { posted.add("CartUpdate"); }
    @Subscribe public void on(event.CartTotalEvent e) { posted.add("CartTotal"); }
    @Subscribe public void on(event.CartReloadEvent e) { posted.add("CartReload"); }
    @Subscribe public void on(events.HomeResetEvent e) { posted.add("HomeReset"); }
  }

  @Test
  public void pageRefreshesTheCartOrdersAndIndex() throws Exception {
    open(Urls.RELOAD_PAGE_URL, "订单");
    Events events = new Events();
    EventBus.getDefault().register(events);
    try {
      // refreshCart posts CartUpdate then CartTotal, openIndexPage posts HomeReset, and
      // refreshOrderList posts CartReload and reloads the page.
      callHandler("refreshCart", "");
      callHandler("openIndexPage", "");
      // A new history entry makes the reload target the current URL, ending ?page=2, not the one
      // first opened.
      shadowOf(webView).pushEntryToHistory(Urls.RELOAD_PAGE_URL + "?page=2");
      callHandler("refreshOrderList", "");
    } finally {
      // Unregistering in finally keeps the subscriber from leaking into later tests through the
      // default bus.
      EventBus.getDefault().unregister(events);
    }
    assertEquals("[CartUpdate, CartTotal, HomeReset, CartReload]", events.posted.toString());
    assertEquals("the order page reloads", Urls.RELOAD_PAGE_URL + "?page=2", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void pageReadsViewHeightAndAppVersion() throws Exception {
    open(URL, "T");
    JSONObject height = new JSONObject(callHandler("getViewHeight", ""));
    // Heights depend on the emulated screen, so only positive values and the presence of
    // statusBarHeight are checked.
    assertTrue(height.getDouble("titleBarHeight") > 0);
    assertTrue(height.getDouble("density") > 0);
    assertTrue(height.has("statusBarHeight"));
    // The version arrives as a JSON string, hence the quotes.
    assertEquals("\"v1_0_0\"", callHandler("getAppVersion", ""));
    assertEquals("", callHandler("chat", "{\"userId\":\"10001\"}"));
  }

  /** The goods page's share button asks the page for the share data and shows the share sheet. */
  private ShareDetailDialog openShareSheet(String link) throws Exception {
    // On a goods page the title bar's right button shares; clicking it makes native ask the page,
    // through transmitDataFromNativeToJS, for the share data.
    activity.getTitleHeaderBar().rightContainer.performClick();
    JSONObject ask = received(shadowOf(webView).getLastEvaluatedJavascript());
    assertEquals("transmitDataFromNativeToJS", ask.getString("handlerName"));
    assertEquals("getGoodsDetailShareInfo", new JSONObject(ask.getString("data")).getString("targetFlag"));
    JSONObject share = new JSONObject().put("link", link).put("title", "羊毛衫").put("price", "199").put("imgSrc", "");
    // The page's reply reuses the callbackId native sent as its responseId; the share sheet opens
    // once it arrives.
    send(new JSONObject().put("responseId", ask.getString("callbackId")).put("responseData", share.toString()));
    ShareDetailDialog dialog = (ShareDetailDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }

  @Test
  public void sharesAGoodsPageByLinkOrAsksForWeChat() throws Exception {
    String goods = "https://app.mall.example/h5/goodsDetail.html?sid=7";
    open(goods, "商品");
    // Reports the page fully loaded before the share button is used.
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);

    ShareDetailDialog dialog = openShareSheet("https://app.mall.example/h5/goodsDetail.html?sid=7&supplySid=9");
    dialog.mCopyLink.performClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The copied text is the opened page URL, not the link in the share data, with title, price
    // and imgSrc appended as query parameters.
    assertEquals(goods + "&title=%E7%BE%8A%E6%AF%9B%E8%A1%AB&price=199&imgSrc=", clipboard.getText().toString());
    assertEquals("成功复制到粘贴板", ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());

    openShareSheet("https://app.mall.example/h5/goodsDetail.html?sid=7&supplySid=9").mFriend.performClick();
    // With no WeChat package installed, sharing to a friend shows a toast asking for the client to
    // be installed.
    assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void sharingToWeChatRecordsTheShare() throws Exception {
    // A package named com.tencent.mm is installed first, unlike in
    // sharesAGoodsPageByLinkOrAsksForWeChat.
    PackageInfo weChat = new PackageInfo();
    weChat.packageName = "com.tencent.mm";
    weChat.signatures = new Signature[] {new Signature("00")};
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    TestBackend.logIn("10001");
    open("https://app.mall.example/h5/goodsDetail.html?sid=7", "商品");
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);

    openShareSheet("https://app.mall.example/cms/activity/laNEW_goods.html?sid=7&supplySid=9").mFriendCircle.performClick();
    // The record reaches the backend later than the click, so the test polls up to 100 rounds of
    // 20 ms, about 2 s.
    for (int i = 0; i < 100 && server.state.shareRecords.size() == 0; i++) {
      Thread.sleep(20);
      idle();
    }
    JsonObject record = server.state.shareRecords.get(0).getAsJsonObject();
    // productSid 7 and supplySid 9 match the shared link's parameters, and memberSid the logged-in
    // member.
    assertEquals("7", record.get("productSid").getAsString());
    assertEquals("9", record.get("supplySid").getAsString());
    assertEquals("10001", record.get("memberSid").getAsString());
  }
}
