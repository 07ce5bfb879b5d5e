/*
 * Bottom-tab shell of the main screen. It creates or restores five child fragments (home,
 * category, store, cart, mine), builds a matching BottomBar and switches among them. It registers
 * with EventBus in initViews, so a sticky StartPageEvent or MessageEvent can arrive before the bar
 * exists; a cart request is then parked in pendingTabIndex and applied once the bar is built.
 * Through the injected presenter it refreshes message and cart counts: the cart count drives the
 * cart tab badge, and message counts are cached and fanned out to registered MsgCountView
 * callbacks. It also runs the update check, loads server tab icons and may show a one-time member
 * dialog.
 */
package com.beltatro.android_m.vp.main;

import org.greenrobot.eventbus.EventBus;

import app.di.user.UserComponent;
import app.di.user.UserModule;

import app.injection.CacheServiceHolder;

import app.api.ApiManager;

import tracking.ClickTracker;

import events.CheckUpdateEvent;
import com.beltatro.android_m.vp.main.owner.LogoutEvent;
import events.HomeResetEvent;
import events.StartPageEvent;
import event.MessageEvent;
import event.ShareRefreshEvent;
import event.CartCountEvent;
import event.CartUpdateEvent;
import events.ReloadEvent;
import events.ShowHomeTabEvent;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.IconPresenter;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.entity.icon.BottomIconBean;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.home.CategoryFragment;
import com.beltatro.android_m.vp.main.home.HomeFragment;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingCartFragment;
import com.beltatro.android_m.vp.main.store.StoreFragment;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.bottombar.BottomBar;
import com.beltatro.android_m.widget.bottombar.BottomBarTab;
import com.beltatro.android_m.widget.bottombar.BottomIcon;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.yokeyword.fragmentation.SupportFragment;

import app.update.UpdateUtils;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.ResourceUtils;
import app.shop.ui.RuntimeConfig;
import app.shop.ui.EventTracker;
import app.shop.ui.ActivityNavigator;

import app.main.ui.MainTabSelectedListener;

import app.di2.AppComponent;

import owner.MsgCountResetEvent;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

@SuppressLint("ClickableViewAccessibility")
public class MainFragment extends UserContract.MsgView {
    /**
     * Used as both request code and result code. A result matching both switches back to the home
     * tab.
     */
    public static final int REQUEST_CODE_TAB = 100;
    /**
     * Tab indices. They index fragments and match the order in which tabs are added to bottomBar.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CATEGORY = 1;
    public static final int TAB_STORE = 2;
    public static final int TAB_CART = 3;
    public static final int TAB_MINE = 4;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ad_container)
    public RelativeLayout mADContainer;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_count_down)
    public TextView mCountDown;
    public BottomBar bottomBar;
    /**
     * Null until initViews assigns it, which is why the CartCountEvent handler checks it first.
     */
    public BottomBarTab messageTab;

    public UpdateUtils updateUtils;

    /**
     * One slot per TAB_ constant. Slots are filled with new instances on first creation or looked
     * up by class after a restore.
     */
    public final SupportFragment[] fragments = new SupportFragment[5];
    /**
     * Set only to TAB_CART, when a MessageEvent arrives before bottomBar exists. initViews applies
     * it.
     */
    public int pendingTabIndex = TAB_HOME;
    /**
     * Last values passed to showMsgCount, replayed to late callbacks by getMsgCount.
     */
    public WrapMsgCountEntity msgCountEntity;
    public int msgCount;
    public SharedPreferences prefs;
    /**
     * Copied from the latest MessageEvent.showHomeTab.
     */
    public boolean tabsEnabled = true;
    /**
     * A HashSet, so adding the same callback twice registers it only once.
     */
    public Set<UserContract.MsgCountView> msgCallbacks = new HashSet<>();

    private void updateTabUnread(int count) {
        messageTab.setUnreadCount(count);
    }

