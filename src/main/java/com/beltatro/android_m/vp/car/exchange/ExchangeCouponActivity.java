/*
 * Runs the screen that lists exchangeable parking coupons and shows the user's level. initData
 * copies the intent extras into the presenter, attaches couponAdapter to the list and asks the
 * presenter to refresh. The presenter answers through the view-contract callbacks here: refresh
 * state, coupon list, description, level, failure and success. RefreshListener,
 * TicketActivityAdapter and TicketSelectCallback are each given this activity and reach it through
 * the static accessors and showExchangeDialogFor. initData dereferences mPresenter, so
 * setupActivityComponent must have injected it first.
 */
package com.beltatro.android_m.vp.car.exchange;

import contract.ExchangeCouponContract;

import mvp.BasePresenter2;

import app.di2.AppComponent;

import util.ScreenUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.vp.car.dialog.ExchangeCouponDialog;
import com.beltatro.android_m.vp.car.dialog.ExchangeCouponFailedDialog;
import com.beltatro.android_m.vp.car.dialog.ExchangeCouponResultDialog;
import com.beltatro.commonlibrary.adapter.BaseAdapter;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import tracking.ClickTracker;

import exchange.coupon.di.DaggerExchangeCouponComponent;
import exchange.coupon.di.ExchangeCouponModule;
import exchange.coupon.di.ExchangeCouponPresenter;
import exchange.coupon.di.RefreshListener;
import exchange.coupon.di.TicketActivityAdapter;
import exchange.coupon.di.TicketSelectCallback;

