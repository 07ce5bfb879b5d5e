/*
 * Shared app constants plus lazily built lookup tables: home style lists, upload id entries, page
 * titles and store names. Each getter builds its table on the first call, stores it in a public
 * static field and returns that same instance afterwards. Labels come from string resources
 * through ResourceUtils, read once at that first call. The two string lookups return an empty
 * string, never null, for unknown keys.
 */
package com.beltatro.android_m.utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.HomeStyleEntity;
import com.beltatro.android_m.entity.UploadIdEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.shop.ui.ResourceUtils;

public class Constants {
    public static final String wxAppId = "YOUR_WX_APP_ID";

    public final static String appKey = "YOUR_APP_KEY";

    public final static String testProjectCode82 =  "testpro82";
    public final static String testProjectCode81 =  "testpro81";

    public final static String  tribeSysId = "sysTribe";
    public static final String  friendRequestSysId = "sysfrdreq";
    //key
    public final static String  relatedAccountKey = "relatedAccount";
    public final static String  appVersion = "1.5.12";

    public static final  String  customerServiceId =  "YOUR_KF_SETTING_ID";
    /**
     * Holds the same value as customerServiceId.
     */
    public static final  String  customerServiceKey =  "YOUR_KF_SETTING_ID";
    public static final  String  customerServiceShortId =  "YOUR_KF_SITE_ID" ;

    /**
     * Not final, unlike its neighbours, so code can reassign it at runtime.
     */
    public static String writeReturnInfoKey = "writereturninfo";
    public static final String typeOne = "1";
    public static final String typeTwo = "2";

    /**
     * 明细类别Lable
     */
    public static final String detailLabel = "明细";
    public static final String categoryLabel= "类别";

    /**
     * Starts at -1 and is a mutable static shared across callers.
     */
    public static int currentIndex = -1;

    /**
     * SOURCE retention means the compiler discards this annotation, and since it declares no
     * members it places no limit on the style values below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThemeStyle {
    }
    /**
     * Theme style codes 1 to 3.
     */
    public static final int styleTypeFirst  = 1;
    public static final int styleTypeSecond = 2;
    public static final int styleTypeThird  = 3;


    /**
     * Home style codes reuse the numbers 1 to 4 as a separate set. getHomeStyles pairs all four
     * with labels, while getHomeStyleShortList uses only the first three with short labels.
     */
    public static final int homeStyleFirst = 1;
    public static final int homeStyleSecond = 2;
    public static final int homeStyleThird = 3;
    public static final int homeStyleFourth = 4;

    public static List<HomeStyleEntity> homeStyleList, homeStyleShortList;
    /**
     * Builds a three-entry list on first use, in code order 1, 2, 3. Since the list is the cached
     * field itself, any change a caller makes to it is seen by every later caller.
     */
    public static List<HomeStyleEntity> getHomeStyleShortList(){
        if (null == homeStyleShortList){
            homeStyleShortList = new ArrayList<>();
            homeStyleShortList.add(new HomeStyleEntity(homeStyleFirst, ResourceUtils.getString2(R.string.home_style_jzl_short)));
            homeStyleShortList.add(new HomeStyleEntity(homeStyleSecond, ResourceUtils.getString2(R.string.home_style_gw_short)));
            homeStyleShortList.add(new HomeStyleEntity(homeStyleThird, ResourceUtils.getString2(R.string.home_style_br_short)));
        }
        return homeStyleShortList;
    }

    /**
     * Same lazy pattern as the short list, with a fourth entry for homeStyleFourth and the
     * full-length labels.
     */
    public static List<HomeStyleEntity> getHomeStyles(){
        if (null == homeStyleList){
            homeStyleList = new ArrayList<>();
            homeStyleList.add(new HomeStyleEntity(homeStyleFirst, ResourceUtils.getString2(R.string.home_style_jzl)));
            homeStyleList.add(new HomeStyleEntity(homeStyleSecond, ResourceUtils.getString2(R.string.home_style_gw)));
            homeStyleList.add(new HomeStyleEntity(homeStyleThird, ResourceUtils.getString2(R.string.home_style_br)));
            homeStyleList.add(new HomeStyleEntity(homeStyleFourth, ResourceUtils.getString2(R.string.home_style_xsqg)));
        }
        return homeStyleList;
    }

