/*
 * Central helper for moving between screens: static methods build Intents for specific screens,
 * attach extras through IntentConfigurator objects, and start them either plainly or for a result.
 * It also keeps a static stack of live activities that pushActivity fills and the finish methods
 * empty, so screens can be closed by class or all at once. Most open methods route through
 * startActivityWithIntent or startActivityForResult, and web pages all go to WebViewActivity with
 * url and title extras. A few methods check the login session first and send the user to
 * LRDActivity instead.
 */
package app.shop.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.beltatro.android_m.R;
import com.beltatro.android_m.SampleFragmentActivity;
import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.TinkerNewActivityLifeCycle;
import com.beltatro.android_m.core.TinkerNewAddActivity;
import com.beltatro.android_m.entity.CartToConfirmEntity;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.entity.RefundDetailEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.vp.brand.BrandActivity;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsActivity;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.WebViewActivity;
import com.beltatro.android_m.vp.main.home.ScanActivity;
import com.beltatro.android_m.vp.main.owner.MyQRCodeActivity;
import com.beltatro.android_m.vp.main.owner.collectattention.CollectAndAttentionActivity;
import com.beltatro.android_m.vp.main.store.AddressNavigationSampleActivity;
import com.beltatro.android_m.vp.main.talent.activity.PublishTalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentViewPagerActivity;
import com.beltatro.android_m.vp.msg.PrivateMsgActivity;
import com.beltatro.android_m.vp.order.ConfirmOrderActivity;
import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.android_m.vp.refund.RefundActivity;
import com.beltatro.android_m.vp.setting.SettingActivity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressActivity;
import com.beltatro.android_m.vp.setting.feedback.FeedBackActivity;

import app.di.ApiUrls;
import config.AppSettings;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

/**
 *  Activity界面跳轉工具
 */
public class ActivityNavigator {

    public static final int DEFAULT_REQUEST_CODE = 33;
    /**
     * Shared by all callers because it is static; created on the first pushActivity, so it is null
     * until then. The oldest activity sits at index 0 and the top at the end.
     */
    public static Stack<Activity> activityStack;
    /**
     * Set lazily by getInstance; the activity stack does not depend on it, being static itself.
     */
    public static ActivityNavigator instance;
    public static String PARCELABLE_KEY = "parcelable";
    /**
     * Finishes every tracked activity that is not a MainActivity, then empties the stack.
     */
    public static void finishAllExceptMain(){
        finishAllActivities(false);
    }

    public static int getStackSize(){
        return activityStack.size();
    }

