/*
 * Screen for claiming coupons, laid out as three tabs that each get their own CouponFragment,
 * created the first time the tab is shown. initData asks the presenter for categories.
 * onCategoriesLoaded maps each category's sid to a tab flag, stores its children and display name,
 * sets the tab titles and opens the flag "2" tab when that flag is present. Tab clicks go through
 * showTab1 to showTab3, which build the fragment once from buildTicketArgs, swap it in with
 * switchFragment and recolor all three titles and underlines. The UserView callbacks are empty
 * here.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import app.di.user.IntegralPresenter;
import app.di.user.UserComponent;
import app.di.user.UserModule;
import app.di2.AppComponent;
import coupon.RightImageClickListener;
import app.shop.ui.UserSession;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.OwnerCouponsEntity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.car.coupon.CategoryLable;
import com.beltatro.android_m.vp.user.UserContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 领取券
 */
public class IntegralToCoupon extends TitleBaseActivity<IntegralPresenter> implements UserContract.UserView{

    @BindView(R.id.tv_tab_1)
    public TextView tabTV1;
    @BindView(R.id.tv_tab_2)
    public TextView tabTV2;
    @BindView(R.id.tv_tab_3)
    public TextView tabTV3;

    @BindView(R.id.tab_view1)
    public View tabView1;
    @BindView(R.id.tab_view2)
    public View tabView2;
    @BindView(R.id.tab_view3)
    public View tabView3;

    /**
     * Tab flags, passed to CouponFragment as ticketFlag. The tab numbers differ from the flag
     * values: FLAG_TAB1 is "5".
     */
    public static final String FLAG_TAB1 = "5";
    public static final String FLAG_TAB2 = "2";
    public static final String FLAG_TAB3 = "3";
    public static final String FLAG_TAB4 = "4";

    /**
     * Each fragment is created on its first show and then reused, so its state survives tab
     * switches.
     */
    public CouponFragment tab2Fragment;
    public CouponFragment tab3Fragment;
    public CouponFragment tab1Fragment;

    /**
     * The fragment now visible in frameLayout. switchFragment reads it to choose between a first
     * add and a hide/show.
     */
    public Fragment currentFragment;

    public View emptyView;

    /**
     * Filled by onCategoriesLoaded and read by buildTicketArgs, so no tab fragment can be built
     * before the categories arrive.
     */
    public HashMap<String, String> ticketNames;

    public HashMap<String, ArrayList<CategoryLable>> childLists;

    @Override
    public void initData() {
        mPresenter.loadIntegralCategories();
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral2coupon;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle("领取券");
        getTitleHeaderBar().getRightImageView().setVisibility(View.VISIBLE);
        getTitleHeaderBar().getRightImageView().setImageResource(R.drawable.ic_recharg_record);
        getTitleHeaderBar().getRightImageView().setOnClickListener(new RightImageClickListener(this));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .injectIntegralToCoupon(this);
    }

