/*
 * Runs the parking-lot screen: member points, phone and level, the lot name, an
 * exchange-certificate image, and one of four car panels. initData hands the ShopCarParkingInfo
 * extra to the presenter and loads ticket info. That load runs again on every onResume and
 * onActivityResult, so the screen refreshes after any screen it opened returns. The presenter
 * calls back into the show and open methods. The open methods start ExchangeCouponActivity or
 * PaymentActivity, and showCarStatus picks the car panel through showCarPanel. Clicks on the bind,
 * action, certificate and back views are routed through onClick.
 */
package com.beltatro.android_m.vp.car.main;

import tracking.ClickTracker;

import contract.ParkingContract;

import app.di2.AppComponent;

import util.ScreenUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.MemberInfo;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.vp.car.bind.SolneNorNumberActivity;
import com.beltatro.android_m.vp.car.dialog.ExchangeCouponFailedDialog;
import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;
import com.beltatro.android_m.vp.car.payment.PaymentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mvp.BasePresenter2;

import app.image.GlideUtils;

import app.shop.ui.ActivityNavigator;
import common.PhoneUtils;
import app.shop.ui.ResourceUtils;
import app.shop.ui.TimeUtils;

import app.car.parking.ParkingLotComponent;
import app.car.parking.ParkingIntentExtrasSetter;
import app.car.parking.ParkingLotModule;
import app.car.parking.ParkingLotPresenter;
import app.car.parking.RefreshListener;

