/*
 * Routes navigation requests from web pages to native screens. handle first parses the payload
 * with Gson into a WebNativeEntity. When that entity targets a native page, gotoNative resolves an
 * activity class by name and starts it with the targetId entries as extras. A checkInvoice flag
 * opens the PDF viewer. Otherwise the payload is parsed again as a JSON object, and its targetFlag
 * selects one route, which reads its arguments from the targetId object. Each path that completes
 * returns null. A missing targetId, or any exception inside the try block, shows a
 * missing-parameter toast.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baoyz.pg.PG;
import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WebNativeEntity;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ActivityUtil;
import com.beltatro.android_m.utils.Constants;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.utils.ToastUtil;
import com.beltatro.android_m.utils.ToastUtils;
import com.beltatro.android_m.utils.TrackerUtils;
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
import com.beltatro.commonlibrary.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描        述：h5页面跳转到native相关界面
 */
public class GoToNativeHandler extends BaseBridgeHandler {


    public GoToNativeHandler(AppBaseActivity activity) {
        super(activity);
    }

    /**
     * Values of the targetFlag field in the payload; each one selects one case of the switch in
     * handle.
     */
    private final static String GOTOMAPS = "gotomaps";// 去地图页面

    private static final String GOTOONLINESERVICE = "gotoOnlineService";    //跳转到在线客服

    private static final String GOTOLOGIN = "gotoLoginFlag";    //跳转到登录注册

    private static final String GOTOPAYFLAG = "gotoPayFlag";

    private static final String GOTOBRANDFLAG = "gotoBrandFlag";

    private static final String GOTOCATEGORYFLAG = "gotoCategoryFlag";

    private static final String GOTOCOUPON = "gotoCoupon";

    private static final String GOTOCOUPON_NATIVE = "gotoCouponList";

    private static final String GOCHECKIN = "goCheckin";// 跳到签到

    private static final String GOTOGOODSLISTBYKEYWORD = "gotoGoodsListByKeyword";  //跳转到商品查询界面

    private static final String PromotionSearch = "PromotionSearch";//跳转到活动查询界面

    private static final String GOTOREFUNDDETAIL = "gotoRefundDetail";// 退货详情
    private static final String GOTOAPPLYFORREFUND = "gotoApplyForRefund";// 申请 退款订单
    private static final String GOTOSUBMITLOGISTICSINFO = "gotoSubmitLogisticsInfo";// 提交物流信息

    private static final String GOTOCONFIRMORDER = "gotoConfirmOrder";// 我要买单
    private static final String GOTOCART = "gotoCart";// 购物车

    private static final String GOTOCATEGORY = "gotoCategory"; // 分类
    private static final String GOTOSTORE = "gotoStore"; // 应用市场
    private static final String GOTOTALENT = "gotoFind";// 发现达人页面

    /**
     * Created the first time a confirm-order request arrives, then reused for later requests on
     * this handler.
     */
    UserModel userModel;

