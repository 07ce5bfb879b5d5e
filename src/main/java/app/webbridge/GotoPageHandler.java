/*
 * Routes a web page's JSON navigation request to a native screen or action. handle first parses
 * the params with Gson into WebNativeEntity. A native-path request goes to gotoNativePage, and the
 * checkInvoice flag opens the PDF viewer. Any other request is parsed again as a JSONObject and
 * dispatched on targetFlag, with its arguments read from the targetId object. The confirm-order
 * case is asynchronous: it fetches the cart through confirmOrderApi, and openOrderPage takes a
 * cart list plus the six item fields that are passed with this handler to CartItemsSubscriber.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.presenter.UserPresenter;

import com.beltatro.android_m.track.TrackUtils;

import util.RxTransformers;

import com.beltatro.android_m.vp.main.owner.LogoutEvent;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.EventTracker;
import app.shop.ui.ResourceUtils;
import app.shop.ui.ThrottledToast;
import app.shop.ui.ToastUtils;
import app.shop.ui.UserSession;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WebNativeEntity;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.utils.Constants;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingCartFragment;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestProductsBean;
import com.beltatro.android_m.vp.pdf.PdfActivity;
import com.beltatro.android_m.vp.search.CategoryActivity;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.widget.TitleHeaderBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class GotoPageHandler extends BaseBridgeHandler {

    /**
     * These are the targetFlag values the switch in handle matches. They must equal the web page's
     * strings exactly, including the ones without the usual goto prefix: PromotionSearch and
     * goCheckin.
     */
    public final static String BRAND_FLAG = "gotoBrandFlag";
    public final static String CATEGORY_FLAG = "gotoCategoryFlag";
    public final static String CATEGORY = "gotoCategory";
    public final static String PAY_FLAG = "gotoPayFlag";
    public static final String APPLY_FOR_REFUND = "gotoApplyForRefund";//申请退款
    public static final String SUBMIT_LOGISTICS_INFO = "gotoSubmitLogisticsInfo";//提交快递信息
    public static final String REFUND_DETAIL = "gotoRefundDetail";//退款详情信息
    public final static String MAPS = "gotomaps";
    public final static String LOGIN_FLAG = "gotoLoginFlag";
    public final static String COUPON = "gotoCoupon";
    public final static String COUPON_LIST = "gotoCouponList";
    public final static String CART = "gotoCart";
    public static final String CONFIRM_ORDER = "gotoConfirmOrder";
    public final static String ONLINE_SERVICE = "gotoOnlineService";
    public static final String GOODS_LIST_BY_KEYWORD = "gotoGoodsListByKeyword";
    public static final String PROMOTION_SEARCH = "PromotionSearch";
    public static final String FIND = "gotoFind";
    public static final String STORE = "gotoStore";
    public static final String CHECKIN = "goCheckin";
    /**
     * Created on the first confirm-order request and reused for later ones.
     */
    public UserPresenter confirmOrderApi;

    public GotoPageHandler(AppBaseActivity activity) {
        super(activity);
    }

    /**
     * 按首页类型或门店记录"店内支付"埋点
     *
     * @param countType 首页类型或门店标识
     */
    private void trackStorePay(String countType) {
        // The caller passes only a non-empty countType. The three home-page types get fixed
        // labels; any other value is treated as a store identifier.
        switch (countType) {
            case "index":
                EventTracker.trackEvent("男士首页", "选择按钮门店支付", "店内支付");
                break;
            case "index_wm":
                EventTracker.trackEvent("女士首页", "选择按钮门店支付", "店内支付");
                break;
            case "index_kid":
                EventTracker.trackEvent("儿童首页", "选择按钮门店支付", "店内支付");
                break;
            default:
                // If Constants.getStoreName has no name for the value, no event is recorded.
                if (!TextUtils.isEmpty(Constants.getStoreName(countType))){
                    EventTracker.trackEvent(Constants.getStoreName(countType) + "门店页", "选择按钮门店支付", "店内支付");
                }
                break;
        }
    }

    private void gotoNativePage(WebNativeEntity entity) {
        // A page marked as needing login sends a logged-out user to the login screen, code 0, and
        // goes no further.
        if (entity.isLogin() && !UserSession.isLoggedIn()) {
            ActivityNavigator.openLrdActivity(activity, 0);
            return;
        }
        Class targetClass = null;
        try {
            // The class is looked up by name with the activity's class loader and is not
            // initialized. Any failure leaves targetClass null.
            targetClass = Class.forName(entity.getPath(), false, activity.getClassLoader());
        } catch (Exception e) {
        }
        // The class is accepted only if it is an Activity whose name starts with the app package
        // plus a dot. With package "p", "p.vp.XActivity" passes, but "pq.XActivity" and a
        // non-Activity class both get the not-found toast.
        if (targetClass == null || !Activity.class.isAssignableFrom(targetClass)
                || !targetClass.getName().startsWith(activity.getPackageName() + ".")) {
            ThrottledToast.showThrottledToast(activity, "没有找到该页面");
            return;
        }
        ActivityNavigator.startActivityWithIntent(activity, targetClass, intent -> {
            // Every entry of the targetId map becomes an intent extra under the same key.
            Set<String> keys = entity.targetId.keySet();
            for (String key : keys) {
                intent.putExtra(key, entity.targetId.get(key));
            }
        });
    }

    @Override
    public Object handle(String params) {
        // Gson returns null for null or empty params, so both early branches check entity before
        // using it.
        WebNativeEntity entity = new Gson().fromJson(params, WebNativeEntity.class);
        if (entity != null && entity.isGotoNative()) {
            gotoNativePage(entity);
            return null;
        }
        if (entity!=null && "checkInvoice".equals(entity.targetFlag)){
            // The invoice URL comes from the Gson-parsed targetId map, before any JSONObject
            // parsing.
            String invoice_url = entity.targetId.get("invoice_url");
            PdfActivity.launch(activity,invoice_url);
            return null;
        }
        JSONObject object = null;
        try {
            // Invalid JSON throws here and ends in the catch below, which shows the generic web
            // message toast.
            object = new JSONObject(params);
            String targetFlag = object.optString("targetFlag");
            JSONObject targetId = object.optJSONObject("targetId");
            Log.e("ldd", "json refun = " + params);
            // A missing or non-object targetId stops the request, so every case below can use
            // targetId without a null check.
            if (targetId == null) {
                ToastUtils.showToast(ResourceUtils.getString2(R.string.web_message));
                return null;
            }
            // An absent targetFlag reads as "" and falls to default, so nothing happens.
            switch (targetFlag) {
                case STORE:
                    // The app's own id is passed with an empty package, so no store package is
                    // forced.
                    openAppMarket("com.beltatro.android_m", "");
                    break;
                case FIND:
                    ActivityNavigator.openTalentActivity(activity);
                    break;
                case CHECKIN:
                    // The check-in screen is opened for a result with request code 100.
                    ActivityNavigator.startActivityForResult(activity, SignActivity.class, 100);
                    break;
                case GOODS_LIST_BY_KEYWORD:
                    String keyword = targetId.optString("keyword");
                    // An empty keyword is ignored silently, with no event and no screen.
                    if (!TextUtils.isEmpty(keyword)) {
                        TrackUtils.track("search_tab_click", TrackMap.create()
                                .add("search_source","H5")
                                .add("search_type","点击关键词")
                                .add("search_keywords",keyword));
                        Intent intent = new Intent(activity, SearchActivity.class);
                        intent.putExtra("keyword", keyword);
                        activity.startActivity(intent);
                    }
                    break;
                case PROMOTION_SEARCH:
                    String activitySid = targetId.optString("activityId");
                    String activityName = targetId.optString("activityName");
                    // Only activityId is required. An empty activityName is still sent as the
                    // search_type and as an extra.
                    if (!TextUtils.isEmpty(activitySid)) {
                        TrackUtils.track("search_tab_click", TrackMap.create()
                                .add("search_source","H5")
                                .add("search_type",activityName)
                                .add("search_keywords",activitySid));
                        Intent intent = new Intent(activity, SearchActivity.class);
                        intent.putExtra("promotionActivitySid", activitySid);
                        intent.putExtra("promotionActivityName", activityName);
                        activity.startActivity(intent);
                    }
                    break;
                case CATEGORY:
                    String targetUrl = targetId.optString("targetUrl");
                    if (!TextUtils.isEmpty(targetUrl)) {
                        Intent intent = new Intent(activity, CategoryActivity.class);
                        intent.putExtra("url", targetUrl);
                        activity.startActivity(intent);
                    }
                    break;
                case BRAND_FLAG:
                    String brandSid = targetId.optString("brandSid");
                    // brandSid may be empty here; it is passed unchanged.
                    ActivityNavigator.openBrandActivity(activity, 1, brandSid);
                    break;
                case CATEGORY_FLAG:
                    String categoryName = targetId.optString("categoryName");
                    TrackUtils.track("search_tab_click", TrackMap.create()
                            .add("search_source", "H5")
                            .add("search_type", "分类")
                            .add("search_keywords", categoryName));
                    Log.e("categoryName_test", categoryName);
                    Intent intent = new Intent(activity, SearchActivity.class);
                    intent.putExtra("categorySid", categoryName);
                    activity.startActivity(intent);
                    break;
                case LOGIN_FLAG:
                    // The logout event is posted before the session is cleared, and only then does
                    // the login screen open.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
                    UserSession.clearSession();
                    ActivityNavigator.openLrdActivity(activity, 0);
                    break;
                case PAY_FLAG:
                    // getString throws when orderNo or price is missing, so such a request shows
                    // the generic toast instead of opening payment.
                    String orderNO = targetId.getString("orderNo");
                    String price = targetId.getString("price");
                    ActivityNavigator.openPayActivity(activity, orderNO, price);
                    break;
                case COUPON:
                    ActivityNavigator.openMyCouponsActivity(activity);
                    break;
                case MAPS:
                    String lat = targetId.getString("lat");
                    String lng = targetId.getString("lng");
                    String storeName = targetId.getString("storeName");
                    // lat and lng must be present and numeric. Otherwise getString or
                    // Double.valueOf throws into the catch, and no navigation starts.
                    ActivityNavigator.openAddressNavigation(activity, Double.valueOf(lat), Double.valueOf(lng), storeName);
                    break;
                case COUPON_LIST:
                    ActivityNavigator.openCouponsGetPage(activity);
                    break;
                case CART:
                    // The cart is shown only to logged-in users; other users go to the login
                    // screen.
                    if (UserSession.isLoggedIn()) {
                        // When hideTitle is absent it defaults to true.
                        boolean hideTitle = targetId.optBoolean("hideTitle", true);
                        String countType = targetId.optString("countType");
                        if (!TextUtils.isEmpty(countType)) {
                            trackStorePay(countType);
                        }
                        // The cart fragment starts with request code 1. The cast below needs a
                        // WebViewActivity host; with any other host the ClassCastException reaches
                        // the catch after the cart has already started.
                        activity.startForResult(ShoppingCartFragment.newInstanceWithCountType(hideTitle, countType), 1);
                        TitleHeaderBar headerBar = ((WebViewActivity) activity).getTitleHeaderBar();
                        headerBar.hideRightView();
                        headerBar.setVisibility(View.GONE);
                    } else {
                        ActivityNavigator.openLrdActivity(activity, 0);
                    }
                    break;
                case APPLY_FOR_REFUND:
                    String isShipments = targetId.optString("isShipments");
                    String paymentTypeSid = targetId.optString("paymentTypeSid");
                    String sendType = targetId.optString("sendType");
                    String sourceSid = targetId.optString("sourceSid");
                    String refundPrice = targetId.optString("refundPrice");
                    String orderNo = targetId.optString("orderNo");
                    String detailNo = targetId.optString("detailNo");
                    String isReceive = targetId.optString("isReceive");
                    String stockTypeSid = targetId.optString("stockTypeSid");
                    // When isShipments is "1", the limit comes from allowRefundNum; otherwise it
                    // comes from refundNum. For example, "1" with allowRefundNum 2 and refundNum 3
                    // gives 2. Whichever key is read must exist, or getInt throws.
                    int refundLimit = "1".equals(isShipments) ? targetId.getInt("allowRefundNum") : targetId.getInt("refundNum");
                    RefundDetailEntity refundDetailEntity = new RefundDetailEntity();
                    refundDetailEntity.setIsShipments(isShipments);
                    refundDetailEntity.setPayType(paymentTypeSid);
                    refundDetailEntity.setSendType(sendType);
                    refundDetailEntity.setSourceSid(sourceSid);
                    refundDetailEntity.setRefundLimit(refundLimit);
                    // Only the string "1" counts as received. An empty or any other value gives
                    // false.
                    refundDetailEntity.setAfterReceive(TextUtils.equals("1", isReceive));
                    refundDetailEntity.setDetailNo(detailNo);
                    refundDetailEntity.setOrderDetailNo(orderNo);
                    refundDetailEntity.setRefundPrice(refundPrice);
                    refundDetailEntity.setStockTypeSid(stockTypeSid);
                    // state is required; a missing value aborts the refund screen through the
                    // catch.
                    refundDetailEntity.state = targetId.getString("state");
                    // Refund mode 2 is apply, mode 3 is submit logistics and mode 4 is refund
                    // detail. Each mode gets a RefundDetailEntity filled only with the fields it
                    // reads.
                    ActivityNavigator.openRefundActivity(activity, 2, refundDetailEntity);
                    break;

                case SUBMIT_LOGISTICS_INFO:
                    String refundNo = targetId.optString("refundNo");
                    String logisticsSendType = targetId.optString("sendType");
                    RefundDetailEntity logisticsRefund = new RefundDetailEntity();
                    logisticsRefund.setRefundNo(refundNo);
                    logisticsRefund.setSendType(logisticsSendType);
                    ActivityNavigator.openRefundActivity(activity, 3, logisticsRefund);
                    break;

                case REFUND_DETAIL:
                    String detailRefundNo = targetId.optString("refundNo");
                    String detailSendType = targetId.optString("sendType");
                    RefundDetailEntity detailRefund = new RefundDetailEntity();
                    detailRefund.setRefundNo(detailRefundNo);
                    detailRefund.setSendType(detailSendType);
                    ActivityNavigator.openRefundActivity(activity, 4, detailRefund);
                    break;
                case CONFIRM_ORDER:
                    String detailSid = targetId.optString("proDetailSid");
                    String num = targetId.optString("num");
                    String expressType = targetId.optString("expressType");
                    String shopSid = targetId.optString("shopSid");
                    String productSid = targetId.optString("productSid");
                    String supplySid = targetId.optString("supplySid");
                    if (confirmOrderApi == null){
                        confirmOrderApi = new UserPresenter(AppLike.getAppComponent().getApiManager(),AppLike.getAppComponent().getCacheServiceHolder());
                    }
                    // No login check is made on this path; the current user's member id and mobile
                    // are used directly for the cart query.
                    UserEntity currentUser = UserSession.getCurrentUser();
                    // The cart request is bound to the activity lifecycle. The subscriber receives
                    // this handler and the six requested item fields.
                    confirmOrderApi.getCartList(currentUser.getMemberSid(),currentUser.getMobile())
                            .compose(RxTransformers.bindLifecycle(activity))
                            .subscribe(new CartItemsSubscriber(this,AppLike.getAppComponent().getLifecycleProvider(),detailSid,num,expressType,shopSid,productSid,supplySid));
                    break;
                case ONLINE_SERVICE:
                    String kid = targetId.optString("kid");
                    // An empty or missing kid falls back to the fixed default id.
                    if (TextUtils.isEmpty(kid)) {
                        kid = "YOUR_CUSTOMER_SERVICE_ID";
                    }
                    ActivityNavigator.initCustomerService(activity, kid, "帮助中心");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Every exception thrown by a case, including missing required keys and bad numbers,
            // ends here with the same generic toast.
            e.printStackTrace();
            ToastUtils.showToast(ResourceUtils.getString2(R.string.web_message));
        }
        return null;
    }

    /**
     * 从购物车中找到匹配的商品并进入确认订单页
     */
    public void openOrderPage(List<CartItemsEntity> response, String detailSid, String num, String expressType, String shopSid, String productSid, String supplySid) {
        List<RequestProductsBean> products = new ArrayList<>();
        // In each cart group, the first item whose five fields all match is taken, and break skips
        // the rest of that group. TextUtils.equals treats two nulls as equal, so several groups
        // can each contribute one product.
        for (CartItemsEntity itemsEntity : response) {
            List<CartItemEntity> cartItems = itemsEntity.getCartItems();
            for (CartItemEntity entity : cartItems) {
                if (TextUtils.equals(entity.getProDetailSid(), detailSid) &&
                        TextUtils.equals(entity.getExpressType(), expressType) &&
                        TextUtils.equals(entity.getShopSid(), shopSid) &&
                        TextUtils.equals(entity.getProductSid(), productSid) &&
                        TextUtils.equals(entity.getSupplySid(), supplySid)) {
                    RequestProductsBean product = RequestProductsBean.createProduct(entity.getProDetailSid(), entity.getSid(), entity.getProSku(), entity.getSupplySid(), entity.getShopSid(), entity.getErpBrandSid()
                            , entity.getCategorySid(), Integer.parseInt(num), entity.getChannelMark(), entity.getStockTypeSid());
                    products.add(product);
                    break;
                }
            }
        }

        // If no cart item matches, an item-invalid toast is shown and no order screen opens.
        if (products.size() == 0) {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.item_invalible));
            return;
        }
        // expressType must also parse as an integer. The order uses the current member, the
        // requested shopSid, 1 and the matched products.
        RequestOrderInfo orderInfo = RequestOrderInfo.createOrder(Integer.parseInt(expressType), UserSession.getCurrentUser().getMemberSid(),
                shopSid, 1, products);
        ActivityNavigator.startActivityWithIntent(activity, OrderActivity.class, new OrderRequestExtrasSetter(this,orderInfo));
    }

    private void openAppMarket(String appId, String packageName) {
        try {
            // An empty appId returns without doing anything.
            if(TextUtils.isEmpty(appId))return;
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A non-empty packageName limits the intent to that app; an empty one lets the system
            // choose.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Failures such as no app handling the market URI are only printed.
            e.printStackTrace();
        }
    }
}