/**
 * 停车场Activity
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class ParkingLotActivity extends TitleBaseActivity<ParkingLotPresenter> implements ParkingContract.View, View.OnClickListener {

    @BindView(R.id.tv_parking_lot_name)
    public TextView tvParkingLotName;

    @BindView(R.id.tv_parking_lot_user_phone)
    public TextView tvParkingLotUserPhone;

    @BindView(R.id.tv_parking_lot_user_level_value)
    public TextView tvParkingLotUserLevelValue;

    @BindView(R.id.pb_parking_lot_user_level)
    public ProgressBar pbParkingLotUserLevel;

    // One of four panels; showCarPanel leaves only one of them visible.
    @BindView(R.id.cl_parking_lot_bind_layout)
    public ViewGroup clParkingLotBindLayout;

    @BindView(R.id.cl_parking_lot_no_parking_content)
    public ViewGroup clParkingLotNoParkingContent;

    @BindView(R.id.cl_parking_lot_car_number)
    public ViewGroup clParkingLotCarNumber;

    @BindView(R.id.cl_parking_lot_payment_scene_content)
    public ViewGroup clParkingLotPaymentSceneContent;

    @BindView(R.id.ivParkingLotCertificate)
    public ImageView ivParkingLotCertificate;

    @BindView(R.id.tv_parking_lot_user_level)
    public TextView tvParkingLotUserLevel;

    @BindView(R.id.tv_parking_lot_user_grade)
    public TextView tvParkingLotUserGrade;

    @BindView(R.id.ivBack)
    public ImageView ivBack;

    @BindView(R.id.llContent)
    public LinearLayout llContent;

    @BindView(R.id.ptrLayout)
    public SwipeRefreshLayout ptrLayout;

    // Extra key under which initData expects the ShopCarParkingInfo.
    public static final String entityKey = "entity";

    // Accessor used by the helper classes of this screen
    public static BasePresenter2 presenterOf(ParkingLotActivity activity) {
        // Lets helper classes reach the injected presenter as BasePresenter2.
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_lot;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        // The title is stored in the header, but the header bar is hidden; ivBack provides
        // navigation instead.
        setHeaderTitle(getTitle().toString());
        getTitleHeaderBar().setVisibility(View.GONE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        llContent.setFitsSystemWindows(true);
        // Shifts the back icon below the transparent status bar by its height plus 3dp, as on the
        // exchange screen.
        ConstraintLayout.LayoutParams ivParams = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        ivParams.topMargin = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 3f);
        ivBack.setLayoutParams(ivParams);
    }

    @Override
    public void initData() {
        ptrLayout.setOnRefreshListener(new RefreshListener(this));
        // Launching without extras makes requireNonNull throw. A bundle lacking entityKey passes
        // null to the presenter.
        mPresenter.showParkingInfo((ShopCarParkingInfo) Objects.requireNonNull(getIntent().getExtras()).getSerializable(entityKey));
        mPresenter.loadTicketInfo();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads ticket info whatever the request or result code.
        mPresenter.loadTicketInfo();
    }

    @Override
    @OnClick({R.id.tv_bind_button, R.id.tv_action_button, R.id.ivParkingLotCertificate, R.id.ivBack})
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // Dispatch on the clicked view's id.
        switch (v.getId()) {
            case R.id.tv_bind_button:
                ActivityNavigator.startActivity(this, SolneNorNumberActivity.class);
                break;
            case R.id.tv_action_button:
                // The tag is the plate number that showCarPanel stored on this button.
                mPresenter.showCarOrder(v.getTag().toString());
                break;
            case R.id.ivParkingLotCertificate:
                mPresenter.showTicketDialog();
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with initData, this means ticket info is loaded on first start and again on
        // each return to the foreground.
        mPresenter.loadTicketInfo();
    }

    @Override
    public void showExchangeFailed() {
        ExchangeCouponFailedDialog.newInstance(true).show(getSupportFragmentManager());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ParkingLotComponent.builder()
                .initialize(appComponent)
                .parkingLotModule(new ParkingLotModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean enableDefaultBack() {
        return false;
    }

    @Override
    public int getTitleBarStyle() {
        return 5;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMemberInfo(MemberInfo memberInfo, UserEntity user) {
        // The grade view shows the member's points, and the phone number is shown masked.
        this.tvParkingLotUserGrade.setText(String.valueOf(memberInfo.points));
        this.tvParkingLotUserPhone.setText(PhoneUtils.maskPhone(user.mobile));
        this.tvParkingLotUserLevel.setText(user.mType);

        final String memberType;
        // A null or empty member type becomes "", which the map gives the same label as code "1".
        if (TextUtils.isEmpty(user.mType)) memberType = "";
        else memberType = user.mType;

        Map<String, String> displayUserLevel = new HashMap<>(5);
        displayUserLevel.put("", "普卡");
        displayUserLevel.put("1", "普卡");
        displayUserLevel.put("2", "银卡");
        displayUserLevel.put("3", "金卡");
        displayUserLevel.put("4", "钻石");
        final String userLevel = displayUserLevel.get(memberType);
        // The level label is followed by a formatted string containing the raw type code.
        this.tvParkingLotUserLevel.setText(userLevel + ResourceUtils.getFormattedString(R.string.parking_grade_member, memberType));

        // Expenses are shown in units of ten, capped at 500
        int progress = 0, max = 0;
        // Unless both expense strings are present, the bar stays at 0/0. Current expenses may be
        // decimal, but the maximum must be integer text or Integer.parseInt throws
        // NumberFormatException. Example: "1234.5" and "8000" give 123 and 800, capped to
        // "123/500".
        if (!TextUtils.isEmpty(user.getCurrentExpenses()) && !TextUtils.isEmpty(user.getMaxExpenses())) {
            int currentTens = (int) (Double.parseDouble(user.getCurrentExpenses()) / 10);
            int maxTens = Integer.parseInt(user.getMaxExpenses()) / 10;

            progress = Math.min(500, currentTens);
            max = Math.min(500, maxTens);
        }
        this.tvParkingLotUserLevelValue.setText(progress + "/" + max);
        // The maximum is set first, because ProgressBar clamps progress to the maximum it
        // currently holds.
        this.pbParkingLotUserLevel.setMax(max);
        this.pbParkingLotUserLevel.setProgress(progress);
    }

    @Override
    public void showParkingName(ShopCarParkingInfo shopCarParkingInfo) {
        // Shows the localized lot label joined to the lot's name with " - ".
        tvParkingLotName.setText(getString(R.string.parking_lot_name) + " - " + shopCarParkingInfo.parkName);
    }

    @Override
    public void showCertificate(ActivityTypeInfo activityTypeInfo) {
        ivParkingLotCertificate.setVisibility(View.VISIBLE);
        // An empty image URL falls back to the bundled certificate icon; otherwise Glide loads the
        // URL.
        if (TextUtils.isEmpty(activityTypeInfo.imageUrl))
            ivParkingLotCertificate.setImageResource(R.drawable.icon_certificate_exchange);
        else {
            GlideUtils.loadImage(this, ivParkingLotCertificate, activityTypeInfo.imageUrl);
        }
    }

    @Override
    public void hideCertificate() {
        ivParkingLotCertificate.setVisibility(View.GONE);
    }

    @Override
    public void openExchangeCoupon(ActivityTypeInfo activityTypeInfo, int points, String plateNumberID, String parkingID) {
        // Fills the four extras that ExchangeCouponActivity.initData reads. The parking ID is sent
        // under parkNameKey.
        ActivityNavigator.startActivityWithIntent(this, ExchangeCouponActivity.class,
                intent -> intent.putExtra(ExchangeCouponActivity.entityKey, activityTypeInfo)
                        .putExtra(ExchangeCouponActivity.pointsKey, points)
                        .putExtra(ExchangeCouponActivity.carNumberKey, plateNumberID)
                        .putExtra(ExchangeCouponActivity.parkNameKey, parkingID));
    }

    @Override
    public void openPayment(String shopSid, String plateNumber, CarParkOrderInfo carParkOrderInfo) {
        // The payment extras are set by ParkingIntentExtrasSetter from the shop id, plate and
        // order.
        ActivityNavigator.startActivityWithIntent(this, PaymentActivity.class, new ParkingIntentExtrasSetter(this, shopSid, plateNumber, carParkOrderInfo));
    }

    @Override
    public void showCarStatus(List<CarInfo> carList) {
        // Only the first car decides the panel. No cars shows the bind panel. A car with no order
        // shows the no-parking panel. Order status 1 shows the payment panel, and any other status
        // shows the car-number panel.
        if(carList == null || carList.size() == 0){
            showCarPanel(clParkingLotBindLayout,null);
        }else{
            CarInfo carInfo = carList.get(0);
            CarParkOrderInfo orderInfo = carInfo.orderInfo;
            if(orderInfo == null){
                showCarPanel(clParkingLotNoParkingContent,carInfo);
            }else if(orderInfo.orderStatus == 1){
                showCarPanel(clParkingLotPaymentSceneContent,carInfo);
            }else {
                showCarPanel(clParkingLotCarNumber,carInfo);
            }
        }
    }

    // Panels are compared by reference, so visiblePanel must be one of the four bound fields.
    public void showCarPanel(View visiblePanel, CarInfo info) {
        clParkingLotBindLayout.setVisibility(visiblePanel == clParkingLotBindLayout ? View.VISIBLE : View.GONE);
        clParkingLotCarNumber.setVisibility(visiblePanel == clParkingLotCarNumber ? View.VISIBLE : View.GONE);
        clParkingLotPaymentSceneContent.setVisibility(visiblePanel == clParkingLotPaymentSceneContent ? View.VISIBLE : View.GONE);
        clParkingLotNoParkingContent.setVisibility(visiblePanel == clParkingLotNoParkingContent ? View.VISIBLE : View.GONE);
        // A null car, which showCarStatus passes for the bind panel, stops after the visibility
        // changes.
        if (info == null) return;
        TextView tvPlateNumber = null;
        if (visiblePanel == clParkingLotCarNumber) {
            // The car-number panel shows entry time, elapsed time and fee in yuan, all read from
            // orderInfo.
            tvPlateNumber = visiblePanel.findViewById(R.id.tv_plate_number_2);
            ((TextView) visiblePanel.findViewById(R.id.tv_start_time_value)).setText(TimeUtils.formatDate(info.orderInfo.enterTime, "yyyy-MM-dd HH:mm:ss"));
            ((TextView) visiblePanel.findViewById(R.id.tv_running_time_value)).setText(TimeUtils.formatDuration(info.orderInfo.time));
            ((TextView) visiblePanel.findViewById(R.id.tv_parking_money_value)).setText(getString(R.string.yuan_unit, info.orderInfo.paymentMoney));
        } else if (visiblePanel == clParkingLotPaymentSceneContent) {
            // The payment panel shows the payment time in place of the fee.
            tvPlateNumber = visiblePanel.findViewById(R.id.tv_payment_plate_number);
            ((TextView) visiblePanel.findViewById(R.id.tv_start_time_value)).setText(TimeUtils.formatDate(info.orderInfo.enterTime, "yyyy-MM-dd HH:mm:ss"));
            ((TextView) visiblePanel.findViewById(R.id.tv_running_time_value)).setText(TimeUtils.formatDuration(info.orderInfo.time));
            ((TextView) visiblePanel.findViewById(R.id.tv_payment_time_value)).setText(TimeUtils.formatDate(info.orderInfo.paymentTime, "yyyy-MM-dd HH:mm:ss"));
        } else if (visiblePanel == clParkingLotNoParkingContent) {
            // The no-parking panel shows only the plate number, which the block below sets again.
            tvPlateNumber = visiblePanel.findViewById(R.id.tv_plate_number);
            tvPlateNumber.setText(info.carNumber);
        }

        if (tvPlateNumber != null) {
            tvPlateNumber.setText(info.carNumber);
            // An 8-character plate gets the green end icon; any other length clears the end
            // drawable.
            if(info.carNumber.length() == 8){
                tvPlateNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.general_icon_green,0);
            }else{
                tvPlateNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            }
        }
        // The tag always goes on the action button inside clParkingLotCarNumber, whichever panel
        // is visible. onClick reads it from there.
        clParkingLotCarNumber.findViewById(R.id.tv_action_button).setTag(info.carNumber);
    }
}