    @Override
    public Object handle(String data) {
        // Gson gives null for an empty payload, which the null checks below allow for. This parse
        // runs before the try block, so an exception thrown here propagates out of handle rather
        // than reaching that block's toast.
        WebNativeEntity nativeEntity = new Gson().fromJson(data, WebNativeEntity.class);
        // The native-page route is checked first, so a payload that targets a native page and also
        // carries a targetFlag never reaches the flag switch.
        if (nativeEntity != null && nativeEntity.isGotoNative()) {
            gotoNative(nativeEntity);
            return null;
        }
        if (nativeEntity != null && "checkInvoice".equals(nativeEntity.targetFlag)) {
            // Reads the invoice address from the targetId map and opens it in the PDF screen,
            // skipping the flag switch below.
            String url = nativeEntity.targetId.get("invoice_url");
            PdfActivity.startActivity(mActivity, url);
            return null;
        }

        try {
            // Parses again with org.json so each route can read its own fields from targetId.
            // optString returns an empty string for a missing key, while getString and getInt
            // throw, which lands in the catch and shows the missing-parameter toast.
            JSONObject json = new JSONObject(data);
            String targetFlag = json.optString("targetFlag");
            JSONObject targetId = json.optJSONObject("targetId");
            Log.e("ldd", "json refun = " + data);
            if (targetId != null) {
                // optString never returns null, so an absent targetFlag becomes the empty string
                // and falls to the default case instead of making the String switch throw.
                switch (targetFlag) {
                    case GOTOMAPS:
                        // Coordinates arrive as strings and are parsed with Double.valueOf. A
                        // missing key or a non-numeric value throws and ends in the toast.
                        String lat = targetId.getString("lat");
                        String lng = targetId.getString("lng");
                        String storeName = targetId.getString("storeName");
                        ActivityUtil.go2StoreMap(mActivity, Double.valueOf(lat), Double.valueOf(lng), storeName);
                        break;
                    case GOTOONLINESERVICE:
                        String kid = targetId.optString("kid");
                        // Falls back to a fixed service id when the page sends no kid or an empty
                        // one.
                        if (TextUtils.isEmpty(kid)) {
                            kid = "YOUR_CHAT_SERVICE_ID";
                        }
                        ActivityUtil.go2Chat(mActivity, kid, "帮助中心");
                        break;
                    case GOTOLOGIN:
                        // Clears stored account data before opening the login screen, so the next
                        // login starts from a signed-out state.
                        AccountUtils.clearUserInfo();
                        ActivityUtil.go2LRDActivity(mActivity, 0);
                        break;
                    case GOTOPAYFLAG:

                        // Both orderNo and price are required; getString throws when either one is
                        // missing.
                        String orderCode = targetId.getString("orderNo");
                        String price = targetId.getString("price");
                        ActivityUtil.go2Pay(mActivity, orderCode, price);
                        break;
                    case GOTOCATEGORYFLAG:
                        String categoryName = targetId.optString("categoryName");
                        // Records a search-tab analytics event before opening search. The category
                        // name is passed under the categorySid extra key.
                        TrackUtils.track("search_tab_click", TrackMap.create().add("search_source", "H5").add("search_type", "分类").add("search_keywords", categoryName));
                        Log.e("categoryName_test", categoryName);
                        Intent intent = new Intent(mActivity, SearchActivity.class);
                        intent.putExtra("categorySid", categoryName);
                        mActivity.startActivity(intent);
                        break;
                    case GOTOBRANDFLAG:
                        String barandSid = targetId.optString("brandSid");
                        // An absent brandSid becomes an empty string, which is still passed on
                        // together with list type 1.
                        ActivityUtil.go2BrandList(mActivity, 1, barandSid);
                        break;
                    case GOTOCOUPON:
                        ActivityUtil.go2Coupon(mActivity);
                        break;
                    case GOTOCOUPON_NATIVE:
                        ActivityUtil.go2Coupon_Native(mActivity);
                        break;
                    case GOTOSTORE:
                        // Opens the market details page for the fixed package id. The empty market
                        // package leaves the choice of market app to the system.
                        launchAppDetail("com.beltatro.android_m", "");
                        break;
                    case GOCHECKIN:
                        // Opens the sign-in screen with request code 100 for its result.
                        ActivityUtil.startToActivityForResult(mActivity, SignActivity.class, 100);
                        break;
                    case GOTOCATEGORY:
                        String url = targetId.optString("targetUrl");
                        // Opens the category screen only when targetUrl is non-empty; otherwise
                        // nothing happens and no toast is shown.
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent3 = new Intent(mActivity, CategoryActivity.class);
                            intent3.putExtra("url", url);
                            mActivity.startActivity(intent3);
                        }
                        break;

                    case PromotionSearch://根据活动搜索商品
                        String activityId = targetId.optString("activityId");
                        // An empty activityId skips both the analytics event and the search
                        // screen, without a toast.
                        if (!TextUtils.isEmpty(activityId)) {
                            TrackUtils.track("search_tab_click", TrackMap.create().add("search_source", "H5").add("search_type", "促销").add("search_keywords", activityId));
                            Intent intentPromotion = new Intent(mActivity, SearchActivity.class);
                            intentPromotion.putExtra("promotionActivitySid", activityId);
                            mActivity.startActivity(intentPromotion);
                        }
                        break;
                    case GOTOGOODSLISTBYKEYWORD:
                        String keyword = targetId.optString("keyword");
                        // An empty keyword skips both the analytics event and the search screen,
                        // without a toast.
                        if (!TextUtils.isEmpty(keyword)) {
                            TrackUtils.track("search_tab_click", TrackMap.create().add("search_source", "H5").add("search_type", "点击关键词").add("search_keywords", keyword));
                            Intent intentGoTo = new Intent(mActivity, SearchActivity.class);
                            intentGoTo.putExtra("keyword", keyword);
                            mActivity.startActivity(intentGoTo);
                        }
                        break;
                    case GOTOREFUNDDETAIL:
                        // Fills only the refund number and send type, then hands the entity to
                        // go2Refund with mode 4.
                        RefundDetailEntity detailEntity = new RefundDetailEntity();
                        detailEntity.setRefundNo(targetId.optString("refundNo")); //退货单号
                        detailEntity.setSendType(targetId.optString("sendType"));//退货方式
                        ActivityUtil.go2Refund(mActivity, 4, detailEntity);
                        break;
                    case GOTOAPPLYFORREFUND:// 申请退货退款
                        String isShipments = targetId.optString("isShipments");//是否整单退货
                        String paymentTypeSid = targetId.optString("paymentTypeSid");//支付方式
                        String sendType = targetId.optString("sendType");//物流类型
                        String sourceSid = targetId.optString("sourceSid");//来源
                        String refundPrice = targetId.optString("refundPrice");//退货商品的总金额
                        String orderNo = targetId.optString("orderNo");//父单号
                        String detailNo = targetId.optString("detailNo");//要退的子单号
                        String isReceive = targetId.optString("isReceive");//是否签收 1已签收
                        String stockTypeSid = targetId.optString("stockTypeSid");//仓库类型
                        // The refundable quantity comes from allowRefundNum when isShipments is
                        // "1" and from refundNum otherwise; for example, isShipments "0" with
                        // refundNum 2 gives a limit of 2. getInt throws when the chosen key is
                        // missing.
                        int refundLimit;
                        if ("1".equals(isShipments)) {
                            refundLimit = targetId.getInt("allowRefundNum");//还可退货数量
                        } else {
                            refundLimit = targetId.getInt("refundNum");//还可退货数量
                        }
                        RefundDetailEntity entity = new RefundDetailEntity();
                        entity.setIsShipments(isShipments);
                        entity.setPayType(paymentTypeSid);
                        entity.setSendType(sendType);
                        entity.setSourceSid(sourceSid);
                        entity.setRefundLimit(refundLimit);
                        // isReceive is compared as text, so only exactly "1" counts as received.
                        entity.setAfterReceive(TextUtils.equals("1", isReceive));
                        entity.setDetailNo(detailNo);
                        // The parent orderNo is stored as the order detail number, while detailNo
                        // holds the child order number.
                        entity.setOrderDetailNo(orderNo);
                        entity.setRefundPrice(refundPrice);
                        entity.setStockTypeSid(stockTypeSid);
                        // Unlike the optString fields above, state is required; if it is missing,
                        // getString throws and no refund screen opens.
                        entity.state = targetId.getString("state");//订单状态
                        ActivityUtil.go2Refund(mActivity, 2, entity);
                        break;
                    case GOTOSUBMITLOGISTICSINFO:// 提交物流信息
                        String refundNo = targetId.optString("refundNo");
                        String sendTypes = targetId.optString("sendType");
                        RefundDetailEntity detailEntity2 = new RefundDetailEntity();
                        detailEntity2.setRefundNo(refundNo);
                        detailEntity2.setSendType(sendTypes);
                        // Passes mode 3 with the same two fields as the refund-detail case, which
                        // uses mode 4.
                        ActivityUtil.go2Refund(mActivity, 3, detailEntity2);
                        break;
                    case GOTOCONFIRMORDER:

                        // Held in final locals so the anonymous subscriber below can still use
                        // them when the cart arrives asynchronously.
                        final String detailSid = targetId.optString("proDetailSid");
                        final String proNum = targetId.optString("num");//数量
                        final String proExpressType = targetId.optString("expressType");//邮费类型
                        final String shopSid = targetId.optString("shopSid");
                        final String productSid = targetId.optString("productSid");
                        final String supplySid = targetId.optString("supplySid");

                        // Builds the model on first use from the app component's service and cache
                        // managers.
                        if (userModel == null) {
                            userModel = new UserModel(
                                    AppLike.getAppComponent().serviceManager(),
                                    AppLike.getAppComponent().cacheManager());
                        }
                        // Reads member id and mobile from the current account to fetch that
                        // account's cart.
                        UserEntity user = AccountUtils.getUser();
                        // Fetches the cart asynchronously with the activity's schedulers applied.
                        // handle returns null right away, so the JavaScript callback is answered
                        // before the order screen opens.
                        userModel.getShoppingcart(user.getMemberSid(), user.getMobile())
                                .compose(RxUtils.applySchedulers(mActivity))
                                .subscribe(new MyErrorHandler<List<CartItemsEntity>>(
                                        AppLike.getAppComponent().rxErrorHandler()) {
                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure, the error message is only shown as a toast
                                        // and no order screen opens.
                                        ToastUtil.showToast(e.getMessage());
                                    }

                                    @Override
                                    public void onNext(List<CartItemsEntity> data) {
                                        go2OrderActivity(data, detailSid, proNum, proExpressType, shopSid, productSid, supplySid);
                                    }
                                });
                        break;
                    case GOTOCART:
                        if (AccountUtils.isLogin()) {

                            // hideTitle defaults to true when the key is absent or its value
                            // cannot be read as a boolean.
                            boolean hideTitle = targetId.optBoolean("hideTitle", true);
                            String countType = targetId.optString("countType");
                            if (!TextUtils.isEmpty(countType)) {
                                // An empty countType skips analytics but is still passed to the
                                // cart fragment.
                                trackEvent(countType);
                            }
                            // Opens the cart fragment for a result with request code 1, then hides
                            // the web page's own title bar.
                            mActivity.startForResult(ShoppingCartFragment.newInstance(hideTitle, countType), 1);
                            // Casts the host to WebViewActivity, so this case needs the handler to
                            // have been built with that activity type. Any other host throws
                            // ClassCastException here, after the cart has already been started,
                            // and the catch shows the toast.
                            TitleHeaderBar titleHeaderBar = ((WebViewActivity) mActivity).getTitleHeaderBar();
                            titleHeaderBar.hideRightView();
                            titleHeaderBar.setVisibility(View.GONE);
                        } else {
                            // Logged-out users are sent to the login screen instead of the cart.
                            ActivityUtil.go2LRDActivity(mActivity, 0);
                        }
                        break;
                    case GOTOTALENT:
                        ActivityUtil.go2Talent(mActivity);
                        break;
                    // Unknown flags are ignored silently, without a toast.
                    default:
                        break;
                }
            } else {
                // Reached when targetId is absent or is not a JSON object.
                ToastUtil.showToast(ResourceUtil.getString(R.string.lack_param));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(ResourceUtil.getString(R.string.lack_param));
        }
        return null;
    }

    private void gotoNative(WebNativeEntity nativeData) {
        // When the payload requires login and nobody is logged in, opens the login screen and
        // returns without opening the target page.
        if (nativeData.isLogin()) {
            if (!AccountUtils.isLogin()) {
                ActivityUtil.go2LRDActivity(mActivity, 0);
                return;
            }
        }

        Class clazz = null;
        try {
            // Loads the class without running its static initializers; any lookup failure leaves
            // clazz null.
            clazz = Class.forName(nativeData.getPath(), false, mActivity.getClassLoader());
        } catch (Exception e) {

        }
        // Only Activity subclasses inside the host app's package are started. For example, the
        // package name plus .vp.search.SearchActivity passes, while android.app.Activity or a
        // class in another package fails. The trailing dot stops a package that merely begins with
        // the same prefix.
        if (clazz == null || !Activity.class.isAssignableFrom(clazz)
                || !clazz.getName().startsWith(mActivity.getPackageName() + ".")) {
            ToastUtils.showToast(mActivity, "没有找到该页面");
            return;
        }
        ActivityUtil.startToActivity(mActivity, clazz, intent -> {
            // Copies every targetId entry into the intent as an extra under its own key.
            for (String key : nativeData.targetId.keySet()) {
                intent.putExtra(key, nativeData.targetId.get(key));
            }
        });
    }

    private void go2OrderActivity(List<CartItemsEntity> data, String detailSid, String num,
                                  String proExpressType, String shopSid, String productSid, String supplySid) {

        // Collects one order product for each cart group that contains an item matching all five
        // identifiers from the page.
        List<RequestProductsBean> products = new ArrayList<>();

        for (CartItemsEntity itemsEntity : data) {
            for (CartItemEntity cartItemEntity : itemsEntity.getCartItems()) {
                // A match needs equal product detail, express type, shop, product and supply ids;
                // TextUtils.equals treats two nulls as equal.
                if (TextUtils.equals(cartItemEntity.getProDetailSid(), detailSid)
                        && TextUtils.equals(cartItemEntity.getExpressType(), proExpressType)//邮费
                        && TextUtils.equals(cartItemEntity.getShopSid(), shopSid)
                        && TextUtils.equals(cartItemEntity.getProductSid(), productSid)
                        && TextUtils.equals(cartItemEntity.getSupplySid(), supplySid)) {
                    // num is parsed as an int for each match, so an empty or non-numeric quantity
                    // throws NumberFormatException from onNext.
                    products.add(RequestProductsBean.createProduct(cartItemEntity.getProDetailSid(),
                            cartItemEntity.getSid(), cartItemEntity.getProSku(),
                            cartItemEntity.getSupplySid(), cartItemEntity.getShopSid(),
                            cartItemEntity.getErpBrandSid(), cartItemEntity.getCategorySid(),
                            Integer.parseInt(num), cartItemEntity.getChannelMark(), cartItemEntity.getStockTypeSid()));
                    // Stops at the first match in this group, so each cart group adds at most one
                    // product.
                    break;
                }
            }
        }

        // No match, for example when the item is no longer in the cart, shows the nothing-selected
        // toast and opens no order.
        if (products.size() == 0) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.noneofselected));
            return;
        }

        // proExpressType is parsed as an int for the order request, and 1 is passed as a fixed
        // argument of createOrder.
        RequestOrderInfo request = RequestOrderInfo.createOrder(
                Integer.parseInt(proExpressType), AccountUtils.getUser().getMemberSid(), shopSid, 1, products);

        // The order request goes to OrderActivity under the requestBody extra.
        ActivityUtil.startToActivity(mActivity, OrderActivity.class, new ActivityUtil.IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("requestBody", PG.convertParcelable(request));
            }
        });
    }

    private void trackEvent(String countType) {
        // Maps the three home-page countType values to named events. Any other value is looked up
        // with Constants.getStorePayName and tracked only when that lookup gives a non-empty name.
        switch (countType) {
            case "index":
                TrackerUtils.trackEvent("男士首页", "选择按钮门店支付", "店内支付");
                break;
            case "index_wm":
                TrackerUtils.trackEvent("女士首页", "选择按钮门店支付", "店内支付");
                break;
            case "index_kid":
                TrackerUtils.trackEvent("儿童首页", "选择按钮门店支付", "店内支付");
                break;
            default:
                String storePayName = Constants.getStorePayName(countType);
                if (!TextUtils.isEmpty(Constants.getStorePayName(countType))) {
                    TrackerUtils.trackEvent(storePayName + "门店页", "选择按钮门店支付", "店内支付");
                }
                break;
        }
    }

    /**
     * 说明 : 启动应用程序详细页面
     */
    private void launchAppDetail(String appPkg, String marketPkg) {
        // An empty appPkg does nothing. The details page opens in a new task, and any failure to
        // start it, such as no market app being installed, is only logged.
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricts the intent to a market package only when one is given; otherwise the
            // system picks a handler for the market scheme.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } catch (Exception anfe) {
            anfe.printStackTrace();
        }

    }
}