    /**
     * Shows an image dialog that cannot be cancelled. The close icon dismisses it, and the picture
     * dismisses it and then opens the VIP page. The pref is written false as soon as the dialog
     * shows, so it appears once whichever control is pressed.
     */
    private void showFirstMemberDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(),R.style.dialogStyle).create();
        View view = View.inflate(getActivity(), R.layout.layout_first_member_dialog, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView pictureView = view.findViewById(R.id.iv_dialog_picture);
        ImageView cancelView = view.findViewById(R.id.iv_dialog_cancel);
        cancelView.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            dialog.dismiss();
        });
        pictureView.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            dialog.dismiss();
            ActivityNavigator.openVipPage(getActivity());
        });
        dialog.show();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFirstMemberIntegral",false);
        editor.apply();
    }

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Back on any tab other than home returns to home. On home, the device home screen is
        // launched instead of finishing, which leaves the app in the background. Either way the
        // press is reported as handled.
        if (bottomBar != null && bottomBar.getCurrentItemPosition()>0) {
            bottomBar.setCurrentItem(TAB_HOME);
            return true;
        }
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
        return true;
    }

    @Override
    public void initData() {
        // Runs patch init, the update check and the message refresh, then the member-dialog check.
        // prefs is assigned here and used later by showFirstMemberDialog.
        AppLike.getInstance().initPatch();
        updateUtils = new UpdateUtils(getAppActivity());
        updateUtils.checkUpdate();
        presenter.refreshMessages();
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            prefs = getActivity().getSharedPreferences("isFirstMember",Context.MODE_PRIVATE);
            boolean isFirstMember = prefs.getBoolean("isFirstMemberIntegral",true);
            // The dialog shows only for the exact version code and name compared here, and only
            // while the pref still holds its default of true.
            if (versionCode == 44 && versionName.equals("1.4.2") && isFirstMember){
                showFirstMemberDialog();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, prefs stays unset and no dialog is shown.
            e.printStackTrace();
        }
    }

    public void hideAdContainer() {
        if (mADContainer != null) {
            mADContainer.setVisibility(View.GONE);
        }
    }

    public void loadBottomIcons() {
        ApiManager dataManager = AppLike.getAppComponent().getApiManager();
        CacheServiceHolder networkApi = AppLike.getAppComponent().getCacheServiceHolder();
        IconPresenter iconPresenter = new IconPresenter(dataManager, networkApi);
        // Fetched on the io scheduler and applied on the main thread; icon i of the response goes
        // to tab i. A failed response or an error leaves the default icons set in initViews in
        // place.
        iconPresenter.getBottomIcons().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isSuccess()) {
                List<BottomIconBean> data = response.getData();
                for (int i = 0; i < bottomBar.getItems().size(); i++) {
                    bottomBar.getItem(i).setServerIcon(data.get(i));
                }
            }
        }, e -> {
            System.out.println();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the private-message screen refreshes the message counts.
        if (requestCode == ActivityNavigator.PRIVATE_MSG_REQUEST_CODE){
            presenter.refreshMessages();
        }
        if (requestCode == REQUEST_CODE_TAB && resultCode == REQUEST_CODE_TAB) {
            bottomBar.setCurrentItem(TAB_HOME);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initViews. It also cancels any update started by initData or
        // CheckUpdateEvent.
        EventBus.getDefault().unregister(this);
        if (updateUtils != null) {
            updateUtils.cancelUpdate();
        }
    }

    /**
     * Sticky, so a page request posted before this fragment registers is still started once it
     * does.
     */
    @Subscribe(sticky = true)
    public void onEvent(StartPageEvent event) {
        start(event.fragment);
    }

    /**
     * The login activity is started from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK. The tabs then return home, other activities close, listeners are
     * told to reset message counts, and the cart badge is zeroed.
     */
    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        if (event != null) {
            Intent lrd = new Intent(AppLike.getContext(), LRDActivity.class);
            lrd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(lrd);
            bottomBar.setCurrentItem(TAB_HOME);
            ActivityNavigator.finishAllExceptMain();
            EventBus.getDefault().post(new MsgCountResetEvent());
            updateTabUnread(0);
        }
    }

    /**
     * The same reset as on logout, without starting the login screen.
     */
    @Subscribe
    public void onEventMainThread(HomeResetEvent event) {
        if (event != null) {
            bottomBar.setCurrentItem(TAB_HOME);
            ActivityNavigator.finishAllExceptMain();
            EventBus.getDefault().post(new MsgCountResetEvent());
            updateTabUnread(0);
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        UserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().injectMainFragment(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Consumes every touch, so taps on the ad overlay do not reach the views underneath.
        mADContainer.setOnTouchListener((v, event) -> {
            return true;
        });
        // Registered before bottomBar is assigned, so sticky events delivered during register see
        // a null bottomBar. The MessageEvent handler covers this through pendingTabIndex.
        EventBus.getDefault().register(this);
        setTitleRes(R.string.bar_title_app);
        if (savedInstanceState == null) {
            // Page and tab tracking happens only on first creation, not on restore.
            logPageInfo(false);
            EventTracker.trackPage("HomeFragment", "首页");
            EventTracker.trackEvent("底部标签", "选择页面", "首页");
            fragments[TAB_HOME] = HomeFragment.newInstance();
            fragments[TAB_CATEGORY] = CategoryFragment.newInstanceWithUrl(getString(R.string.category_default_url));
            fragments[TAB_STORE] = StoreFragment.newInstance();
            fragments[TAB_CART] = ShoppingCartFragment.newInstance();
            fragments[TAB_MINE] = OwnerFragment.newInstance();
            // TAB_HOME is shown first and the other four are added hidden.
            loadMultipleRootFragment(R.id.fl_home,TAB_HOME,fragments[TAB_HOME]
                    , fragments[TAB_CATEGORY]
                    , fragments[TAB_STORE]
                    , fragments[TAB_CART]
                    , fragments[TAB_MINE]);
        } else {
            // After a restore, the fragment manager already holds the children, so they are found
            // by class instead of recreated.
            fragments[TAB_HOME] = findChildFragment(HomeFragment.class);
            fragments[TAB_CATEGORY] = findChildFragment(CategoryFragment.class);
            fragments[TAB_STORE] = findChildFragment(StoreFragment.class);
            fragments[TAB_CART] = findChildFragment(ShoppingCartFragment.class);
            fragments[TAB_MINE] = findChildFragment(OwnerFragment.class);
        }
        bottomBar = view.findViewById(R.id.bottomBar);
        // Both branches add the five tabs in TAB_ order with home preselected, so a tab's position
        // equals its index in fragments.
        if (RuntimeConfig.isOutsideWindow()) {
            bottomBar.addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_home.json")
                            .setName(ResourceUtils.getString2(R.string.bar_title_app))
                            .setTabSelected(true))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_category.json")
                            .setName(ResourceUtils.getString2(R.string.tab_category)))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_shopping.json")
                            .setName(ResourceUtils.getString2(R.string.title_of_store)))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_shopping_cart.json")
                            .setName(ResourceUtils.getString2(R.string.tab_cart)))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_mine.json")
                            .setName(ResourceUtils.getString2(R.string.tab_mine)));

        }else{
            bottomBar.addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_home.json")
                            .setName(ResourceUtils.getString2(R.string.bar_title_app))
                            .setTabSelected(true))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_category.json")
                            .setName(ResourceUtils.getString2(R.string.tab_category)))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_shopping.json")
                            .setName(ResourceUtils.getString2(R.string.title_of_store)))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_shopping_cart.json")
                            .setName(ResourceUtils.getString2(R.string.tab_cart)))
                    .addItem(BottomIcon.getInstance(requireContext(), "tab_icon/icon_tab_mine.json")
                            .setName(ResourceUtils.getString2(R.string.tab_mine)));

        }
        // The cart tab shows the cart count (CartCountEvent), cleared on logout and home reset.
        messageTab = bottomBar.getItem(TAB_CART);

        bottomBar.setOnTabSelectedListener(new MainTabSelectedListener(this));
        // Applies a cart selection parked by a sticky MessageEvent that arrived while bottomBar
        // was null.
        if (TAB_CART == pendingTabIndex) {
            bottomBar.setCurrentItem(pendingTabIndex);
        }
        // The cart badge is refreshed each time the view is created, and icons from the server
        // then replace the defaults.
        presenter.refreshCartCount();
        loadBottomIcons();
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_home;
    }

    @Subscribe
    public void onEvent(CheckUpdateEvent event) {
        // updateUtils may still be null if this event comes before initData, so it is created on
        // demand.
        if (updateUtils == null) {
            updateUtils = new UpdateUtils(getAppActivity());
        }
        updateUtils.checkUpdate();
    }

    @Subscribe(sticky = true)
    public void onEvent(MessageEvent event) {
        // With more than one back-stack entry, everything above MainFragment is popped, keeping
        // MainFragment itself, before the tab switch.
        if (getAppActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
            popTo(MainFragment.class, false);
        }
        tabsEnabled = event.showHomeTab;
        // Example: position TAB_CART (3) delivered during register while bottomBar is null is
        // parked, while position 1 in the same case is dropped. Once the bar exists, any position
        // is selected directly.
        if (TAB_CART == event.position && bottomBar == null) {
            pendingTabIndex = event.position;
        } else if (bottomBar != null) {
            bottomBar.setCurrentItem(event.position);
        }
        if (event.showHomeTab) {
            EventBus.getDefault().post(new ShowHomeTabEvent());
        }
    }

    @Subscribe
    public void onEventMainThread(ShareRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Only TYPE_REFRESH_MESSAGE triggers work, and other share types are ignored.
        switch (event.getType()) {
            case ShareRefreshEvent.TYPE_REFRESH_MESSAGE:
                presenter.refreshMessages();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ReloadEvent event) {
        presenter.refreshMessages();
    }

    @Subscribe
    public void onEventMainThread(CartCountEvent event) {
        // Guards against counts that arrive before initViews assigns the cart tab.
        if (messageTab != null) {
            messageTab.setUnreadCount(event.getCount());
        }
    }

    @Subscribe
    public void onEventMainThread(CartUpdateEvent event) {
        // A cart change triggers a fresh count request through the presenter rather than a badge
        // update here.
        presenter.refreshCartCount();
    }


    /**
     * Caches the counts before notifying, so getMsgCount can replay them to callbacks added later.
     */
    @Override
    public void showMsgCount(WrapMsgCountEntity wrapEntity, int totalCount) {
        msgCountEntity = wrapEntity;
        msgCount = totalCount;
        for (UserContract.MsgCountView callback : msgCallbacks) {
            callback.showMsgCount(wrapEntity, totalCount);
        }
    }

    public WrapMsgCountEntity getMsgCount(UserContract.MsgCountView callback) {
        // Replays only when something is known, meaning a non-null entity or a positive count.
        // With nothing cached the callback is not called and null is returned.
        if (msgCountEntity != null || msgCount>0) {
            if (callback != null) {
                callback.showMsgCount(msgCountEntity, msgCount);
            }
        }
        return msgCountEntity;
    }

    public void addMsgCallback(UserContract.MsgCountView callback) {
        this.msgCallbacks.add(callback);
    }

    public void removeMsgCallback(UserContract.MsgCountView callback) {
        this.msgCallbacks.remove(callback);
    }
}