    public static final String firstInstallKey = "firstInstall";

    public static final String uploadCode51= "51";
    public static final String uploadCode52= "52";
    public static final String uploadCode53= "53";


    /**
     * flagOn and flagOff are the string pair, and flagOne is the int form of on.
     */
    public static final String flagOn = "1";
    public static final String flagOff = "0";
    public static final int flagOne = 1;

    public static final String statusOn = "1";
    public static final String statusOff = "0";
    /**
     * Same value as statusOff, so a default status reads as off.
     */
    public static final String statusDefault = "0";

    public static final String iconTagAction =  "com.beltatro.android_m.icon_tag";
    public static final String iconTagActivityAction =  "com.beltatro.android_m.icon_tag_activity";

    public static final String deviceUuidKey =  "YOUR_SDK_KEY";


    public static Map<Integer, UploadIdEntity> uploadIdMap;
    /**
     * The flag is only read while the map is still null. For example, a first call with false
     * builds entries 0 and 1, and a later call with true still returns those two entries. A first
     * call with true builds keys 0 to 9.
     */
    public static Map<Integer, UploadIdEntity> getUploadIdMap(boolean flag) {
        if (null == uploadIdMap){
            // TreeMap iterates keys in ascending order, so entries come out 0, 1, 2 and onward
            // whatever order they were put in.
            uploadIdMap = new TreeMap<>();
            // Each key is a contiguous position, and the second constructor argument is a separate
            // code, not the position: key 2 carries 8 and key 9 carries 14.
            uploadIdMap.put(0, new UploadIdEntity(ResourceUtils.getString2(R.string.comment), 5));
            uploadIdMap.put(1, new UploadIdEntity(ResourceUtils.getString2(R.string.praise), 6));

            if (flag){
                uploadIdMap.put(2, new UploadIdEntity(ResourceUtils.getString2(R.string.special_offer), 8));
                uploadIdMap.put(3, new UploadIdEntity(ResourceUtils.getString2(R.string.splendid_experience), 9));
                uploadIdMap.put(4, new UploadIdEntity(ResourceUtils.getString2(R.string.with_picture), 10));
                uploadIdMap.put(5, new UploadIdEntity(ResourceUtils.getString2(R.string.ta_about_home), 11));
                uploadIdMap.put(6, new UploadIdEntity(ResourceUtils.getString2(R.string.post_label), 13));
                uploadIdMap.put(7, new UploadIdEntity(ResourceUtils.getString2(R.string.share_label), 15));
                uploadIdMap.put(8, new UploadIdEntity(ResourceUtils.getString2(R.string.fork_label), 16));
                uploadIdMap.put(9, new UploadIdEntity(ResourceUtils.getString2(R.string.good_product_taobao), 14));
            }
        }
        return uploadIdMap;
    }