    public void onCategoriesLoaded(ArrayList<CategoryLable> categories) {
        // With no categories, the empty stub is inflated and the tab bar and content container are
        // hidden.
        if (categories.size() ==0) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_view_stub);
            emptyView = viewStub.inflate();
            findViewById(R.id.tab_layout).setVisibility(View.GONE);
            findViewById(R.id.frameLayout).setVisibility(View.GONE);
            return;
        }

        findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
        childLists = new HashMap<>();
        ticketNames = new HashMap<>();

        String key = "";
        // sid 1 maps to flag "2", sid 2 to "5" and sid 3 to "3"; other sids are skipped by
        // continue. A later category with the same sid overwrites the earlier one.
        for (CategoryLable category : categories) {
            switch(category.sid) {
                case 1:
                    key = FLAG_TAB2;
                    break;

                case 2:
                    key = FLAG_TAB1;
                    break;

                case 3:
                    key = FLAG_TAB3;
                    break;

                default:
                    continue;
            }

            childLists.put(key, category.getChildList());
            ticketNames.put(key, category.getCategoryDisplayName());
        }

        bindTabTitles();

        // The default tab opens only when a category with sid 1 was present.
        if (childLists.get(FLAG_TAB2) != null) showTab2(FLAG_TAB2);
    }
    /**
     * 通过服务器返回的TAB分类，主要是sid
     * */
    private void bindTabTitles() {
        // A tab whose flag got no category shows null text.
        tabTV1.setText(ticketNames.get(FLAG_TAB1));
        tabTV2.setText(ticketNames.get(FLAG_TAB2));
        tabTV3.setText(ticketNames.get(FLAG_TAB3));
    }

    /** 请求优惠券列表
     * */
    private void requestCoupons(String ticketTypeFlag, String ticketTypeChildFlag) {
        String userType = UserSession.getCurrentUser().getmType();
        mPresenter.loadCouponsByCategory(ticketTypeFlag, userType, ticketTypeChildFlag);
    }


    /**
     * Container ids map to tabs 1, 2 and 3, which use flags "5", "2" and "3".
     */
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.tab_container_1:
                showTab1(FLAG_TAB1);
                break;

            case R.id.tab_container_2:
                showTab2(FLAG_TAB2);
                break;

            case R.id.tab_container_3:
                showTab3(FLAG_TAB3);
                break;
        }
    }

    /**
     * The arguments are built only when the fragment is first created, so later category loads do
     * not change them.
     */
    private void showTab1(String flag) {
        if (tab1Fragment == null) {
            tab1Fragment = new CouponFragment();
            tab1Fragment.setArguments(buildTicketArgs(flag));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switchFragment(transaction, tab1Fragment);

        // The selected tab uses main_color for its text and underline; the other two are reset to
        // text_1 and line_e7.
        tabTV1.setTextColor(getResources().getColor(R.color.main_color));
        tabView1.setBackgroundColor(getResources().getColor(R.color.main_color));

        tabTV2.setTextColor(getResources().getColor(R.color.text_1));
        tabView2.setBackgroundColor(getResources().getColor(R.color.line_e7));

        tabTV3.setTextColor(getResources().getColor(R.color.text_1));
        tabView3.setBackgroundColor(getResources().getColor(R.color.line_e7));
    }

    private void showTab2(String flag) {
        if (tab2Fragment == null) {
            tab2Fragment = new CouponFragment();
            tab2Fragment.setArguments(buildTicketArgs(flag));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switchFragment(transaction, tab2Fragment);

        tabTV2.setTextColor(getResources().getColor(R.color.main_color));
        tabView2.setBackgroundColor(getResources().getColor(R.color.main_color));

        tabTV1.setTextColor(getResources().getColor(R.color.text_1));
        tabView1.setBackgroundColor(getResources().getColor(R.color.line_e7));

        tabTV3.setTextColor(getResources().getColor(R.color.text_1));
        tabView3.setBackgroundColor(getResources().getColor(R.color.line_e7));
    }

    private void showTab3(String flag) {
        if (tab3Fragment == null) {
            tab3Fragment = new CouponFragment();
            tab3Fragment.setArguments(buildTicketArgs(flag));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switchFragment(transaction, tab3Fragment);

        tabTV3.setTextColor(getResources().getColor(R.color.main_color));
        tabView3.setBackgroundColor(getResources().getColor(R.color.main_color));

        tabTV1.setTextColor(getResources().getColor(R.color.text_1));
        tabView1.setBackgroundColor(getResources().getColor(R.color.line_e7));

        tabTV2.setTextColor(getResources().getColor(R.color.text_1));
        tabView2.setBackgroundColor(getResources().getColor(R.color.line_e7));
    }

    /**
     * The category list goes under a key equal to the flag itself, which is the key CouponFragment
     * reads it back with.
     */
    private Bundle buildTicketArgs(String flag) {
        Bundle bundle = new Bundle();
        bundle.putString("ticketFlag", flag);
        bundle.putString("ticketName", ticketNames.get(flag));
        bundle.putSerializable(flag, childLists.get(flag));
        return bundle;
    }

    /**
     * Showing the current fragment again does nothing. The very first switch adds the fragment and
     * commits. Later switches add the new fragment only if it is not yet added, then hide the
     * current one and show the new one in the same transaction.
     */
    private void switchFragment(FragmentTransaction transaction, Fragment show) {
        if (currentFragment != null && currentFragment == show) {
            return;
        }

        if (currentFragment == null) {
            transaction.add(R.id.frameLayout, show).commit();
        } else {
            if (!show.isAdded()) {
                transaction.add(R.id.frameLayout, show);
            }
            // Hiding rather than removing keeps the previous tab's views and loaded coupons for
            // when the user returns.
            transaction.hide(currentFragment).show(show).commit();
        }
        currentFragment = show;
    }

    @Override
    public void onPicUploaded(PersonalUploadPicEntity personalUploadPicEntity) {

    }

    @Override
    public void onPhoneBound() {

    }

    @Override
    public void onUserLoaded(UserEntity userEntity) {

    }

    @Override
    public void showUsers(List<User> list, boolean hasMore) {

    }

    @Override
    public void showErrorState() {

    }

    @Override
    public void stopLoadMore() {

    }

    @Override
    public void onUserInfoSaved(SaveUserInfoEntity userInfo) {

    }

    @Override
    public void onCodeChecked() {

    }

    @Override
    public void onSignLoadFinished() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSignSuccess() {

    }

    @Override
    public void onSignDatesLoaded(List<SignDateEntity> signDates) {

    }

    public void onCouponsLoaded(List<OwnerCouponsEntity> coupons, String ticketTypeFlag) {

    }

    @Override
    public void showLoading() {

    }

}
