/*
 * Keeps a process-wide stack of open activities and gathers the app's screen launches in one
 * place. addActivity pushes onto a static stack that it creates on first use. currentActivity
 * reads the top of that stack, and the finish methods remove entries and call finish() on them.
 * Most go2 helpers build an Intent through startToActivity or startToActivityForResult and pass an
 * IBuilder callback that fills in extras just before launch. Order, detail and level pages instead
 * open WebViewActivity with an H5 address and a title from string resources. The static finish
 * methods and getCurrentSize use activityStack directly, so addActivity must have run at least
 * once before they are called.
 */
package com.beltatro.android_m.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.baoyz.pg.PG;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.beltatro.android_m.R;
import com.beltatro.android_m.SampleFragmentActivity;
import com.beltatro.android_m.api.Api;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Activity管理和Activity跳转管理
 */
public class ActivityUtil {
    /**
     * Shared by the static and instance methods and null until the first addActivity call. It
     * holds strong references to each activity until that activity is removed or the stack is
     * cleared.
     */
    private static Stack<Activity> activityStack;
    /**
     * Created lazily by getInstance. The null check and creation have no locking.
     */
    private static ActivityUtil instance;

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // The stack is created on first use, so currentActivity must still handle a null stack.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Returns null both when nothing was ever added and after the stack has been emptied by a
        // finish-all call.
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // The stack must not be empty, because lastElement throws NoSuchElementException on an
        // empty stack.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public static void finishActivity(Activity activity) {
        // remove deletes the first entry equal to this reference. An activity that is not in the
        // stack is still finished, and null input does nothing.
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public static void finishActivity(Class<?> cls) {
        // Matches the exact class, so subclasses do not count, and only the oldest matching
        // instance is finished. The break is required: finishActivity removes from the stack being
        // iterated, and continuing the loop would throw ConcurrentModificationException.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public static void finishAllActivity() {
        // Loops by index without removing and then clears once, so the finish() calls never shift
        // the indices being read.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 获取activity堆栈中当前Activity的数量
     */
    public static int getCurrentSize() {
        return activityStack.size();
    }

    /**
     * 结束所有Activity(注意要保留MainActivity)
     */
    public static void finishOtherActivity() {
        // MainActivity is left open, but the stack is still cleared, so MainActivity is no longer
        // tracked after this call.
        finishOtherActivity1(false);
    }

    /**
     * 结束所有Activity(根据参数判断是否退出应用)
     *
     * @param appFinish true finish MainActivity,false 不finish MainActivity
     */
    public static void finishOtherActivity1(boolean appFinish) {
        // Example with the stack [MainActivity, A, B] and appFinish false: A and B are finished,
        // MainActivity stays open, and the stack ends empty either way.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                if (appFinish) {
                    activityStack.get(i).finish();
                } else if (!(activityStack.get(i) instanceof MainActivity)) {
                    activityStack.get(i).finish();
                }
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        // A failure is logged and the process still ends. When System.exit is reached, nothing
        // after it runs.
        try {
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            Log.e("ActivityUtil", "AppExit failed", e);
            System.exit(0);
        }
    }

    /**
     * 调起internal webview 本地显示
     *
     * @param activity activity
     * @param url      url
     */
    public static void goToWebView(Activity activity, String url) {
        // The title defaults to the R.string.empty resource.
        goToWebView(activity, url, ResourceUtil.getString(R.string.empty));
    }

    /**
     * A negative request code makes startActivityForResult behave like startActivity, so
     * WebViewActivity returns no result to the caller.
     */
    public static void goToWebView(Activity activity, String url, String title) {
        Intent it4 = new Intent(activity, WebViewActivity.class);
        it4.putExtra("url", url);
        it4.putExtra("title", title);
        activity.startActivityForResult(it4, -1);
    }

    /**
     * Same as the three-argument form, and also forwards key as the "key" extra.
     */
    public static void goToWebView(Activity activity, String url, String title, String key) {
        Intent it4 = new Intent(activity, WebViewActivity.class);
        it4.putExtra("url", url);
        it4.putExtra("title", title);
        it4.putExtra("key", key);
        activity.startActivityForResult(it4, -1);
    }

