/*
 * Collects endpoint and page addresses as static final strings, each a path appended to a base
 * inherited from BaseUrls: member-centre calls on CENTER_URL, community calls on COMMUNITY_URL,
 * and pages on CMS_H5_URL or WAP_URL. Changing a base in BaseUrls moves every address built on it.
 * The class holds no state and needs no instance.
 */
package app.di;

/**
 * 以完整地址调用的接口与页面；服务主机与协议页面见 BaseUrls
 */
public class ApiUrls extends BaseUrls {

    //会员中心接口
    public static final String INTEGRAL = CENTER_URL + "member/getIntegral";
    /**
     * Paths are appended with no separator, so CENTER_URL must end with a slash for these to form
     * valid addresses.
     */
    public static final String SIGN_BASE = CENTER_URL + "activity/getDailysignBase";
    public static final String MESSAGES = CENTER_URL + "message/getMessages";
    public static final String FEEDBACK = CENTER_URL + "feedback/addFeedback";
    public static final String MESSAGE_LIST = CENTER_URL + "message/privateMsgList";
    public static final String NOTICE_LIST = CENTER_URL + "message/noticeList";
    public static final String MARK_PRIVATE_MSG_READ = CENTER_URL + "message/readPrivateMsg";
    public static final String MARK_NOTICE_READ = CENTER_URL + "message/readNotice";
    public static final String MSG_COUNT_URL = CENTER_URL + "message/unreadCount";
    public static final String ORDER_COUNT_URL = CENTER_URL + "order/orderCount";
    public static final String RETURN_COUNT_URL = CENTER_URL + "order/refundCount";
    public static final String SHARE_RECORD_URL = CENTER_URL + "share/saveShareRecord";
    public static final String verifyCodeUrl = CENTER_URL + "member/sendVerifyCode";

    //社区服务接口
    public static final String ATTENTION = COMMUNITY_URL + "attention";
    /**
     * The same holds for COMMUNITY_URL: it must end in a separator.
     */
    public static final String PRAISE = COMMUNITY_URL + "praise";
    public static final String PUBLISH_TALENT = COMMUNITY_URL + "invitation/publish";
    public static final String EDIT_TALENT = COMMUNITY_URL + "invitation/update";
    public static final String DELETE_TALENT = COMMUNITY_URL + "invitation/delete";
    public static final String TALENT_DETAIL = COMMUNITY_URL + "invitation/detail";
    public static final String TALENT_DRAFT = COMMUNITY_URL + "invitation/draft";
    public static final String TALENT_SHARE = COMMUNITY_URL + "invitation/share";
    public static final String SUBMIT_COMMENT = COMMUNITY_URL + "comment/publish";
    public static final String UPLOAD_IMAGE = COMMUNITY_URL + "file/uploadImage";
    public static final String CATEGORY_URL = COMMUNITY_URL + "file/uploadCategoryImage";
    public static final String SHARE_UPLOAD_URL = COMMUNITY_URL + "file/uploadShareImage";
    public static final String BRANDS_AND_CATEGORIES = COMMUNITY_URL + "invitation/brandsAndCategories";
    /**
     * This one sits directly under COMMUNITY_URL with no controller segment, unlike its
     * neighbours.
     */
    public static final String GUIDE_INFO_URL = COMMUNITY_URL + "getGuideInfo";
    public static final String GET_TICKET_NEW = COMMUNITY_URL + "guideRecommend/getTicketNew";
    public static final String flagContentUrl = COMMUNITY_URL + "invitation/flagContent";
    public static final String followListUrl = COMMUNITY_URL + "invitation/followList";
    public static final String shareListUrl = COMMUNITY_URL + "invitation/shareList";
    public static final String confirmGuideUrl = COMMUNITY_URL + "invitation/confirmGuide";
    public static final String cancelGuideUrl = COMMUNITY_URL + "invitation/cancelGuide";
    /**
     * An alias: it has the same value as DELETE_TALENT, so both names reach one endpoint.
     */
    public static final String deleteTalentUrl = DELETE_TALENT;
    public static final String productInfoUrl = COMMUNITY_URL + "invitation/productInfo";
    public static final String productBySkuUrl = COMMUNITY_URL + "invitation/productBySku";

    //H5页面
    public static final String HOME_URL = CMS_H5_URL + "home.html";
    /**
     * Not a path built here but the agreement page already defined in BaseUrls.
     */
    public static final String USER_AGREEMENT_URL = SERVICE_AGREEMENT_URL;
    public static final String HELP_URL = CMS_H5_URL + "help.html";
    public static final String ABOUT_URL = CMS_H5_URL + "about.html";
    /**商品分享页，参数：商品编码*/
    public static final String SHARE_URL = WAP_URL + "share.html?code=%s";
    /**商品详情页，参数：商品编码、key、设备标识、开关*/
    public static final String DETAIL_URL = WAP_URL + "detail.html?code=%s&key=%s&uuid=%s&wx=%s";
    /**
     * SHARE_URL and DETAIL_URL above are String.format templates: String.format(DETAIL_URL, code,
     * key, uuid, wx) fills the four %s in that order, and format does no URL encoding, so
     * arguments must be encoded beforehand if needed. The pages from here on have no placeholders
     * and are used as they stand.
     */
    public static final String WEB_PAGE_URL = WAP_URL + "goodsList.html";
    public static final String CLOSE_PAGE_URL = WAP_URL + "close.html";
    /**
     * From here the pages return to the CMS_H5_URL base.
     */
    public static final String SHOP_URL = CMS_H5_URL + "consumption.html";
    public static final String PROMO_URL = CMS_H5_URL + "promo.html";
    public static final String LUCK_DRAW_URL = CMS_H5_URL + "luckDraw.html";
    public static final String COUPON_EXCHANGE_URL = CMS_H5_URL + "couponExchange.html";
    public static final String COUPON_PROMOTE_URL = CMS_H5_URL + "couponPromote.html";
}
