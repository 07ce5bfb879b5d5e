/*
 * Home tab that shows HOME_URL in an SMWebViewFragment, with the content height and the current
 * memberSid as query values, below a search bar offering search, messages, menu and scan actions.
 * The web URL is rebuilt in initData and, in onResume, only when memberSid has changed. The unread
 * badge comes from the parent MainFragment, which this fragment registers with in initData and
 * leaves in onDestroyView. The EventBus subscription is paired the same way, made in initViews and
 * released in onDestroyView.
 */
package com.beltatro.android_m.vp.main.home;

import org.greenrobot.eventbus.EventBus;

import app.di.ApiUrls;

import owner.MsgCountResetEvent;

import util.ScreenUtils;
import util.ShareLinkBuilder;

import event.TabReselectEvent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsgCountEntity;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.SMWebViewFragment;
import com.beltatro.android_m.vp.search.CategoryActivity;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.MainSearchBar;
import com.beltatro.android_m.widget.dialog.HomeStyleDialog;

import app.wechat.WeChatShare;

import permission.PermissionRequest;

import com.beltatro.android_m.track.TrackUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import resource.DialogHelper;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;
import app.shop.ui.ToastUtils;
import app.shop.ui.EventTracker;
import app.shop.ui.ActivityNavigator;

import app.di2.AppComponent;

import tracking.ClickTracker;