    /**
     * Same as the three-argument form, and also passes the "canRefresh" flag.
     */
    public static void goToWebView(Activity activity, String url, String title, boolean canRefresh) {
        Intent it4 = new Intent(activity, WebViewActivity.class);
        it4.putExtra("url", url);
        it4.putExtra("title", title);
        it4.putExtra("canRefresh", canRefresh);
        activity.startActivityForResult(it4, -1);
    }

    /**
     * 增加Fragment
     *
     * @param fragmentManager  fragmentManager
     * @param fragment         fragment
     * @param frameLayoutResId layoutid of FrameLayout
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameLayoutResId) {
        // commitAllowingStateLoss does not throw when the host has already saved its state, but an
        // add made after that point can be lost if that saved state is restored.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameLayoutResId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 启动其他Activity
     */
    public static void startToActivity(Context context, Class targetClazz) {
        // Launches with no extras.
        startToActivity(context, targetClazz, null);
    }

    /**
     * The lifecycle object travels as a Parcelable under "NewActivity". NEW_TASK is added only
     * when the context is an Application, which is a narrower check than the one startToActivity
     * makes.
     */
    public static void startToTinkerNewActivity(Context context,TinkerNewActivityLifeCycle mTinkerNewActivityLifeCycle) {
        Intent intent = new Intent(context, TinkerNewAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NewActivity", mTinkerNewActivityLifeCycle);
        intent.putExtras(bundle);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 启动其他Activity，如有参数则使用{@link IBuilder}进行构建
     *
     * @param context    context,若为null，使用AppLike中的Application
     * @param targetClazz   Class
     * @param iBuilder   {@link IBuilder}
     */
    public static void startToActivity(Context context, Class targetClazz, IBuilder iBuilder) {
        // A null context falls back to the application context from AppLike.
        Intent intent;
        if (context == null) {
            context = AppLike.getContext();
            intent = new Intent(context, targetClazz);
        } else {
            intent = new Intent(context, targetClazz);
        }

        // Any non-Activity context needs NEW_TASK to start an activity, including the AppLike
        // fallback above.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The builder runs after the flags are set and before the launch, so the extras it adds go
        // with this Intent.
        if (null != iBuilder) {
            iBuilder.with(intent);
        }

        context.startActivity(intent);
    }

    /**
     * 启动其他Activity
     *
     * @param requestCode 请求码
     */
    public static void startToActivityForResult(Activity activity, Class targetClazz, int requestCode) {
        startToActivityForResult(activity, targetClazz, requestCode, null);
    }

    /**
     * 启动其他Activity，如有参数则使用{@link IBuilder}进行构建
     *
     * @param requestCode 请求码
     * @param iBuilder    {@link IBuilder}
     */
    public static void startToActivityForResult(Activity activity, Class targetClazz, int requestCode, IBuilder iBuilder) {
        // Requires a non-null Activity, which receives requestCode back in onActivityResult. No
        // NEW_TASK handling happens here.
        Intent intent = new Intent(activity, targetClazz);
        if (null != iBuilder) {
            iBuilder.with(intent);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Callback that receives the freshly built Intent so the caller can add extras before it is
     * launched.
     */
    public interface IBuilder {
        void with(Intent intent);
    }

    public static void goRecyclerViewSamle(Context context) {
        startToActivity(context, SampleFragmentActivity.class);
    }

    /**
     * 调起我的二维码
     */
    public static void go2MyQRCode(Context context) {
        startToActivity(context, MyQRCodeActivity.class);
    }

    /**
     * 调起登录注册页
     */
    public static void go2LRDActivity(Activity activity, int type) {
        // Passes an empty "from" value.
        go2LRDActivity(activity, type, "");
    }

    /**
     * 调起登录注册页--请求回调获取跳转的资料
     */
    public static void go2LRDActivityForResult(Activity activity, int type, int requestCode) {
        // Like go2LRDActivity, but the caller chooses the request code instead of the fixed 1.
        go2LRDActivity(activity, type, "", requestCode);
    }

    /**
     * 调起登录注册页
     */
    public static void go2LRDActivity(Activity activity, int LRDType, String from) {
        // Always uses request code 1. The login type and source go in as the "LRDType" and "from"
        // extras.
        startToActivityForResult(activity, LRDActivity.class, 1, new IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("LRDType", LRDType);
                intent.putExtra("from", from);
            }
        });

    }

    /**
     * 调起登录注册页
     */
    public static void go2LRDActivity(Activity activity, int LRDType, String from, int requestCode) {
        startToActivityForResult(activity, LRDActivity.class,requestCode, new IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("LRDType", LRDType);
                intent.putExtra("from", from);
            }
        });

    }

