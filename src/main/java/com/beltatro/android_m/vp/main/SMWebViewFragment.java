/*
 * Hosts a bridged web view inside a fragment, with pull-to-refresh, a progress bar, an error
 * screen and a share button. The factory methods put the url, title, raw html and refresh flag
 * into the arguments. initData reads them back and calls loadContent, which opens the url, or
 * renders extraHtml when there is no url. initData uses mWebView, so it depends on initViews
 * having bound the views, registered the bus and JavaScript handlers and configured the web
 * settings. Page callbacks (onLoadStart, onLoadFinish, onReceivedError) drive the progress bar and
 * error view, and the static helpers let other classes change a given fragment's state and start
 * its private animations.
 */
package com.beltatro.android_m.vp.main;

import app.main.ui.HideProgressAnimatorListener;
import app.main.ui.ProgressAnimatorListener;
import app.main.ui.WebViewChromeClient;

import util.Logger;
import util.ShareLinkBuilder;

import event.CartCheckEvent;
import event.CartReloadEvent;

import app.di2.AppComponent;
import app.shop.ui.UserSession;
import app.shop.ui.ToastUtils;
import app.shop.ui.EventTracker;
import config.Urls;
import tracking.ClickTracker;
import bridge.WebViewDefaultHandler;
import app.webbridge.SetRefreshEnabledHandler;
import app.webbridge.GetUserIdHandler;
import app.webbridge.CloseWebViewHandler;
import app.webbridge.AppVersionHandler;
import app.webbridge.LoginStateHandler;
import app.webbridge.UserInfoHandler;
import app.webbridge.ViewHeightHandler;
import app.webbridge.GotoPageHandler;
import app.webbridge.HideLoadingHandler;
import app.webbridge.OpenNewPageHandler;
import app.webbridge.CallPhoneHandler;
import app.webbridge.RefreshCartHandler;
import app.webbridge.OpenIndexPageHandler;
import app.webbridge.RefreshEventHandler;
import app.webbridge.TitleBarHandler;
import app.webbridge.ShowLoadingHandler;
import app.webbridge.DialogCallbackHelper;
import app.webbridge.NotifyEventHandler;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.jsbridge.BridgeWebView;
import com.beltatro.android_m.widget.TitleHeaderBar;
import com.beltatro.android_m.widget.dialog.BaseDialog;
import com.beltatro.android_m.widget.dialog.ShareDetailDialog;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrHandler;
import com.beltatro.android_m.widget.scrollablelayout.ScrollableHelper;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own page listener, scrollable container and pull-to-refresh handler, so the web view
 * and refresh layout call back into it directly.
 */
@SuppressLint("NonConstantResourceId")
public class SMWebViewFragment extends AppBaseFragment implements BridgeWebView.PageListener, ScrollableHelper.ScrollableContainer, PtrHandler {

    /**
     * Argument keys shared by the factory methods and initData; when CAN_REFRESH is absent,
     * initData reads it as true.
     */
    public static final String URL = "url";
    public static final String CAN_REFRESH = "canRefresh";


    @BindView(R.id.webView)
    public BridgeWebView mWebView;
    @BindView(R.id.error_stub)
    public ViewStub mErrorView;

    public static final String TITLE = "title";
    public static final String KEY = "key";
    /**
     * Carries raw markup, which loadContent renders only when neither the web view nor the
     * arguments supply a url.
     */
    public static final String EXTRA_HTML = "extra_html";
    public static final String FROM_WHERE = "fromWhere";

    @BindView(R.id.ptr_layout)
    public PtrClassicFrameLayout mPtrLayout;

    /**
     * Page address from the arguments or setUrl; it also decides whether setupShareAction adds a
     * share button, and whether cart reload events apply to this fragment.
     */
    public String url;
    public boolean canRefresh;
    /**
     * Set by onReceivedError and cleared after a retry or reload that had a url to load.
     */
    public boolean hasError;
    public ProgressBar progressBar;