    /**
     * Adds to the end, making the activity the new top; the same activity pushed twice appears
     * twice.
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * Returns null both before the first push and once everything has been removed.
     */
    public Activity getTopActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }
    /**
     * Expects a non-empty stack: Stack.lastElement throws NoSuchElementException when empty,
     * unlike the check in getTopActivity.
     */
    public void finishTopActivity(){
        Activity activity=activityStack.lastElement();
        finishActivity(activity);
    }
    /**
     * Drops the activity from the tracking stack before finishing it; a null argument is ignored,
     * and remove takes only the first equal entry.
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Only the oldest activity of exactly class c is finished; subclasses do not match because
     * Class.equals is used.
     */
    public static void finishActivityOfClass(Class<?> c) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(c)) {
                finishActivity(activity);
                // Needed right after finishActivity, because the stack was just changed and
                // continuing the for-each would make its fail-fast iterator throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    public static void finishAllActivities() {
        finishAllActivities(true);
    }

    /**
     * Loops by index over a size taken up front and only calls finish, leaving removal to the
     * single clear at the end, so entries do not shift under the loop. Null entries are skipped.
     */
    public static void finishAllActivities(boolean containsMainActivity) {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                if (containsMainActivity) {
                    activityStack.get(i).finish();
                } else {
                    if (!(activityStack.get(i) instanceof MainActivity)) {
                        activityStack.get(i).finish();
                    }
                }
            }
        }
        // Runs in both modes, so the stack ends empty even when a MainActivity was left alive and
        // is then no longer tracked.
        activityStack.clear();
    }

    /**
     * Finishes everything, asks ActivityManager to restart the package, then ends the process.
     * System.exit(0) also runs on the error path, so the process exits whether or not the restart
     * call throws.
     */
    public void restartApp(Context context){
        try {
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            Log.e("ActivityNavigator", "restartApp failed", e);
            System.exit(0);
        }
    }


    /**
     * @return 返回當前類ActivityNavigator的單例
     */
    public static ActivityNavigator getInstance() {
        // Created on the first call and the same object returned afterwards.
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }


    public static void startActivity(Context context, Class targetClass) {
        startActivityWithIntent(context, targetClass, null);
    }

    /**
     * A null context is replaced by AppLike.getContext() before the intent is built. Android
     * requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an Activity, such
     * as the application context, so it is added then. The configurator runs after the flag, so it
     * can add extras or change flags just before the start.
     */
    public static void startActivityWithIntent(Context context, Class targetClass, IntentConfigurator configurator) {
        Intent intent;
        if (context == null) {
            context = AppLike.getContext();
            intent = new Intent(context, targetClass);
        } else {
            intent = new Intent(context, targetClass);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (configurator != null) {
            configurator.configure(intent);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class targetClass, final int requestCode) {
        startActivityForResult(activity, targetClass, requestCode, null);
    }

    /**
     * Needs a real Activity, since results come back only to activities; there is no null fallback
     * here.
     */
    public static void startActivityForResult(Activity activity, Class targetClass, final int requestCode, IntentConfigurator configurator) {
        Intent intent = new Intent(activity, targetClass);
        if (configurator != null) {
            configurator.configure(intent);
        }
        activity.startActivityForResult(intent, requestCode);
    }


    public static int PRIVATE_MSG_REQUEST_CODE = 8;


    /**
     * 打開註冊登錄頁面
     */
    public static void openLrdActivity(Activity activity, int type) {
        openLrdActivityWithText(activity, type, "");
    }

    /**
     * Same as openLrdActivity but with a caller-chosen request code and LrdFromExtras in place of
     * LrdExtras.
     */
    public static void openLrdActivityWithType(Activity activity, int type, int requestCode) {
        openLrdActivityWithTextAndType(activity, type, "", requestCode);
    }

    public static void openLrdActivityWithText(Activity activity, int type, String text) {
        // The request code is fixed at 1, so callers match results from this screen against 1.
        startActivityForResult(activity, LRDActivity.class, 1, new LrdExtras(type, text));
    }

    public static void openLrdActivityWithTextAndType(Activity activity, int type, String text, int requestCode) {
        startActivityForResult(activity, LRDActivity.class, requestCode, new LrdFromExtras(type, text));
    }

    /**
     * 打開H5頁
     */
    public static void openWebPageWithTitleOne(final Activity activity) {
        // Each of the four numbered helpers pairs a fixed ApiUrls address with its string-resource
        // title and delegates to openWebPageWithTitle.
        openWebPageWithTitle(activity, ApiUrls.USER_AGREEMENT_URL, ResourceUtils.getString2(R.string.user_agreement));
    }

    public static void openWebPageWithTitleTwo(final Activity activity) {
        openWebPageWithTitle(activity, ApiUrls.PRIVACY_URL, ResourceUtils.getString2(R.string.privacy));
    }

    public static void openWebPageWithTitleThree(final Activity activity) {
        openWebPageWithTitle(activity, ApiUrls.HELP_URL, ResourceUtils.getString2(R.string.help_center));
    }

    public static void openWebPageWithTitleFour(final Activity activity) {
        openWebPageWithTitle(activity, ApiUrls.ABOUT_URL, ResourceUtils.getString2(R.string.about_str));
    }

    /**
     * A negative request code makes startActivityForResult act like startActivity, so no result
     * reaches onActivityResult. The page goes under the "url" extra and the title text under
     * "title"; titleId holds the string itself, not a resource id.
     */
    public static void openWebPageWithTitle(final Activity activity, String url, String titleId) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", titleId);
        activity.startActivityForResult(intent, -1);
    }

    /**
     * Same as the three-argument version plus a boolean "canRefresh" extra.
     */
    public static void openWebPageWithTitle(final Activity activity, String url, String titleId, boolean canRefresh) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", titleId);
        intent.putExtra("canRefresh", canRefresh);
        activity.startActivityForResult(intent, -1);
    }

    /**
     * No title extra, so the page's own title is shown.
     */
    public static void openWebPage(final Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, -1);
    }

    public static void openWebPageWithDefaultTitle(final Activity activity, String url) {
        openWebPageWithTitle(activity, url, ResourceUtils.getString2(R.string.shopin_webview));
    }

    public static void openWebPageWithDetailTitle(Activity activity, String url) {
        openWebPageWithTitle(activity, url, ResourceUtils.getString2(R.string.detail));
    }

    public static void openDetailPage(Activity activity, String code, String key) {
        // String.format substitutes code into the placeholders of ApiUrls.SHARE_URL, and key
        // travels as an extra through openWebPageWithKey.
        ActivityNavigator.openWebPageWithKey(activity, String.format(ApiUrls.SHARE_URL, code),
                ResourceUtils.getString2(2131755336), key);
    }

    public static void openVipPage(Activity activity){
        // The URL is a fixed literal rather than an ApiUrls constant.
        openWebPageWithTitle(activity,"https://app.mall.example/cms/vip.html", ResourceUtils.getString2(R.string.vip_title));
    }

    public static void openWebPageWithKey(Activity activity, String url, String titleId, String key) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", titleId);
        // Only this variant adds the "key" extra.
        intent.putExtra("key", key);
        activity.startActivityForResult(intent, -1);
    }

    /**
     * String.format receives code, key, uuid and AppSettings.isEnabled() as a Boolean, in that
     * order, so the placeholders in ApiUrls.DETAIL_URL must follow this order. The log prints the
     * template, not the formatted URL.
     */
    public static void openDetailUrl(Activity activity, String code, String key, String uuid, String wx) {
        ActivityNavigator.openWebPageWithTitle(activity, String.format(ApiUrls.DETAIL_URL, code, key, uuid, Boolean.valueOf(AppSettings.isEnabled())),
                ResourceUtils.getString2(R.string.detail));
        Log.e("detailurl", ApiUrls.DETAIL_URL);

    }

    public static void openPublishTalentWithIndex(Context context, int index) {
        startActivityWithIntent(context, PublishTalentActivity.class, new TypeExtras(index));
    }

    public static void openPublishTalentWithPic(Context context, int index, PicAndLabelEntity picAndLabelEntity) {
        startActivityWithIntent(context, PublishTalentActivity.class, new PicLabelExtras(picAndLabelEntity, index));
    }

    public static void openTalentViewPager(Context context, int position, List<String> pics) {
        startActivityWithIntent(context, TalentViewPagerActivity.class, new ListExtras(pics, position));
    }

    public static void startActivityOfClass(Context context, Class c) {
        startActivity(context, c);
    }

    public static void openCollectAttentionActivity(Context context, int collectType) {
        startActivityWithIntent(context, CollectAndAttentionActivity.class, new RecordTypeExtras(collectType));
    }

    public static void openTalentShareActivity(Context context,String guideId) {
        startActivityWithIntent(context, TalentShareActivity.class, new GuideIntentExtras(guideId));
    }

    /**
     * Hook for callers to add extras or flags; called once per start, after
     * startActivityWithIntent has set any NEW_TASK flag and before the launch.
     */
    public interface IntentConfigurator {
        void configure(Intent intent);
    }

    public static void openDeliveryAddressActivity(Context context) {
        startActivity(context, DeliveryAddressActivity.class);
    }

    public static void openMyCouponsActivity(Context context) {
        startActivity(context, MyCouponsMainActivity.class);
    }

    public static void openConfirmOrderActivity(Context context, CartToConfirmEntity cartToConfirmEntity) {
        startActivityWithIntent(context, ConfirmOrderActivity.class, new CartExtras(cartToConfirmEntity));
    }

    public static void openCouponsGetPage(Context context) {
        startActivity(context, GetCouponsActivity.class);
    }

    /**
     * Adds NEW_TASK only when the context is an Application, a narrower test than the non-Activity
     * check in startActivityWithIntent; setFlags replaces any flags the intent already had. The
     * lifecycle object travels under the "NewActivity" key.
     */
    public static void openTinkerActivity(Context context, TinkerNewActivityLifeCycle tinkerNewActivityLifeCycle) {
        Intent intent = new Intent(context, TinkerNewAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NewActivity", tinkerNewActivityLifeCycle);
        intent.putExtras(bundle);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, instead of throwing IllegalStateException; the add can then be lost when that
        // state is restored.
        transaction.commitAllowingStateLoss();
    }

    public static void openSampleFragmentActivity(Context context) {
        startActivity(context, SampleFragmentActivity.class);
    }

    public static void openScanActivity(Context context) {
        startActivity(context, ScanActivity.class);
    }

    public static void openTalentActivity(Context context) {
        startActivity(context, TalentActivity.class);
    }

    /**
     * Sets the customer service SDK's request base first. Then it either starts chat setup with
     * the user's mobile number as the name and the member sid as the id, or opens the login screen
     * when no one is logged in.
     */
    public static void initCustomerService(Context context, String user_real_name, String memo) {
        KfStartHelper helper = KfStartHelper.getInstance();
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        if (UserSession.isLoggedIn()) {
            UserEntity userEntity = UserSession.getCurrentUser();
            String uid = userEntity.getMemberSid();
            String name = userEntity.getMobile();
            helper.initSdkChat("YOUR_KF_ACCESS_ID", name, uid);
        } else {
            startActivity(context, LRDActivity.class);
        }
    }

    public static void openRefundActivity(Activity context, int type, RefundDetailEntity orderNo) {
        // Request code 99 identifies results coming back from the refund screen.
        startActivityForResult(context, RefundActivity.class, 99, new RefundDetailExtras(orderNo, type));
    }

    public static void openAddressNavigation(Context context, double latitude, double longitude, String storeName) {
        // The lambda captures the coordinates and name and writes them as double and String extras
        // when the intent is configured.
        IntentConfigurator configurator = intent -> {
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            intent.putExtra("storeName", storeName);
        };
        startActivityWithIntent(context, AddressNavigationSampleActivity.class, configurator);
    }

    public static void openBrandActivity(Context context, int type, String brandSid) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows a toast instead of
        // opening the brand page.
        if (!TextUtils.isEmpty(brandSid)) {
            startActivityWithIntent(context, BrandActivity.class, new BrandIntentExtras(type, brandSid));
        } else {
            ToastUtils.showToast(R.string.brand_none);
        }
    }

    public static void openPayActivity(Context context, String orderNo, String price) {
        // Both values are required; if either is null or empty a toast is shown and nothing
        // starts.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(price)) {
            ToastUtils.showToast("缺少必要的参数");
            return;
        }
        startActivityWithIntent(context, PayActivity.class, new OrderPriceExtras(orderNo, price));
    }

    public static void openFeedBackActivity(Context context) {
        startActivity(context, FeedBackActivity.class);
    }

    public static void openMyQRCodeActivity(Context context) {
        startActivity(context, MyQRCodeActivity.class);
    }

    public static void loadWithDelay(AppBaseActivity activity) {
        // Shows loading now. Observable.just emits one item that delay holds for one second, then
        // the HideLoadingAction built from the activity receives it. In RxJava 1 delay runs on the
        // computation scheduler by default, so that subscriber is called off the main thread.
        activity.showLoading();
        rx.Observable.just("").delay(1L, TimeUnit.SECONDS).subscribe(new HideLoadingAction(activity));
    }

    public static void openSettingActivity(Context context, int notice_count) {
        startActivityWithIntent(context, SettingActivity.class, new OpenTypeExtras(notice_count));
    }

    public static void openPrivateMsgActivity(Activity activity, WrapMsgCountEntity msgCountEntity) {
        // Logged-in users get the message screen for a result with PRIVATE_MSG_REQUEST_CODE (8);
        // others go to login, which uses request code 1 via openLrdActivity.
        if (UserSession.isLoggedIn()) {
            startActivityForResult(activity, PrivateMsgActivity.class, PRIVATE_MSG_REQUEST_CODE, new MsgCountExtras(msgCountEntity));
        } else {
            ActivityNavigator.openLrdActivity(activity, 0);
        }
    }
}