    /**
     * 调起扫一扫
     */
    public static void go2Scan(Context context) {
        startToActivity(context, ScanActivity.class);
    }

    /**
     * 调起设置
     */
    public static void go2Setting(Context context, int type) {
        // The type goes in as the "open_type" extra.
        startToActivity(context, SettingActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("open_type", type);
            }
        });
    }

    /**
     * 提交订单 确认订单界面
     */
    public static void go2ConfirmOrder(Context context, CartToConfirmEntity cartkeyList) {
        startToActivity(context, ConfirmOrderActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                // The entity is converted with PG.convertParcelable so it can be carried as a
                // Parcelable extra under "cart".
                intent.putExtra("cart", PG.convertParcelable(cartkeyList));
            }
        });
    }

    /**
     * 调起未付款
     */
    public static void go2OrderUnpay(Activity activity) {
        goToWebView(activity, Api.H5_ORDER_UNPAY, ResourceUtil.getString(R.string.unpay));
    }

    /**
     * 调起退款工单
     */
    public static void go2RefundOrder(Activity activity) {
        goToWebView(activity, Api.H5_ORDER_REFUND, ResourceUtil.getString(R.string.refund_order));
    }


    /**
     * 调起订单详情
     */
    public static void go2OrderDetail(Activity activity, String orderSid, String key) {
        // String.format places orderSid into the Api.H5_ORDER_DETAIL pattern, and key is forwarded
        // to WebViewActivity.
        goToWebView(activity, String.format(Api.H5_ORDER_DETAIL, orderSid), ResourceUtil.getString(R.string.order_details), key);
    }

    /**
     * 调起未签收
     */
    public static void go2unGet(Activity activity) {
        goToWebView(activity, Api.H5_ORDER_UNRECEIVER, ResourceUtil.getString(R.string.ungetorder));
    }

    /**
     * 调起配送中订单
     */
    public static void go2OnTheWay(Activity activity) {
        goToWebView(activity, Api.H5_ORDER_ONTHEWAY, ResourceUtil.getString(R.string.distribute));
    }

    /**
     * 调起全部订单
     */
    public static void go2AllOrder(final AppBaseActivity context) {
        // Shows the loading indicator, waits one second through Observable.delay, then hides it
        // and opens the full order page.
        context.showLoading();
        Observable.just("").delay(1, TimeUnit.SECONDS)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        context.hideLoading();
                        goToWebView(context, Api.H5_ORDER_ALL, ResourceUtil.getString(R.string.allorder));
                    }
                });
    }

    /**
     * 调起单品详情
     *
     * @param activity
     * @param goodsSid
     * @param colorSid
     */
    public static void go2Detail(Activity activity, String goodsSid, String colorSid, String storeSid, String sizeSid) {
        // The format arguments fill Api.H5_GOOD_DETAIL in the order goodsSid, colorSid, storeSid.
        goToWebView(activity, String.format(Api.H5_GOOD_DETAIL, goodsSid, colorSid, storeSid), ResourceUtil.getString(R.string.good_detail));
        Log.e("detailurl", Api.H5_GOOD_DETAIL);
    }

    public static void go2DetailForChat(Activity activity, String url) {
        // The URL is used exactly as given.
        goToWebView(activity, url, ResourceUtil.getString(R.string.good_detail));
    }

    public static final int GO_TO_ORDER = 0x21;
    /**
     * Request code that go2MsgList uses when opening the message list.
     */
    public static int CHAT = 0x08;

    /**
     * 调起达人发表
     */
    public static void go2PublishTalent(Context context, int type) {
        startToActivity(context, PublishTalentActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("type", type);
            }
        });
    }

    /**
     * Shared extra key. It carries a converted entity in the talent-publish and refund launches
     * and the image URL list in the big-image viewer.
     */
    public static String PARCELABLE = "parcelable";

    /**
     * 调起达人发表
     */
    public static void go2PublishTalent(Context context, int type, PicAndLabelEntity entity) {
        startToActivity(context, PublishTalentActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                // The entity is converted to a Parcelable before it is stored under PARCELABLE,
                // next to the "type" extra.
                Parcelable mTemParcelable = PG.convertParcelable(entity);
                intent.putExtra(PARCELABLE, mTemParcelable);
                intent.putExtra("type", type);
            }
        });
    }

    /**
     * 查看达人大图
     */
    public static void go2ShowTalentBigImage(Context context, int position, List<String> urls) {
        startToActivity(context, TalentViewPagerActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                // The cast requires urls to actually be an ArrayList; any other List
                // implementation throws ClassCastException here.
                intent.putStringArrayListExtra(PARCELABLE, (ArrayList<String>) urls);
                intent.putExtra("current_item", position);
            }
        });
    }

    /**
     * 个人中心-收藏关注
     */
    public static void go2CollectAndAttention(Context context, int type) {
        startToActivity(context, CollectAndAttentionActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                // The type goes in as the "record_type" extra.
                intent.putExtra("record_type", type);
            }
        });
    }

    /**
     * 调起达人分享列表
     */
    public static void go2TalentShareList(Context context, String uid) {
        startToActivity(context, TalentShareActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                // memberSid comes from the current account rather than from a parameter, and uid
                // is sent as "guideId".
                intent.putExtra("memberSid", AccountUtils.getUser().getMemberSid());
                intent.putExtra("guideId", uid);
            }
        });
    }

    /**
     * 调起地址管理
     */
    public static void go2Address(Context context) {
        startToActivity(context, DeliveryAddressActivity.class);
    }

    /**
     * 调起发现达人
     */
    public static void go2Talent(Context context) {
        startToActivity(context, TalentActivity.class);
    }

    /**
     * 调起意见反馈
     */
    public static void go2Feedback(Context context) {
        startToActivity(context, FeedBackActivity.class);
    }

    /**
     * 调起品牌街列表
     */
    public static void go2BrandList(Context context, int openType, String brandInfo) {
        // A null or empty brandInfo shows a toast and returns without launching anything.
        if (TextUtils.isEmpty(brandInfo)) {
            ToastUtil.showToast(R.string.brand_can_not_be_null);
            return;
        }
        startToActivity(context, BrandActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("open_type", openType);
                if (!TextUtils.isEmpty(brandInfo)) {
                    intent.putExtra("brand_info", brandInfo);
                }
            }
        });
    }

    /**
     * @param activity     activity
     * @param pageType     退款方式
     * @param refundDetail 退款内容
     */
    public static void go2Refund(Activity activity, int pageType, RefundDetailEntity refundDetail) {
        // Uses request code 99. The "type" extra is always set.
        startToActivityForResult(activity, RefundActivity.class, 99, new IBuilder() {
            @Override
            public void with(Intent intent) {
                System.out.println("王明：####" + String.valueOf(refundDetail));

                intent.putExtra("type", pageType);
                if (refundDetail != null) {
                    // The converted Parcelable is the value stored under PARCELABLE, and only when
                    // refundDetail is non-null.
                    Parcelable refundDetailEntity = PG.convertParcelable(refundDetail);
                    System.out.println("王明：####" + String.valueOf(refundDetailEntity));

                    RefundDetailEntity refundDetailEntity2 = (RefundDetailEntity) PG.convertParcelable(refundDetail);
                    System.out.println("王明：####" + String.valueOf(refundDetailEntity2));

                    intent.putExtra(PARCELABLE, refundDetailEntity);
                }
            }
        });
    }

    /**
     * 调起地图导航
     */
    public static void go2StoreMap(Context context, double lat, double lon, String storename) {
        // Coordinates go in as the "latitude" and "longitude" extras, with the name under
        // "storeName".
        IBuilder iBuilder = new IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("longitude", lon);
                intent.putExtra("latitude", lat);
                intent.putExtra("storeName", storename);
            }
        };
        startToActivity(context, AddressNavigationSampleActivity.class, iBuilder);
    }

    /**
     * 调起付款
     *
     * @param context context
     * @param orderSid orderSid
     * @param payAmt  payAmt
     */
    public static void go2Pay(Context context, String orderSid, String payAmt) {
        // If either value is null or empty, a toast is shown and PayActivity is not opened.
        if (TextUtils.isEmpty(orderSid) || TextUtils.isEmpty(payAmt)) {
            ToastUtil.showToast("缺少必要的参数");
            return;
        }
        startToActivity(context, PayActivity.class, new IBuilder() {
            @Override
            public void with(Intent intent) {
                intent.putExtra("orderNo", orderSid);
                intent.putExtra("price", payAmt);
            }
        });
    }

    /**
     * 调起在线客服
     */
    public static void go2Chat(Context context, String title, String memberSid) {
        // The cast requires an Activity context; any other Context throws ClassCastException.
        KfStartHelper helper = new KfStartHelper((Activity) context);
        helper.setSaveMsgType(1);
        // A logged-in user starts the support chat with the stored mobile number and memberSid.
        // Otherwise LRDActivity opens with no extras, unlike the go2LRDActivity helpers.
        if (AccountUtils.isLogin()) {
            UserEntity user = AccountUtils.getUser();
            String mobile = user.getMobile();
            String memberSidTemp = user.getMemberSid();
            RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
            helper.initSdkChat("YOUR_KF_ACCESS_ID", mobile, memberSidTemp);
        } else {
            startToActivity(context, LRDActivity.class);
        }
    }

    /**
     * 优惠券管理界面
     */
    public static void go2Coupon(Context context) {
        startToActivity(context, MyCouponsMainActivity.class);
    }

    /**
     * 原生领券界面
     */
    public static void go2Coupon_Native(Context context) {
        startToActivity(context, GetCouponsActivity.class);
    }

    /**
     * 我的聊天消息列表
     */
    public static void go2MsgList(Activity activity, WrapMsgCountEntity msg) {
        if (AccountUtils.isLogin()) {
            // A logged-in user gets the message list for result with request code CHAT. Otherwise
            // the login page opens with type 0 and request code 1.
            startToActivityForResult(activity, PrivateMsgActivity.class, CHAT, new IBuilder() {
                @Override
                public void with(Intent intent) {
                    // When msg is null the "msg" extra is left out entirely.
                    if (null != msg) {
                        intent.putExtra("msg", PG.convertParcelable(msg));
                    }
                }
            });
        } else {
            go2LRDActivity(activity, 0);
        }
    }

    /**
     * 会员等级
     */
    public static void go2Level(Activity activity) {
        // Opens a fixed H5 address in WebViewActivity, titled from R.string.vip_club.
        goToWebView(activity, "https://app.shopin.example/cms/vip.html", ResourceUtil.getString(R.string.vip_club));
    }

    /**
     * 调起通用页面 主要用在PIC_ACTIVITY跳转 暂时不要加任何参数
     */
    public static void go2CommonActivity(Context context, Class openClass) {
        // Launches any given class with no extras.
        startToActivity(context, openClass);
    }

}
