/*
 * Holds the fixed base addresses that the app's network and web code build requests and page links
 * from. Each one is a compile-time string constant, so changing a host means editing it here and
 * rebuilding.
 */
package com.beltatro.android_m.api;

public class BaseApi {

    /**
     * 会员中心接口地址
     */
    public static final String APP_HOST = "https://app.mall-cn.example/center/";

    /**
     *营销中心
     */
    public static final String BASE_URL_COUPONS  = "https://coupon.mall-net.example:8070/";

    /**
     * 铁友
     */
    public static final String APP_HOST_TALENT = "https://app.mall-cn.example/community/";

    /**
     * 图片主机地址
     */
    public static final String IMAGE_HOST = "http://images.mall-net.example/images";

    /**
     * 停车
     */
    public static final String APP_BASE_URL_CAR_PARKING = "http://member.mall-net.example";

    /**
     * 商场H5
     */
    public static final String APP_WEB_URL = "http://wap.mall-net.example/";

    public static final String SUFFIX_CMS_URL = "https://app.mall-cn.example/cms/";

    /**
     * Appends "h5/" to the content base, which already ends in a slash, so the result has a single
     * slash between the parts.
     */
    public static final String SUFFIX_H5_URL = SUFFIX_CMS_URL + "h5/";

    /**
     * The privacy page address is the content base plus the page file name, so moving the content
     * host moves this page with it.
     */
    public static final String BASE_URL_PRIVACY_AGREEMENT = SUFFIX_CMS_URL + "privacyAgreement.html";//隐私协议
}