/**
 * Acts as the MVP view for ExchangeCouponPresenter and handles its own back-button click.
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class ExchangeCouponActivity extends TitleBaseActivity<ExchangeCouponPresenter> implements ExchangeCouponContract.ExchangeCouponViewContract, View.OnClickListener {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.rvCouponList)
    public RecyclerView rvCouponList;
    @BindView(R.id.tvParkingLotExchangeCouponDesc)
    public TextView tvParkingLotExchangeCouponDesc;
    @BindView(R.id.flParkingLotExchangeCouponDesc)
    public View flParkingLotExchangeCouponDesc;
    @BindView(R.id.tvUserLevelValue)
    public TextView tvUserLevelValue;
    @BindView(R.id.ptrLayout)
    public SwipeRefreshLayout ptrLayout;
    @BindView(R.id.nsvContent)
    public NestedScrollView nsvContent;

    // A single adapter instance is created with the activity and kept for the screen's life.
    // showCoupons empties and refills it, and onExchangeSuccess walks its beans to update their
    // flags.
    public final BaseAdapter<BaseViewHolder, TicketActivityInfo> couponAdapter = new TicketActivityAdapter(this);

    // These extra keys must match the putExtra calls in ParkingLotActivity.openExchangeCoupon,
    // which fills all four.
    public static final String entityKey = "entity";
    public static final String pointsKey = "points";
    public static final String carNumberKey = "carNumber";
    public static final String parkNameKey = "parkName";

    // Accessors used by the helper classes of this screen
    public static BasePresenter2 presenterOf(ExchangeCouponActivity activity) {
        // Lets helper classes reach the injected presenter, widened to BasePresenter2.
        return activity.mPresenter;
    }

    // Returns the same presenter field as presenterOf.
    public static BasePresenter2 presenterFor(ExchangeCouponActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_coupon;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initData() {
        // Without extras the screen closes before any presenter setter runs. This means the
        // requireNonNull below can only see a non-null bundle.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        // A missing key yields null here and in the two getString calls. A missing pointsKey makes
        // getInt return 0.
        mPresenter.setActivityTypeInfo((ActivityTypeInfo) Objects.requireNonNull(getIntent().getExtras()).getSerializable(entityKey));
        mPresenter.setPoints(getIntent().getExtras().getInt(pointsKey));
        mPresenter.setCarNumber(getIntent().getExtras().getString(carNumberKey));
        mPresenter.setParkName(getIntent().getExtras().getString(parkNameKey));
        // The adapter is attached before refresh, so the loaded coupons have a list to land in.
        rvCouponList.setLayoutManager(new LinearLayoutManager(this));
        // The list stops dispatching nested-scroll events and does not take focus.
        rvCouponList.setNestedScrollingEnabled(false);
        rvCouponList.setFocusable(false);
        rvCouponList.setAdapter(couponAdapter);
        // Starts loading, which the presenter reports back through showRefreshing, showCoupons and
        // the other callbacks.
        mPresenter.refresh();
    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        hideTitleBar();
        // The content draws under a transparent status bar. Because of this, the back icon is
        // pushed down by the status-bar height plus 3dp.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        findViewById(R.id.llContent).setFitsSystemWindows(true);
        ConstraintLayout.LayoutParams ivParams = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        // Example: a 72px status bar plus 3dp converting to 9px gives a top margin of 81px.
        ivParams.topMargin = ScreenUtils.getStatusBarHeight(ExchangeCouponActivity.this) + ScreenUtils.dp2px(ExchangeCouponActivity.this, 3f);
        ivBack.setLayoutParams(ivParams);
        // The swipe-to-refresh gesture is handed to RefreshListener, which receives this activity.
        ptrLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void showRefreshing() {
        ptrLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        ptrLayout.setRefreshing(false);
    }

    @Override
    public void showCoupons(List<TicketActivityInfo> coupons) {
        // The whole list is replaced rather than appended. The description container becomes
        // visible only once a coupon result has arrived.
        couponAdapter.clear();
        couponAdapter.addBeans(coupons);
        couponAdapter.notifyDataSetChanged();
        flParkingLotExchangeCouponDesc.setVisibility(View.VISIBLE);
    }

    @Override
    public void showParkingLotDesc(String desc) {
        // The description text is parsed as HTML, so tags in it are rendered rather than shown
        // literally.
        tvParkingLotExchangeCouponDesc.setText(Html.fromHtml(desc));
    }

    @Override
    public void showExchangeFailed() {
        // ParkingLotActivity shows the same dialog with true.
        ExchangeCouponFailedDialog.newInstance(false).show(getSupportFragmentManager());
    }

    @Override
    public void showUserLevel(int value) {
        this.tvUserLevelValue.setText(String.valueOf(value));
    }

    @Override
    @OnClick(R.id.ivBack)
    public void onClick(View v) {
        // Records the click before closing the screen.
        ClickTracker.onClick(v);
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component plus a module holding this
        // view, then injects this activity.
        DaggerExchangeCouponComponent.createBuilder()
                .initialize(appComponent)
                .exchangeCouponModule(new ExchangeCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean enableDefaultBack() {
        // Returning false turns off the base class's default back handling. Back navigation comes
        // from ivBack's click instead.
        return false;
    }

    @Override
    public int getTitleBarStyle() {
        return 5;
    }

    // Static bridge that lets helper classes open the dialog while showExchangeDialog stays
    // private.
    public static void showExchangeDialogFor(ExchangeCouponActivity activity, TicketActivityInfo info, boolean isExchangeAvailable) {
        activity.showExchangeDialog(info, isExchangeAvailable);
    }

    private void showExchangeDialog(TicketActivityInfo info, boolean isExchangeAvailable) {
        // TicketSelectCallback, built with this activity, receives what the dialog reports.
        ExchangeCouponDialog.newInstance(info, isExchangeAvailable).setCallback(new TicketSelectCallback(this)).show(getSupportFragmentManager());
    }

    @Override
    public void onExchangeSuccess(CarTicketInfo ticket, String parkName, String couponName) {
        // Every listed coupon whose ruleType equals the ticket's type gets joinFlag 2. For
        // example, ticketType 3 against rule types 1, 3, 3 changes two entries.
        for (TicketActivityInfo ticketInfo : couponAdapter.getBeans()) {
            if (ticketInfo.ruleType == ticket.ticketType) {
                ticketInfo.joinFlag = 2;
            }
        }
        couponAdapter.notifyDataSetChanged();
        // The screen closes only when the result dialog invokes its callback. The lambda returns
        // null because the callback's signature requires a return value.
        ExchangeCouponResultDialog.newInstance(ticket, parkName, couponName).setCallback(aVoid -> {
            finish();
            return null;
        }).show(getSupportFragmentManager());
    }
}
