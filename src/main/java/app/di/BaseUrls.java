/*
 * Holds fixed service and agreement-page addresses as public string constants for whatever builds
 * requests or opens pages. Nothing here changes at run time.
 */
package app.di;

public class BaseUrls {
    public static final String WAP_URL = "http://wap.retail.example/";
    public static final String CENTER_URL = "https://app.retail.example/center/";

    //社区服务 https
    public static final String COMMUNITY_URL = "https://app.retail.example/community/";

    //活动服务
    public static final String ACTIVE_URL = "https://h5.retail.example/active?activeId=21";

    public static final String CMS_URL = "https://app.retail.example/cms/";

    public static final String CMS_H5_URL = "https://app.retail.example/cms/h5/";

    /**
     * Retrofit only accepts a base URL that ends in "/". The member and images addresses do not
     * end that way, so a path joined to them needs its own separator.
     */
    public static final String MEMBER_URL = "http://member.retail.example";
    public static final String IMAGES_URL = "http://images.retail.example/images";
    //协议页面服务
    public static final String SERVICE_AGREEMENT_URL = "https://app.retail.example/h5/agreement/service.html";
    public static final String PRIVACY_URL = "https://app.retail.example/h5/agreement/privacy.html";
    public static final String TIPS_URL = "https://app.retail.example/h5/agreement/tips.html";
}
