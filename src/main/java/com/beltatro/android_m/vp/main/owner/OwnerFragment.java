/*
 * Shows the member's profile page: avatar, name, card level with a spending progress bar,
 * order-status badges, an unread-message badge and a menu grid built from the static MENU_ITEMS
 * table. Data arrives through presenter callbacks (showUser, showOwner, onCountResponse,
 * onConsumptionModeLoaded) and through the parent MainFragment's message callback, while EventBus
 * events trigger reloads or reset the header on logout. initViews registers with EventBus and
 * wires the menu listener, and onDestroyView unregisters and detaches from the parent again. Menu
 * visibility and badge counts live in the static map, so all instances share them, and refreshMenu
 * must run after a visibility change for the grid to show it.
 */
package com.beltatro.android_m.vp.main.owner;

import org.greenrobot.eventbus.EventBus;

import app.di.ApiUrls;

import app.adapter.ItemClickListener;

import owner.ActivityPresenterModule;
import owner.AllTypeIntentFiller;
import owner.DaggerOwnerComponent;
import com.beltatro.android_m.vp.main.owner.LogoutEvent;
import owner.NotifyDataSetChangedTask;
import owner.OwnerContract;
import owner.OwnerPresenter;
import owner.UserMenuAdapter;

import util.SpUtils;

import event.CartReloadEvent;
import event.ShareRefreshEvent;

import app.image.GlideUtils;

import app.di2.AppComponent;

import com.beltatro.android_m.track.TrackUtils;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.EventTracker;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.ConsumptionModeEntity;
import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.OwnerMsgCount;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.UserMenuEntity;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.car.dialog.JustDialog;
import com.beltatro.android_m.vp.car.dialog.ParkLotTestDialog;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsActivity;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.owner.collectattention.CollectAndAttentionActivity;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRel;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.OrderStatusView;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 我的Fragment
 */