    public static Map<String, String> pageTitleMap;
    /**
     * Maps a page's class-name string to its display title, building the table on first call.
     */
    public static String getPageTitle(String pageFlag){
        if (null == pageTitleMap){
            pageTitleMap = new HashMap<>();
            pageTitleMap.put("BrandActivity", "品牌");
            pageTitleMap.put("CouponActivity", "我的优惠券");
            pageTitleMap.put("LRDActivity", "登录界面");
            pageTitleMap.put("CategoryFragment", "分类");
            pageTitleMap.put("ScanActivity", "二维码扫描");
            pageTitleMap.put("GoodsCollectFragment", "商品收藏");
            pageTitleMap.put("BrandAttentionFragment", "品牌关注");
            pageTitleMap.put("IntegralRecordActivity", "积分记录");
            pageTitleMap.put("MyQRCodeActivity", "我的二维码");
            pageTitleMap.put("SignActivity", "签到");
            pageTitleMap.put("AddressNavigationSampleActivity", "门店地图");
            pageTitleMap.put("AttentionFragment", "达人关注");
            pageTitleMap.put("PublishTalentActivity", "达人发布");
            pageTitleMap.put("TalentPicSelectedFragment", "达人发布选择图片");
            pageTitleMap.put("EditPublishFragment", "达人发布编辑文字和图片");
            pageTitleMap.put("CommentActivity", "评论界面");
            pageTitleMap.put("TalentShareActivity", "达人分享列表");
            pageTitleMap.put("TalentShareDetailActivity", "达人详情");
            pageTitleMap.put("ConfirmOrderActivity", "确认订单");
            pageTitleMap.put("PayActivity", "支付界面");

            /**
             * 申请退货
             */
            pageTitleMap.put("RefundApplyFragment", "申请退货");
            // Shares its title with RefundApplyFragment, so the two pages show the same text.
            pageTitleMap.put("RefundExpressFragment", "申请退货");
            pageTitleMap.put("RefundDetailFragment", "确认申请退货");

            /**
             * 个人信息
             */
            pageTitleMap.put("PersonalFragment", "个人资料");
            pageTitleMap.put("GeneralFragment", "通用");
            pageTitleMap.put("AccountSafeFragment", "账户安全");
            pageTitleMap.put("SafetyCheckOutFragment", "账户安全校验");
            pageTitleMap.put("SetNewPhoneFragment", "绑定新手机号");
            pageTitleMap.put("DeliveryAddressFragment", "收货地址");
            pageTitleMap.put("FeedBackActivity", "意见反馈");
            pageTitleMap.put("SelectSexFragment", "选择性别和付款");
            pageTitleMap.put("SplashActivity", "欢迎界面");
            pageTitleMap.put("GuideActivity", "引导界面");
            pageTitleMap.put("AdvertActivity", "首屏广告界面");

            pageTitleMap.put("SettingFragment", "设置");
            pageTitleMap.put("DeliveryEditFragment", "收货地址编辑界面");
            // DeliveryAddressFragment was already put above, and this later put replaces it, so
            // the lookup returns this value.
            pageTitleMap.put("DeliveryAddressFragment", "收货地址界面");
            pageTitleMap.put("DeliveryDetailAddressFragment", "收货地址详情界面");



// 搜索
            pageTitleMap.put("SearchHistoryFragment", "搜索历史界面");
            pageTitleMap.put("SearchResultFragment", "搜索结果页面");


            /** 达人添加标签的页面*/
            pageTitleMap.put("TalentAddLabelFragment", "达人添加标签页面");
            /** 达人添加标签的 搜索商品商品页面*/
            pageTitleMap.put("TalentSearchGoodsFragemnt", "达人添加标签搜索商品页面");
        }
        // Both unknown and null keys give null from the HashMap and so end as an empty string. For
        // example, getPageTitle("MainActivity") returns "".
        String resultStr = pageTitleMap.get(pageFlag);
        return resultStr == null ? "" : resultStr;
    }

    public static Map<String, String> storeNameMap;
    /**
     * Same lazy lookup as getPageTitle, keyed by store code, and returns "" when a code is not
     * listed.
     */
    public static String getStoreName(String storeCode){
        if (null == storeNameMap){
            storeNameMap = new HashMap<>();
            storeNameMap.put("store_lgy", "来广营");
            storeNameMap.put("store_cqmall", "草桥");
            storeNameMap.put("store_hlg", "回龙观");
            storeNameMap.put("store_slh", "三里河");
            storeNameMap.put("store_cym", "朝阳门");
            storeNameMap.put("store_zgc", "中关村");
            storeNameMap.put("store_wks", "五棵松");
            storeNameMap.put("store_wfj", "王府井");
            storeNameMap.put("shopinPlus", "示例+");
        }
        String resultStr = storeNameMap.get(storeCode);
        return resultStr == null ? "" : resultStr;
    }
}