/**
 * 首页
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment
        extends AppBaseFragment implements UserContract.MsgCountView{
    @BindView(R.id.searchBar)
    public MainSearchBar mSearchBar;
    public HomeStyleDialog homeStyleDialog;
    /**
     * The memberSid last written into the web URL, or "" when logged out. onResume compares
     * against it to reload only when it changes.
     */
    public String memberSid;
    public SMWebViewFragment webViewFragment;

    /**
     * 创建HomeFragment的实例
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    /**
     * Adds the status bar height to the title_height dimension in pixels, for example 72 + 144 =
     * 216 px, then converts the sum to dp for the height query value.
     */
    private int computeContentHeight() {
        int titleHeight = ScreenUtils.getStatusBarHeight(hostActivity) + ResourceUtils.getDimensionOffset(R.dimen.title_height);
        return ScreenUtils.pxToDp(hostActivity, titleHeight);
    }

    /**
     * Shows a toast and stops when the package check fails. Otherwise the share entity carries
     * only shareUrl, and flag is passed through unchanged.
     */
    private void shareWeChat(int flag){
        //分享到微信
        if (!isWeChatInstalled(requireContext())) {
            ToastUtils.showToast("请安装微信客户端");
            return;
        }
        TalentShareEntity talentShareEntity = new TalentShareEntity();
        TalentShareEntity.ShareEntity shareEntity = talentShareEntity.new ShareEntity();
        shareEntity.url = shareUrl;

        WeChatShare.share(shareEntity, flag);
    }

    public String shareUrl;

    /**
     * Always sets the white search bar background, but changes the URL only once the web fragment
     * exists.
     */
    private void refreshWebUrl() {
        int contentHeight = computeContentHeight();
        mSearchBar.setBackgroundResource(R.color.white);
        if (webViewFragment != null) {
            memberSid = UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid();
            webViewFragment.setUrl(ShareLinkBuilder.build(ApiUrls.HOME_URL, "?height=", contentHeight, "&memberSid=", memberSid));
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // The transparent status bar plus a top margin of the status bar height places the search
        // bar just below it.
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSearchBar.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        mSearchBar.setLayoutParams(params);
        mSearchBar.setSearchOnClickListener(v -> {
            ClickTracker.onClick(v);
            TrackUtils.event("首页", "搜索框");
            TrackUtils.track("search_tab_click", TrackMap.create()
                    .add("search_source", "首页").add("search_type", "顶部搜索框").add("search_keywords",""));
            startActivity(new Intent(getAppActivity(), SearchActivity.class));
        });

        // Opens private messages with the counts the parent MainFragment returns, or with null
        // when there are none or the parent is not a MainFragment.
        mSearchBar.setMsgClickLisenter(view -> {
            ClickTracker.onClick(view);
            EventTracker.trackButtonClick(getActivity(), "首页", "右上消息入口", "消息入口");
            Fragment fragment = getParentFragment();
            if (fragment instanceof MainFragment) {
                MainFragment mainFragment = (MainFragment) fragment;
                WrapMsgCountEntity msgCounts = mainFragment.getMsgCount(null);
                if (msgCounts != null) {
                    ActivityNavigator.openPrivateMsgActivity(getActivity(), msgCounts);
                } else {
                    ActivityNavigator.openPrivateMsgActivity(getActivity(), null);
                }
            } else {
                ActivityNavigator.openPrivateMsgActivity(getActivity(), null);
            }
        });

        mSearchBar.setmLeftClickListener(view -> {
            ClickTracker.onClick(view);
            TrackUtils.event("首页", "MENU");
            Intent intent = new Intent(hostActivity, CategoryActivity.class);
            intent.putExtra("url", getString(R.string.menu_items_url));
            hostActivity.startActivity(intent);
        });
        // Requests the camera permission through a dialog. onFinish and onGuarantee open the
        // scanner, while closing the dialog or denying the permission does nothing.
        mSearchBar.setScanOnClick(v -> {
            ClickTracker.onClick(v);
            List<PermissionItem> permissionItems = new ArrayList<>();
            permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_ic_camera));

            PermissionRequest.with(getActivity()).setTitle(getString(R.string.permission_title)).
                    setPermissionItems(permissionItems).
                    setMessage(getString(R.string.open_permission)).setAnimStyle(R.style.PermissionAnimRight).
                    request(new PermissionCallback() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onFinish() {
                            ActivityNavigator.openScanActivity(getActivity());
                        }

                        @Override
                        public void onGuarantee(String permisson, int position) {
                            ActivityNavigator.openScanActivity(getActivity());
                        }

                        @Override
                        public void onDeny(String permisson, int position) {

                        }
                    });
        });
        mSearchBar.setMenuOnClickListener(v -> ClickTracker.onClick(v));
        // The fragment is created only once, so a recreated view keeps the existing web page
        // instead of loading it again. Back navigation inside it is disabled after it is attached.
        if (webViewFragment == null) {
            int contentHeight = computeContentHeight();
            memberSid = UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid();//初次加载时候拿一下
            webViewFragment = SMWebViewFragment.newInstance(ShareLinkBuilder.build(ApiUrls.HOME_URL, "?height=", contentHeight, "&memberSid=", memberSid), null);
            loadRootFragment(R.id.home_frag_container, webViewFragment);
            webViewFragment.setBackEnabled(false);
        }

        // Paired with unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so each created view must be destroyed before the next registration.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initData() {
        refreshWebUrl();
        Fragment fragment = getParentFragment();
        if (fragment instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) fragment;
            // Registers for count updates and asks for the current count. onDestroyView removes
            // the callback.
            mainFragment.addMsgCallback(this);
            mainFragment.getMsgCount(this);
        }
        // Logged out: pending tracking is flushed. Logged in: the memberSid is sent as userId and
        // the mobile as phoneNumber.
        boolean isLogin = UserSession.isLoggedIn();
        if (!isLogin) {
            TrackUtils.logout();
        }
        if (isLogin) {
            UserEntity userInfo = UserSession.getCurrentUser();
            String mobile = userInfo.getMobile();
            String memberSid = userInfo.getMemberSid();
            TrackUtils.login(memberSid);
            TrackUtils.profile(TrackMap.create().
                    add("userId", memberSid).add("phoneNumber", mobile));
        }
    }

    /**
     * Only on API 23 and above, and only when overlays are not yet allowed, this shows a
     * non-cancelable dialog. Its positive button opens the overlay settings screen with request
     * code 1.
     */
    public void requestOverlayPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getActivity())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("请赋予示例商城弹框权限，我们有一些重要的信息需要展示");
                builder.setCancelable(false);
                builder.setPositiveButton("确定", (dialog, which) -> {
                    ClickTracker.onClick(dialog, which);
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 1);
                    builder.create().dismiss();
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                    ClickTracker.onClick(dialog, which);
                    builder.create().dismiss();
                });
                builder.create().show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Undoes the addMsgCallback made in initData, so a destroyed view no longer receives
        // counts.
        Fragment fragment = getParentFragment();
        if (fragment instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) getParentFragment();
            mainFragment.removeMsgCallback(this);
        }
    }

    @Subscribe
    public void onEventMainThread(MsgCountResetEvent event) {
        // Passing null counts makes showMsgCount set the badge to 0.
        showMsgCount(null, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sets a transparent status bar each time this tab is shown. CategoryFragment sets it to
        // white when it is shown.
        if (!hidden && getActivity() instanceof MainActivity) {
            getAppActivity().setStatusBarColor(Color.TRANSPARENT, false);
        }
    }

    /**
     * Lowercases each installed package name and returns true at the first match with the fixed
     * id. A null list or no match gives false.
     */
    public static boolean isWeChatInstalled(Context context) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if(installedPackages != null) {
            for(int i = 0; i < installedPackages.size(); i++) {
                String packageName = installedPackages.get(i).packageName.toLowerCase(Locale.ENGLISH);
                if(packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a logged-in session needs a forced login, the dialog's button clears the session
        // and opens LRDActivity.
        if (UserSession.isLoggedIn()) {
            boolean expire = UserSession.isForceLoginNeeded(); // 是否过期
            if (expire) { // 登录过期逻辑处理
                DialogHelper.showDialog(getActivity(),  "登陆信息过期，请重新登录~", view -> {
                    ClickTracker.onClick(view);
                    UserSession.clearSession();
                    ActivityNavigator.startActivity(getActivity(), LRDActivity.class);
                });
            }
        }
        // Reloads only when the id changed, with logged-out counted as "". For example, logging in
        // turns "" into the member's id and triggers a new URL, while an unchanged id leaves the
        // page as it is.
        String currentMemberSid = UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid();//获取新的memberSid并判断是否更改
        if (!currentMemberSid.equals(memberSid) && webViewFragment != null) {
            memberSid = UserSession.getCurrentUser() == null ? "" : UserSession.getCurrentUser().getMemberSid();
            int contentHeight = computeContentHeight();
            webViewFragment.setUrl(ShareLinkBuilder.build(ApiUrls.HOME_URL, "?height=", contentHeight, "&memberSid=", memberSid));
        }
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_leregard_home;
    }

    @Override
    public void showMsgCount(WrapMsgCountEntity counts, int msgCount) {
        int totalCount = 0;
        if (counts != null) {
            totalCount = counts.getUnread();
        }
        mSearchBar.setMsgCount(totalCount);
    }

    @Subscribe
    public void onEvent(TabReselectEvent event) {
    }
}