@SuppressLint("NonConstantResourceId")
public class OwnerFragment extends AppBaseFragment<OwnerPresenter> implements
        OwnerContract.OwnerView, UserContract.MsgCountView {
	@BindView(R.id.osv_unpay)
    public OrderStatusView mOsvUnpay;
	@BindView(R.id.tv_owner_name)
    public TextView mTvOwnerName;
	@BindView(R.id.tv_owner_level)
    public TextView mTvOwnerLevel;

	@BindView(R.id.iv_owner_portrait)
    public ImageView mCivOwnerPortrait;

	@BindView(R.id.iv_owner_setting)
    public ImageView mCivOwnerSetting;
	@BindView(R.id.owner_level_pb)
    public ProgressBar mOwnerLevelPb;
	@BindView(R.id.owner_integral)
    public TextView mOwnerIntegral;
	@BindView(R.id.rv_user_menu)
    public RecyclerView rvUserMenu;
    /**
     * When a screen started with this code returns, onActivityResult reloads only the count for
     * request code 0, which lands on menu entry 4.
     */
    public static final int REQUEST_CODE_REFRESH = 1000;
    /**
     * Used for the collect screen; its return reloads the counts for request codes 1 and 2.
     */
    public static final int REQUEST_CODE_COLLECT = 1001;

    /**
     * Menu entries keyed by their type; the last constructor argument is the level used for
     * sorting and for the tracked "index". Entries 5 and 6 share level 5, so their order follows
     * the map's iteration order. isShow and count are changed at runtime, and since the map is
     * static every instance sees the change.
     */
    public static final Map<Integer, UserMenuEntity> MENU_ITEMS = new HashMap<Integer, UserMenuEntity>() {{
        put(1, new UserMenuEntity(1, R.string.tab_collection, R.drawable.grzx_scdp, 1));
        put(2, new UserMenuEntity(2, R.string.integral_center, R.drawable.ic_menu_integral, 2));
        put(3, new UserMenuEntity(3, R.string.coupons, R.drawable.ic_menu_coupon, 3));
        put(4, new UserMenuEntity(4, R.string.my_coupons, R.drawable.ic_menu_coupon2, 4));
        put(5, new UserMenuEntity(5, R.string.consumption_mode, R.drawable.ic_menu_consume_mode, 5));
        put(6, new UserMenuEntity(6, R.string.vip_center_used_to_be, R.drawable.ic_menu_vip, 5));
        put(8, new UserMenuEntity(8, R.string.title_activity_my_sharing, R.drawable.grzx_fbfx, 8));
        put(9, new UserMenuEntity(9, R.string.title_activity_to_attract, R.drawable.grzx_xyhb, 9));
    }};

    public String pendingId;

    /**
     * Tracks every tap first, then sends a logged-out user to the login screen for all types
     * except 5 (consumption-mode web page) and 6 (VIP page), which open without login.
     */
    public final ItemClickListener<UserMenuEntity> itemClickListener = (view, position, item) -> {
        TrackUtils.track("mine_function",
                TrackMap
                        .create()
                        .add("index", item.level)
                        .add("mine_function_name", getString(item.menuName)));
        if (item.type != 5
                && item.type != 6 && !UserSession.isLoggedIn()) {
            ActivityNavigator.openLrdActivity(getAppActivity(), LRDActivity.TYPE_LOGIN);
            return;
        }
        switch (item.type) {
            case 1:  //收藏
                Intent intent = new Intent(getActivity(), CollectAndAttentionActivity.class);
                intent.putExtra("record_type", 0);
                // Started for a result so that returning from the collect screen refreshes the
                // badge counts in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_COLLECT);
                break;
            case 2:  //我的积分
                ActivityNavigator.startActivityWithIntent(getAppActivity(), IntegralRecoedActivity.class,
                        new AllTypeIntentFiller(this));
                break;
            case 3: //优惠券
                Intent couponsIntent = new Intent(getActivity(), GetCouponsActivity.class);
                startActivity(couponsIntent);
                break;
            case 4://我的优惠券
                startActivity(new Intent(getActivity(), MyCouponsMainActivity.class));
                break;
            case 5://消费模式
                ActivityNavigator.openWebPageWithTitle(getAppActivity(), ApiUrls.SHOP_URL, ResourceUtils.getString2(R.string.consumption_mode));
                break;
            case 6: {//会员中心
                ActivityNavigator.openVipPage(getActivity());
                break;
            }
            case 7://停车场
                // The dialog's callback gets a loaded flag; on true the presenter loads parking
                // info, which comes back through showParkingInfo, otherwise an error message is
                // shown. The callback has to return a value, hence the null.
                ParkLotTestDialog.newInstance()
                        .setCallback(loaded -> {
                            if (loaded) {
                                presenter.loadParkingInfo();
                            } else {
                                showMessageRes(R.string.test_park_lot_fail);
                            }
                            return null;
                        }).show(getChildFragmentManager());
                break;
            case 8: // 我的分享
                ActivityNavigator.startActivity(getActivity(), CynoRel.class);
                break;
            case 9: //邀约拉新
                ActivityNavigator.openWebPageWithTitle(getAppActivity(),
                        "https://app.example/app-h5/html/attract.html",
                        ResourceUtils.getString2(R.string.title_activity_to_attract));
                break;
                default:
                    break;
        }
    };

    /**
     * Built with this fragment; its rows are replaced in refreshMenu and it calls back into
     * itemClickListener, which initViews attaches.
     */
    public final SimpleBaseAdapter<UserMenuEntity> userMenuAdapter = new UserMenuAdapter(this,
            R.layout.layout_user_menu_item);


    public int cachedOrderIndex = -1;
    public int cachedPageIndex = -1;

    public static String getPendingId(OwnerFragment fragment) {
        return fragment.pendingId;
    }

    public static SimpleBaseAdapter getUserMenuAdapter(OwnerFragment fragment) {
        return fragment.userMenuAdapter;
    }

    /**
     * Collects entries whose isShow is true and sorts them by ascending level; with entry 8 hidden
     * the order is 1, 2, 3, 4, then 5 and 6, then 9.
     */
    private List<UserMenuEntity> getVisibleMenuItems() {
        final List<UserMenuEntity> list = new ArrayList<>();
        for (UserMenuEntity item : MENU_ITEMS.values()) {
            if (item.isShow) {
                list.add(item);
            }
        }
        Collections.sort(list, (item1, item2) -> item1.level - item2.level);
        return list;
    }

    public static OwnerFragment newInstance() {
        return new OwnerFragment();
    }

    @BindView(R.id.mTvConsumptionMode)
    public TextView mConsumptionModeTV;

    @BindView(R.id.mCount)
    public TextView mCount;

    @BindView(R.id.rl_message)
    public RelativeLayout mMsg;

    /**
     * Clears the badge counts of menu entries 1 and 4 in the shared map and the three order
     * badges, and removes the message badge with GONE.
     */
    private void resetCounts() {
        MENU_ITEMS.get(1).count = 0;
        MENU_ITEMS.get(4).count = 0;
        mOsvUnget.setMessageCount(0);
        mOsvUnpay.setMessageCount(0);
        mOsvDistribute.setMessageCount(0);
        mCount.setVisibility(View.GONE);
    }

    /**
     * 全部订单
     */
    @BindView(R.id.osv_allorder)
    public OrderStatusView mOsvAllorder;

    @BindView(R.id.osv_guide)
    public OrderStatusView mOsvGuide;

    /**
     * 待提货
     */
    @BindView(R.id.osv_unget)
    public OrderStatusView mOsvUnget;
    /**
     * 配送中
     */
    @BindView(R.id.osv_distribute)
    public OrderStatusView mOsvDistribute;


    /**
     * Hides menu entry 8 and rebuilds the grid at once.
     */
    private void hideGuideMenu() {
        MENU_ITEMS.get(8).isShow = false;
        refreshMenu();
    }

    /**
     * Runs from onRetry and after every ShareRefreshEvent.
     */
    private void loadRecords() {
        presenter.loadFollowedTalents(true);
    }

    private void showGuideMenu() {
        MENU_ITEMS.get(8).isShow = true;
        refreshMenu();
    }

    /**
     * Setting the adapter again makes the RecyclerView rebind every row from the freshly sorted
     * list.
     */
    private void refreshMenu() {
        userMenuAdapter.setBeans(getVisibleMenuItems());
        rvUserMenu.setAdapter(userMenuAdapter);
    }

    /**
     * Does nothing when no user is stored in UserSession.
     */
    @SuppressLint("SetTextI18n")
    private void bindUser() {
        final UserEntity currentUser = UserSession.getCurrentUser();
        if(currentUser != null){
            final String level = currentUser.getShowType();
            final String name = currentUser.getNickName();
            final String phone = currentUser.getMobile();
            if (!TextUtils.isEmpty(currentUser.headPicMini)) {
                // A value starting with "http" is loaded as a full URL; anything else is treated
                // as a path joined to the fixed image host.
                if(currentUser.headPicMini.startsWith("http")){
                    GlideUtils.loadImageWithTransform(getContext(), mCivOwnerPortrait,
                            currentUser.headPicMini, R.drawable.grzx_nicheng_yemian);
                }else{
                    GlideUtils.loadImageByPath(getContext(), mCivOwnerPortrait,
                            "http://images.example/images", currentUser.headPicMini, R.drawable.grzx_nicheng_yemian);
                }

            } else {
                mCivOwnerPortrait.setImageResource(R.drawable.grzx_nicheng_yemian);
            }
            // With a nickname the field is 6 ems wide; without one it is 10 ems wide and ends up
            // showing the mobile number, both single-line and cut with an ellipsis.
            if (!TextUtils.isEmpty(name)) {
                mTvOwnerName.setSingleLine();
                mTvOwnerName.setEms(6);
                mTvOwnerName.setText(name);
                mTvOwnerName.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                mTvOwnerName.setSingleLine();
                mTvOwnerName.setEms(10);
                mTvOwnerName.setText(name);
                mTvOwnerName.setEllipsize(TextUtils.TruncateAt.END);
                mTvOwnerName.setText(phone);
            }
            if (!TextUtils.isEmpty(level)) {
                // Level codes "1" to "4" map to card names; any other code gives an empty prefix
                // before the formatted level text.
                Map<String, String> map = new HashMap<>();
                map.put("1", "普卡");
                map.put("2", "银卡");
                map.put("3", "金卡");
                map.put("4", "钻石");
                String strLevel = map.containsKey(level) ? map.get(level) : "";
                mTvOwnerLevel.setText(strLevel + ResourceUtils.getFormattedString(R.string.owner_level, level));

                String expense = currentUser.getCurrentExpenses();
                String maxExpense = currentUser.getMaxExpenses();

                // The bar and the "x/y" text appear only when both values are non-empty;
                // maxExpense must parse as an integer and expense as a decimal.
                if (expense != null && maxExpense != null && !expense.isEmpty() && !maxExpense.isEmpty()) {
                    mOwnerLevelPb.setVisibility(View.VISIBLE);
                    mOwnerIntegral.setVisibility(View.VISIBLE);
                    // Both values are divided by 10, expense is capped at the max, then both are
                    // capped at 500. Example: expense "3456.7" and max "8000" give 345 and 800,
                    // the max becomes 500, so the bar is at 69% and the text reads "345/500";
                    // expense 9000 against 8000 ends at "500/500", 100%.
                    int shownExpense = (int) (Double.parseDouble(expense) / 10);
                    int shownMaxExpense = Integer.parseInt(maxExpense) / 10;
                    if (shownExpense > shownMaxExpense) {
                        shownExpense = shownMaxExpense;
                    }
                    if (shownMaxExpense > 500) {
                        shownMaxExpense = 500;
                    }
                    if (shownExpense > 500) {
                        shownExpense = 500;
                    }
                    // A max of 0 yields 0% instead of a division by zero.
                    int percent = shownMaxExpense != 0 ? shownExpense * 100 / shownMaxExpense : 0;
                    mOwnerLevelPb.setProgress(percent);
                    mOwnerIntegral.setText(shownExpense + "/" + shownMaxExpense);
                }
            }
            // The stored user's guide flag decides whether menu entry 8 is shown.
            if (currentUser.isGuide) {
                showGuideMenu();
            } else {
                hideGuideMenu();
            }
        }
    }


    @Override
    public void onRetry() {
        loadRecords();
    }

    /**
     * Only when hosted by MainFragment does this register for message-count callbacks and request
     * the current count; elsewhere the message badge is never fed.
     */
    @Override
    public void initData() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) fragment;
            mainFragment.addMsgCallback(this);
            mainFragment.getMsgCount(this);
        }
    }

    /**
     * Request codes 1 and 2 both map to menu entry 1 in onCountResponse.
     */
    public void loadOwnerData() {
        presenter.loadOwnerInfo();
        presenter.requestCount(this, 1, ApiUrls.MSG_COUNT_URL);
        presenter.requestCount(this, 2, ApiUrls.ORDER_COUNT_URL);
    }

    /**
     * Needs a logged-in user, because getMemberSid is called on the current user without a null
     * check.
     */
    public void refresh() {
        loadOwnerData();
        presenter.loadMemberType(UserSession.getCurrentUser().getMemberSid());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REFRESH) {
            presenter.requestCount(this, 0, ApiUrls.RETURN_COUNT_URL);
        } else if (requestCode == REQUEST_CODE_COLLECT) {
            //收藏界面返回后，刷新数量
            this.cachedPageIndex = -1;
            this.cachedOrderIndex = -1;
            presenter.requestCount(this, 1, ApiUrls.MSG_COUNT_URL);
            presenter.requestCount(this, 2, ApiUrls.ORDER_COUNT_URL);

        }
    }

    /**
     * Every bound view sends a logged-out user to the login screen before anything else runs.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_owner_portrait, R.id.tv_owner_name, R.id.tv_owner_level,
            R.id.iv_owner_setting, R.id.osv_unpay, R.id.osv_unget, R.id.osv_distribute, R.id.osv_allorder, R.id.osv_guide, R.id.osv_returns,
            R.id.mTvSign, R.id.rl_message, R.id.iv_double_package})
    @Override
    public void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLrdActivity(getAppActivity(), LRDActivity.TYPE_LOGIN);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_owner_portrait: // 设置头像
            case R.id.tv_owner_name: // 设置昵称

                TrackUtils.event("我的", "个人资料");
                ActivityNavigator.openSettingActivity(getContext(), 1);
                break;
            case R.id.tv_owner_level: // 跳入会员中心
                ActivityNavigator.openVipPage(getActivity());
                break;
            case R.id.iv_owner_setting: // 设置
                TrackUtils.event("我的", "设置");
                ActivityNavigator.openSettingActivity(getContext(), 0);
                break;
            // Each order tab tracks its index (1 to 5) and tab name, then opens the order list
            // with a "type" extra selecting the tab.
            case R.id.osv_unpay: // 待付款
                TrackUtils.track("mine_order_tab",
                        TrackMap
                                .create()
                                .add("index", 1)
                                .add("order_tab_name", "待付款"));
                ActivityNavigator.startActivityWithIntent(getAppActivity(), OwnerOrderActivity.class,
                        intent -> intent.putExtra("type", "isWaitPay"));
                break;
            case R.id.osv_unget: // 待提货
                TrackUtils.track("mine_order_tab",
                        TrackMap
                                .create()
                                .add("index", 2)
                                .add("order_tab_name", "待提货"));
                ActivityNavigator.startActivityWithIntent(getAppActivity(), OwnerOrderActivity.class,
                        intent -> intent.putExtra("type", "isWaitPick"));
                break;
            case R.id.osv_distribute: // 配送中
                TrackUtils.track("mine_order_tab",
                        TrackMap
                                .create()
                                .add("index", 3)
                                .add("order_tab_name", "配送中"));
                ActivityNavigator.startActivityWithIntent(getAppActivity(), OwnerOrderActivity.class,
                        intent -> intent.putExtra("type", "isDelivering"));
                break;
            case R.id.osv_returns: // 退货
                TrackUtils.track("mine_order_tab",
                        TrackMap
                                .create()
                                .add("index", 4)
                                .add("order_tab_name", "退货订单"));
                ActivityNavigator.startActivityWithIntent(getAppActivity(), OwnerOrderActivity.class,
                        intent -> intent.putExtra("type", "isReturn"));
                break;
            case R.id.osv_allorder: // 全部订单
                TrackUtils.track("mine_order_tab",
                        TrackMap
                                .create()
                                .add("index", 5)
                                .add("order_tab_name", "全部订单"));
                ActivityNavigator.startActivityWithIntent(getAppActivity(), OwnerOrderActivity.class,
                        intent -> intent.putExtra("type", "isAll"));
                break;
            case R.id.osv_guide:    //导购
                ActivityNavigator.startActivity(getActivity(), ShoppingGuide.class);

                break;
            // Inside MainFragment the parent's current message count is passed to the message
            // screen; otherwise null is passed.
            case R.id.rl_message: { // 站内信
                EventTracker.trackButtonClick(getActivity(), "我的", "右上角站内信入口", "站内信入口");
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof MainFragment) {
                    final MainFragment mainFragment = (MainFragment) parentFragment;
                    final WrapMsgCountEntity msgCount = mainFragment.getMsgCount(this);
                    ActivityNavigator.openPrivateMsgActivity(getActivity(), msgCount);
                    break;
                }
                ActivityNavigator.openPrivateMsgActivity(getActivity(), null);
                break;
            }
            case R.id.mTvSign: // 签到
                TrackUtils.event("我的", "签到");
                // Request code 100 matches neither constant, so onActivityResult does nothing when
                // the sign-in screen returns.
                ActivityNavigator.startActivityForResult(getActivity(), SignActivity.class, 100);
                break;
            case R.id.iv_double_package:

                ActivityNavigator.openWebPageWithTitle(getActivity(),
                        ApiUrls.PROMO_URL,
                        "双11大礼包");
                break;
                default:
                    break;
        }
    }

    /**
     * Undoes the EventBus registration from initViews and the message callback added in initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Fragment fragment = getParentFragment();
        if (fragment instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) fragment;
            mainFragment.removeMsgCallback(this);
        }
    }

    /**
     * User binding and the member reload happen only for TYPE_REFRESH events; the talent list
     * reloads for every event, null included.
     */
    @Subscribe
    public void onEventMainThread(ShareRefreshEvent event) {
        if (event != null) {
            if (ShareRefreshEvent.TYPE_REFRESH == event.getType()) {
                bindUser();
                presenter.loadCurrentMember();
            }
        }
        loadRecords();
    }

    /**
     * When the page is shown again inside MainActivity, the status bar is set back to transparent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() instanceof MainActivity) {
            getAppActivity().setStatusBarColor(Color.TRANSPARENT, false);
        }
    }

    /**
     * Receives the result of the parking-info load started from menu case 7.
     */
    @Override
    public void showParkingInfo(ShopCarParkingInfo shopCarParkingInfo) {
        JustDialog.newInstance(shopCarParkingInfo)
                .show(getFragmentManager());
    }

    /**
     * Any cart reload also refreshes the owner info and the two counts.
     */
    @Subscribe
    public void onEventMainThread(CartReloadEvent reloadEvent) {
        loadOwnerData();
    }

    /**
     * Restores the same logged-out header that initViews shows, then clears every badge count.
     */
    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        mCivOwnerPortrait.setImageResource(R.drawable.grzx_nicheng_yemian);
        mTvOwnerName.setText("注册/登录>");
        mTvOwnerLevel.setText("Lv0");
        mOwnerLevelPb.setVisibility(View.INVISIBLE);
        mOwnerIntegral.setVisibility(View.INVISIBLE);
        resetCounts();
    }

    /**
     * A parse failure leaves the empty OwnerMsgCount in place, Gson gives null for empty input
     * (which returns), and any non-null code other than "A00000" aborts; a null code is accepted.
     */
    public void onCountResponse(int requestCode, String json) {

        int type = -1;
        OwnerMsgCount result = new OwnerMsgCount();
        try {
            result = new Gson()
                    .fromJson(json, OwnerMsgCount.class);
        } catch (Exception ignored) {
        }
        if (result == null) {
            return;
        }
        if (result.getCode() != null && !result.getCode().equals("A00000")) {
            return;
        }
        int data = result.getData();
        // Request code 0 writes into menu entry 4 and codes 1 and 2 into entry 1; any other code
        // leaves type at -1 and changes nothing.
        switch (requestCode) {
            case 0: {
                type = 4;
                break;
            }
            case 1:
            case 2: {
                type = 1;
                break;

            }
        }
        if (type != -1 && hostActivity != null) {
            MENU_ITEMS.get(type).count = data;
            // Posted to the UI thread so the adapter notification runs on the main thread whatever
            // thread delivers the response.
            hostActivity.runOnUiThread(new NotifyDataSetChangedTask(this));
        }
    }

    /**
     * Only a response with code "A00000" is applied; the text is stored on the current user and
     * then shown, and any exception, such as a missing user, is printed and ignored.
     */
    public void onConsumptionModeLoaded(ConsumptionModeEntity entity) {
        if(TextUtils.equals(entity.getCode(), "A00000")) {
            try {
                UserSession.getCurrentUser().setConsumptionMode("（消费模式：" + entity.getData() + "）");
                mConsumptionModeTV.setText(UserSession.getCurrentUser().getConsumptionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
       // Builds the Dagger component with this fragment as the view and injects the presenter into
       // it.
       DaggerOwnerComponent.builder()
                .initialize(component)
                .activityPresenterModule(new ActivityPresenterModule(this))
                .build()
                .injectOwnerFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owner;
    }

    @Override
    public void initViews(View mainView, Bundle savedInstanceState) {
        ButterKnife.bind(mainView);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        mainView.setFitsSystemWindows(true);
        EventBus.getDefault().register(this);
        mCivOwnerPortrait = (ImageView) mainView.findViewById(R.id.iv_owner_portrait);
        // The guide entry is shown only when IS_GUIDE is stored as true, no guideId is stored and
        // a user exists; bindUser later re-decides it from the user's own flag.
        String guideId = SpUtils.getString(getActivity(), "guideId", "");
        boolean isGuide = SpUtils.getBoolean(getActivity(), "IS_GUIDE", false);
        if (isGuide && guideId.isEmpty() && UserSession.getCurrentUser() != null) {
            showGuideMenu();
        } else {
            hideGuideMenu();
        }
        if (!UserSession.isLoggedIn()) {
            mCivOwnerPortrait.setImageResource(R.drawable.grzx_nicheng_yemian);
            mTvOwnerName.setText("注册/登录>");
            mTvOwnerLevel.setText("Lv0");
            mOwnerLevelPb.setVisibility(View.INVISIBLE);
            mOwnerIntegral.setVisibility(View.INVISIBLE);

        }
        // The listener is attached here, after the adapter exists as a field, so menu taps reach
        // itemClickListener.
        userMenuAdapter.setListener(itemClickListener);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showOwner(OwnerEntity entity) {

        // Only the unpaid, to-pick-up and delivering tabs get badges; the all-orders tab does not.
        int waitPaySize = entity.getWaitPayCount();
        // 待提货
        int waitPickUpSize = entity.getWaitPickCount();
        int waitSendSize = entity.getDeliveringCount();
        mOsvUnpay.setMessageCount(waitPaySize);
        mOsvUnget.setMessageCount(waitPickUpSize);
        mOsvDistribute.setMessageCount(waitSendSize);
    }

    @Override
    public void showUser(UserEntity user) {
        // Rebinds from the user stored in UserSession, not from the passed argument.
        bindUser();
        // The consumption mode is loaded by the stored login phone, with "" when none is stored.
        presenter.loadConsumptionMode(this, SpUtils.getString(getActivity(), "user_login_phone", ""));
    }

    @Override
    public void showTalents(List<TalentListData> talentLists, boolean isLoadMore) {

    }

    @Override
    public void showGuide(GuideEntity guide) {
        // Only the code decides which toast appears.
        if (guide.getCode().equals("A00000")) {
            Toast.makeText(getContext(), "成功", Toast.LENGTH_LONG).show();

            guide.getData().getObj();
        } else {
            Toast.makeText(getContext(), "失败", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void hideLoading3() {

    }

    /**
     * @param notification 站内信
     * @param messageCount 另加的未读数
     */
    @Override
    public void showMsgCount(WrapMsgCountEntity notification, int messageCount) {
        // The total is the notification's unread count (0 when it is null) plus messageCount; 3
        // unread plus 2 shows "5". A zero total hides the badge with INVISIBLE, keeping its space.
        final int count = (notification != null ? notification.getUnread() : 0) + messageCount;
        if (count > 0) {
            mCount.setText(count + "");
            mCount.setVisibility(View.VISIBLE);
        } else {
            mCount.setVisibility(View.INVISIBLE);
        }
    }
}
