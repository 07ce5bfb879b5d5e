package config;

import app.di.ApiUrls;

/**
 * H5 页面地址
 */
public class Urls {
    /**
     * 订单列表页，页面通知刷新订单（refreshOrderList）时重新加载
     */
    public static final String RELOAD_PAGE_URL = ApiUrls.WAP_URL + "orderList.html";
}