    /**
     * Inflated from mErrorView on the first load error and reused for later errors.
     */
    public View errorView;
    public View errorRetryButton;
    public String receivedTitle = "";
    public boolean loaded = false;
    public int progress;
    public String title;
    /**
     * When false, back presses skip the web history and go straight to the base fragment.
     */
    public boolean backEnabled = true;
    /**
     * Overrides the top-of-page test in checkCanDoRefresh; a checker that always returns false
     * turns pull-to-refresh off.
     */
    public ScrollChecker scrollChecker;
    public boolean hideTitle;
    /**
     * Optional extra listener, told about a finished page after this fragment has hidden its own
     * progress and refresh state.
     */
    public BridgeWebView.PageListener pageListener;
    public String extraHtml;
    //  分享数据
    public String shareData = "";


    /**
     * An empty title or url is left out of the arguments, so initData reads null for it;
     * canRefresh is not stored and so defaults to true.
     */
    public static SMWebViewFragment newInstance(String url, String title) {
        SMWebViewFragment fragment = new SMWebViewFragment();

        Bundle args = new Bundle();

        if (!TextUtils.isEmpty(title)) {
            args.putString(TITLE, title);
        }
        if (!TextUtils.isEmpty(url)) {
            args.putString(URL, url);
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, but also stores the refresh flag, so passing false disables
     * pull-to-refresh from the first load.
     */
    public static SMWebViewFragment newInstanceWithRefresh(String url, String title, boolean canRefresh) {
        SMWebViewFragment fragment = new SMWebViewFragment();

        Bundle args = new Bundle();

        if (!TextUtils.isEmpty(title)) {
            args.putString(TITLE, title);
        }
        if (!TextUtils.isEmpty(url)) {
            args.putString(URL, url);
        }
        args.putBoolean(CAN_REFRESH, canRefresh);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * optString returns an empty string for a missing key, so every key is stored; an empty url
     * makes loadContent fall back to the extra html. Refresh stays on unless the JSON sets it to
     * false.
     */
    public static SMWebViewFragment newInstanceFromJson(JSONObject json) {
        SMWebViewFragment fragment = new SMWebViewFragment();

        Bundle args = new Bundle();
        args.putString(TITLE, json.optString(TITLE));
        args.putString(URL, json.optString(URL));
        args.putString(EXTRA_HTML, json.optString(EXTRA_HTML));
        args.putBoolean(CAN_REFRESH, json.optBoolean(CAN_REFRESH, true));

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No dependencies are injected for this fragment.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {

    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    /**
     * ButterKnife binding must come before the handler registration and settings below, which all
     * use mWebView. The bus registration here is paired with the unregister in onDestroyView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        // The progress bar is not a bound field, so it is looked up directly in the root view.
        progressBar = (ProgressBar) root.findViewById(R.id.progressbar_webview);
        ButterKnife.bind(this, root);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Pulls call onRefreshBegin only when checkCanDoRefresh allows them, and mostly horizontal
        // drags do not start a refresh.
        mPtrLayout.setPtrHandler(this);
        mPtrLayout.disableWhenHorizontalMove(true);
        //  注册JSbridge方法
        registerJsHandlers();
        mWebView.setDefaultHandler(new WebViewDefaultHandler());


        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // Appends an app marker to the stock user agent, which lets the served pages detect that
        // they run inside the app.
        String userAgent = settings.getUserAgentString();
        //  userAgent里追加'shopinapp'标识
        userAgent += " shopinapp/1.0";
        settings.setUserAgentString(userAgent);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Load errors come back to onReceivedError on this fragment.
        mWebView.setOnReceivedErrorListener(this);
        settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);

        mWebView.setScrollbarFadingEnabled(false);

        mWebView.setWebChromeClient(new WebViewChromeClient(this));
        // Compatibility mode lets a secure page load some insecure content, such as images,
        // instead of blocking all of it.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
    }

    /**
     * Maps each name the page can call to a handler built with the host activity. Every handler
     * gets that activity by cast, so the host must be an AppBaseActivity, and only the
     * webViewCanRefresh handler also receives this fragment.
     */
    private void registerJsHandlers() {
        //  获取登录相关信息
        mWebView.registerHandler("getUserLoginInfo", new UserInfoHandler((AppBaseActivity) getActivity()));
        //  获取token
        mWebView.registerHandler("getToken", new LoginStateHandler((AppBaseActivity) getActivity()));
        //  关闭webView
        mWebView.registerHandler("closeWebView", new CloseWebViewHandler((AppBaseActivity) getActivity()));
        //  弹窗
        mWebView.registerHandler("dialog", new DialogCallbackHelper((AppBaseActivity) getActivity()));
        //  打电话
        mWebView.registerHandler("phoneCalls", new CallPhoneHandler((AppBaseActivity) getActivity()));
        //  显示加载
        mWebView.registerHandler("showLoading", new ShowLoadingHandler((AppBaseActivity) getActivity()));
        //  隐藏加载
        mWebView.registerHandler("hideLoading", new HideLoadingHandler((AppBaseActivity) getActivity()));
        //  打开新的h5
        mWebView.registerHandler("openNewPageH5", new OpenNewPageHandler((AppBaseActivity) getActivity()));
        //  打开新的原生页面
        mWebView.registerHandler("openNewPageNative", new GotoPageHandler((AppBaseActivity) getActivity()));
        //  设置标题
        mWebView.registerHandler("setNavbarTitle", new TitleBarHandler((AppBaseActivity) getActivity()));
        //  刷新购物车
        mWebView.registerHandler("refreshCart", new RefreshCartHandler((AppBaseActivity) getActivity()));
        //  首页
        mWebView.registerHandler("openIndexPage", new OpenIndexPageHandler((AppBaseActivity) getActivity()));
        //  通知刷新订单页面
        mWebView.registerHandler("refreshOrderList", new RefreshEventHandler((AppBaseActivity) getActivity()));
        //  设置支持刷新
        mWebView.registerHandler("webViewCanRefresh", new SetRefreshEnabledHandler((AppBaseActivity) getActivity(), this));
        //  获取View高度
        mWebView.registerHandler("getViewHeight", new ViewHeightHandler((AppBaseActivity) getActivity()));
        //  获取app 版本
        mWebView.registerHandler("getAppVersion", new AppVersionHandler((AppBaseActivity) getActivity()));
        //  聊天
        mWebView.registerHandler("chat", new GetUserIdHandler((AppBaseActivity) getActivity()));
        mWebView.registerHandler("isNativeRefresh", new NotifyEventHandler((AppBaseActivity) getActivity()));
    }

    /**
     * Adds a share button to the title bar only when the url matches one of the item detail or
     * campaign patterns and the host is WebViewActivity; in every other case it returns without
     * changes.
     */
    private void setupShareAction() {
        //  h5与native事件通信请求share数据
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean isItemDetail = url.contains("goodsDetail.html") || url.contains("laNEW");
        if (!isItemDetail) {
            return;
        }
        if (!(getActivity() instanceof WebViewActivity)) {
            return;
        }
        TitleHeaderBar titleHeaderBar = ((WebViewActivity) getActivity()).getTitleHeaderBar();
        titleHeaderBar.setCustomizedRightView(R.layout.layout_menu_button);
        // On each click the url is checked again to choose item share info (type 1) or campaign
        // share info (type 2). The page is then asked for that data through the bridge.
        titleHeaderBar.setRightOnClickListener(v -> {
            ClickTracker.onClick(v);
            boolean isItemDetail1 = url.contains("goodsDetail.html");
            EventTracker.trackButtonClick(v.getContext(), isItemDetail1 ? "商品详情页" : "活动分享页", "右上角分享", "分享");
            String targetFlag = isItemDetail1 ? "getGoodsDetailShareInfo" : "getActivityShareInfo";
            JSONObject data = new JSONObject();
            try {
                data.put("targetFlag", targetFlag);
                data.put("type", isItemDetail1 ? "1" : "2");
            } catch (Exception e) {
                // ignore invalid json object
            }

            // The page's reply is kept in shareData and passed to showShareDialog, which shows a
            // retry toast if the reply is empty.
            mWebView.callHandler("transmitDataFromNativeToJS", data.toString(), shareJson -> {
                shareData = shareJson;
                showShareDialog(shareJson);
            });
        });
    }

    /**
     * Turns the page's share JSON into a ShareEntity and opens the bottom share dialog; empty
     * input or invalid JSON shows a retry toast instead.
     */
    private void showShareDialog(String shareJson) {
        //  失败直接显示toast
        if (TextUtils.isEmpty(shareJson)) {
            ToastUtils.showToast("请稍候再试");
            return;
        }
        try {
            JSONObject others = new JSONObject(shareJson);
            TalentShareEntity.ShareEntity data = new TalentShareEntity().new ShareEntity();
            //  picture
            data.rarPicture = others.optString("imgSrc");
            String link = others.optString("link");
            // memberSid falls back to an empty string when nobody is signed in.
            String memberSid;
            if (UserSession.getCurrentUser() != null) {
                memberSid = UserSession.getCurrentUser().getMemberSid();
            } else {
                memberSid = "";
            }
            // For this one campaign rule link, the share url is rebuilt with the current member id
            // in place of whatever id the page sent; any other link is used as given.
            if (link.contains("https://app.store.example/cms/activity/laNEW_201904_rule.html?sid=")) {
                data.url = "https://app.store.example/cms/activity/laNEW_201904_rule.html?sid=" + memberSid;
            } else {
                data.url = others.optString("link");
            }
            data.title = others.optString("title");
            data.price = others.optString("price");
            data.desc = others.optString("desc");
            // The separator passed is & when the fragment's url already has a query and ?
            // otherwise, and title, price and image source are each URI-encoded.
            data.copyLink = ShareLinkBuilder.build(url, url.contains("?") ? "&" : "?",
                    "title=" + Uri.encode(data.title), "&price=" + Uri.encode(data.price),
                    "&imgSrc=" + Uri.encode(data.rarPicture));

            if (data.rarPicture == null) {
                ToastUtils.showToast("请稍候再试");
                return;
            }
            Logger.debug("dev", "detailShare: " + new Gson().toJson(data));
            // No dialog is shown when the fragment has no host activity.
            if (hostActivity != null) {
                BaseDialog shareDialog = new ShareDetailDialog(hostActivity, data);
                shareDialog.show(R.style.DialogTheme_Custom_BottomIn);
                shareDialog.setCanceledOnTouchOutside(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast("请稍候再试");
        }
    }

    /**
     * Static helpers that give other classes access to a given fragment's state; the setters
     * return the value they store.
     */
    public static int setProgressValue(SMWebViewFragment fragment, int value) {
        fragment.progress = value;
        return value;
    }

    public static boolean isLoaded(SMWebViewFragment fragment) {
        return fragment.loaded;
    }

    public static boolean setLoaded(SMWebViewFragment fragment, boolean loaded) {
        fragment.loaded = loaded;

        return loaded;
    }

    public static String setReceivedTitle(SMWebViewFragment fragment, String value) {
        fragment.receivedTitle = value;
        return value;
    }

    public static AppBaseActivity getBaseActivityOf(SMWebViewFragment fragment) {
        return fragment.getAppActivity();
    }

    public static AppBaseActivity getActivityOf(SMWebViewFragment fragment) {
        return fragment.getAppActivity();
    }

    /**
     * These helpers reach methods of the fragment that are private.
     */
    public static void startProgressAnimation(SMWebViewFragment fragment, int progress) {
        fragment.animateProgressTo(progress);
    }

    public static void startFadeOut(SMWebViewFragment fragment, int delay) {
        fragment.fadeOutProgress(delay);
    }

    public static void initShareAction(SMWebViewFragment fragment) {
        fragment.setupShareAction();
    }

    public static View getErrorView(SMWebViewFragment fragment) {
        return fragment.errorView;
    }

    public static boolean hasError(SMWebViewFragment fragment) {
        return fragment.hasError;
    }

    public static String getPageTitle(SMWebViewFragment fragment) {
        return fragment.title;
    }

    /**
     * Reads the arguments, clears the web cache and starts the first load. When canRefresh is
     * false it installs a checker that never reports the top, which disables pulling. Without
     * arguments, url and extraHtml stay null and loadContent loads nothing.
     */
    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(URL);
            extraHtml = args.getString(EXTRA_HTML);

            title = args.getString(TITLE);
            canRefresh = args.getBoolean(CAN_REFRESH, true);
            if (!canRefresh) {
                setScrollChecker(() -> false);
            }
        }
        Logger.info(tag, "url:" + url);
        Log.e("urldetail", String.valueOf(url));
        mWebView.clearCache(true);
        loadContent();
    }

    public void setPageListener(BridgeWebView.PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reloads the page the web view already shows, or the stored url if the web view has none yet
     * or shows a loopback address; extraHtml is used only when both are empty. It is called on the
     * first load and on each pull-to-refresh, and does nothing before the views are bound.
     */
    public void loadContent() {

        if (mWebView == null) {
            return;
        }
        String webUrl = mWebView.getUrl();
        if (TextUtils.isEmpty(webUrl) || webUrl.contains("127.0.0.1")) {
            webUrl = url;
        }
        if (!TextUtils.isEmpty(webUrl)) {
            stopLoadingIfNeeded();
            ClickTracker.loadUrl(mWebView, webUrl);
        } else if (!TextUtils.isEmpty(extraHtml)) {
            ClickTracker.loadData(mWebView, extraHtml, "text/html", "UTF-8");
        }
    }

    /**
     * Request code 1 reloads on any result, and request code 99 reloads only with result code 98;
     * both reload only when the web view already holds a page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if ((mWebView != null) && (!TextUtils.isEmpty(mWebView.getOriginalUrl()))) {
                mWebView.reload();
            }
        }
        if ((requestCode == 99) && (resultCode == 98)) {
            if ((mWebView != null) && (!TextUtils.isEmpty(mWebView.getOriginalUrl()))) {
                mWebView.reload();
            }
        }
    }

    /**
     * Handles only the error screen's retry button: the screen is hidden and the last requested
     * url is loaded again. If there is no original url, the screen stays hidden and hasError stays
     * true.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry) {
            errorView.setVisibility(View.GONE);
            String url = mWebView.getOriginalUrl();
            if (!TextUtils.isEmpty(url)) {
                stopLoadingIfNeeded();
                ClickTracker.loadUrl(mWebView, url);
                hasError = false;
            }
        }
    }

    /**
     * Cancels a load in progress before a new one starts, but only when the web view already has a
     * url.
     */
    private void stopLoadingIfNeeded() {
        String webUrl = mWebView.getUrl();
        if (!TextUtils.isEmpty(webUrl)) {
            mWebView.stopLoading();
        }
    }

    /**
     * Clears the cache, stops any load and destroys the web view; it can't be used for loading
     * after this.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.stopLoading();
            mWebView.destroy();
        }

        super.onDestroy();
    }


    /**
     * Removes every cookie in the shared cookie store, not only this page's cookies. It then
     * detaches the clients, turns off scripts and unregisters from the bus.
     * CookieSyncManager.createInstance comes first because getInstance needs an instance to exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CookieSyncManager.createInstance(AppLike.getContext());
        CookieManager.getInstance().removeAllCookie();

        CookieSyncManager.getInstance().sync();

        if (mWebView != null) {
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * A cart check event turns off pull-to-refresh, using the same always-false checker as
     * initData.
     */
    @Subscribe
    public void onEvent(CartCheckEvent cartCheckEvent) {
        refreshFromEvent();
    }

    /**
     * Reloads the page only in a fragment whose url equals the reload page constant; other
     * fragments ignore the event.
     */
    @Subscribe
    public void onEventMainThread(CartReloadEvent event) {
        if (TextUtils.equals(url, Urls.RELOAD_PAGE_URL)) {
            String webUrl = mWebView.getOriginalUrl();
            if (!TextUtils.isEmpty(webUrl)) {
                stopLoadingIfNeeded();
                ClickTracker.loadUrl(mWebView, webUrl);
                hasError = false;
            }
        }
    }

    /**
     * Replaces any earlier checker, so refresh stays off until setScrollChecker is called again.
     */
    private void refreshFromEvent() {
        setScrollChecker(() -> false);
    }

    /**
     * Shows the bar at full opacity from zero, undoing any earlier fade-out that lowered its
     * alpha.
     */
    @Override
    public void onLoadStart() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setAlpha(1.0f);
        progressBar.setProgress(0);
    }

    /**
     * Hides the bar, tells the extra listener, hides the loading indicator and ends any
     * pull-to-refresh, so the header closes once a refresh load finishes.
     */
    @Override
    public void onLoadFinish() {

        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        if (pageListener != null) {
            pageListener.onLoadFinish();
        }
        hideLoading();
        //  刷新完成
        finishRefresh();
    }

    /**
     * Fades the bar's alpha from 1 to 0 over 1000 ms; the listeners, built with this fragment and
     * the delay, get each frame and the end of the animation.
     */
    private void fadeOutProgress(int delay) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ProgressAnimatorListener(this, delay));
        animator.addListener(new HideProgressAnimatorListener(this));
        animator.start();
    }

    /**
     * Animates from the bar's current value to the target over 50 ms, so a report of 80 after 30
     * moves the bar through the values between them instead of jumping.
     */
    private void animateProgressTo(int progress) {
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), progress);
        progressAnimator.setDuration(50);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }

    /**
     * Steps back in the web history, and consumes the press, only when back is enabled, the web
     * view exists and it has a page to go back to; otherwise the base fragment handles it.
     */
    @Override
    public boolean onBackPressed() {
        if (!backEnabled || mWebView == null || !mWebView.canGoBack()) {
            return super.onBackPressed();
        } else {
            mWebView.goBack();
            return true;
        }
    }

    /**
     * A pull reloads through loadContent, and onLoadFinish ends the refresh through finishRefresh.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadContent();
    }

    /**
     * A refresh may start only at the top: a custom checker decides if one is set, otherwise the
     * web view's vertical scroll must be 0.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (scrollChecker != null) {
            return scrollChecker.isAtTop();
        } else {
            return mWebView.getView().getScrollY() == 0;
        }
    }

    @Override
    public View getScrollableView() {
        return mWebView;
    }

    /**
     * Loads the new url at once if the views exist. Before that only the field changes, and
     * initData will overwrite it with the argument url whenever arguments exist.
     */
    public void setUrl(String url) {
        this.url = url;
        if (mWebView != null) {
            mWebView.clearCache(true);
            stopLoadingIfNeeded();
            ClickTracker.loadUrl(mWebView, url);
        }
    }

    /**
     * Does nothing before the refresh layout is bound.
     */
    public void finishRefresh() {
        if (mPtrLayout != null) {
            mPtrLayout.refreshComplete();
        }
    }

    /**
     * Marks the error and shows the error screen, inflating the stub on the first call. The touch
     * listener consumes every touch, so the page underneath can't be used while the screen shows,
     * and retry clicks go to onClick.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onReceivedError(final int errorCode, String description, String failingUrl) {
        hasError = true;
        if (errorView == null && mErrorView != null) {
            errorView = mErrorView.inflate();
            errorView.setOnTouchListener((v, event) -> true);
            this.errorRetryButton = errorView.findViewById(R.id.btn_retry);
            this.errorRetryButton.setOnClickListener(this);
        }

        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing null restores the default scroll test in checkCanDoRefresh.
     */
    public void setScrollChecker(ScrollChecker checker) {

        this.scrollChecker = checker;
    }

    /**
     * Request code 1 inside WebViewActivity resets the title, hides the title bar's countdown and
     * puts the menu button back on its right side.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (requestCode == 1 && getActivity() instanceof WebViewActivity) {
            setTitleRes(R.string.sign_order_report);
            TitleHeaderBar titleHeaderBar = ((WebViewActivity) getActivity()).getTitleHeaderBar();
            titleHeaderBar.setTimeCountGone();
            titleHeaderBar.setCustomizedRightView(R.layout.layout_menu_button);
        }
    }

    /**
     * Tells whether the content is at its top, the condition a pull-to-refresh needs to start.
     */
    public interface ScrollChecker {
        boolean isAtTop();
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }
}
