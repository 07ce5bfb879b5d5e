/*
 * Event-name strings for the tracking layer, one per tracked action: search, goods pages, cart,
 * favorites, sharing, coupons and the order payment flows. SearchHandler sends the literal
 * "search_tab_click" rather than SEARCH_TAB_CLICK, so changing that value here leaves its events
 * unchanged.
 */
package com.beltatro.android_m.track;

public class TrackEventConstants {

    /**
     * 搜索框点击事件
     */
    public static final String SEARCH_TAB_CLICK = "search_tab_click";

    /**
     * 搜索结果数据返回时埋点
     */
    public static final String SEARCH_RESULTS_RETURNED = "search_results_returned";

    /**
     * 搜索结果点击
     */
    public static final String SEARCH_RESULTS_CLICK = "search_results_click";

    /**
     * 商品详情页浏览
     */
    public static final String GOODS_DETAIL_VIEW = "goods_detail_view";

    /**
     * 添加购物车
     */
    public static final String ADD_TO_CART = "add_to_cart";

    /**
     * 添加收藏
     */
    public static final String GOOD_ADD_LIKE = "good_add_like";

    public static final String GOODS_SHARE = "goods_share";

    /**
     * 订单支付
     */
    public static final String ORDER_PAY = "order_pay";

    /**
     * 支付成功
     */
    public static final String ORDER_SUCCESS = "order_success";

    public static final String GET_COUPONS = "get_coupons";

    /**
     * These goods_order names differ from ORDER_PAY and ORDER_SUCCESS, so events sent under the
     * two pairs are reported as separate events.
     */
    public static final String GOODS_ORDER_PAY = "goods_order_pay";

    public static final String GOODS_ORDER_SUCCESS = "goods_order_success";

    public static final String GOODS_ORDER_CANCEL = "goods_order_cancel";

    public static final String GOODS_ORDER_REFUND = "goods_order_refund";
}
