/*
 * Shows a car park order for payment and delegates the payment work to the injected presenter.
 * initData reads the park id, car number and order from the launching intent, hands them to the
 * presenter and asks it to query the order. The presenter answers through showOrderInfo,
 * showTickets, startWechatPay, navigateToPaySuccess and showDataError. Tapping the commit view
 * calls submitPayment. startWechatPay serialises the signed order with Gson and passes it to
 * WechatPayRequest, with this activity as the callback. The payment status is rechecked on every
 * resume and after a pay error.
 */
package com.beltatro.android_m.vp.car.payment;

import tracking.ClickTracker;

import app.contract.PaymentContract;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.android_m.vp.car.PaymentSuccessActivity;

import app.di2.AppComponent;
import app.payment.di.DaggerPaymentComponent;
import app.belnoro.OutTimeIntentSetter;
import app.belnoro.PaymentModule;
import app.belnoro.PaymentPresenter;
import app.belnoro.TicketSelectListener;
import app.wechat.WechatPayRequest;
import app.shop.ui.ActivityNavigator;
import app.shop.ui.TimeUtils;

import util.ScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PaymentActivity extends TitleBaseActivity<PaymentPresenter> implements View.OnClickListener, PaymentContract.View, WechatPayRequest.Callback {
    /**
     * Intent extra keys read in initData. EXTRA_ORDER must hold a Serializable CarParkOrderInfo,
     * because initData casts it to that type.
     */
    public static final String EXTRA_PARK_SID = "parkSid";
    public static final String EXTRA_CAR_NUMBER = "carNumber";
    public static final String EXTRA_ORDER = "order";

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvCarNumber)
    public TextView tvCarNumber;
    @BindView(R.id.tvParkingLotMoney)
    public TextView tvParkingLotMoney;
    @BindView(R.id.tvParkingLotTime)
    public TextView tvParkingLotTime;
    @BindView(R.id.tvParkingLotBeginTime)
    public TextView tvParkingLotBeginTime;
    @BindView(R.id.tvParkingLotEndTime)
    public TextView tvParkingLotEndTime;
    @BindView(R.id.tvPaymentMoney)
    public TextView tvPaymentMoney;
    @BindView(R.id.tvDeductionMoney)
    public TextView tvDeductionMoney;
    @BindView(R.id.cvDeductionMoney)
    public View cvDeductionMoney;
    @BindView(R.id.llPaymentTicketList)
    public LinearLayout llPaymentTicketList;
    @BindView(R.id.clPaymentTicketList)
    public View clPaymentTicketList;
    @BindView(R.id.tvPaymentCommit)
    public View tvPaymentCommit;

    /**
     * Holds one inflated view per shown ticket and is rebuilt together with llPaymentTicketList.
     * Whether it is empty decides if the ticket section is visible.
     */
    public List<View> paymentTicketViews = new ArrayList<>();
    /**
     * Set in initViews, and showTickets depends on it, so tickets can only be shown after
     * initViews has run.
     */
    public LayoutInflater inflater;

    @Override
    public void initData() {
        String parkSid = this.getIntent().getStringExtra(EXTRA_PARK_SID);
        String carNumber = this.getIntent().getStringExtra(EXTRA_CAR_NUMBER);
        // getSerializableExtra gives null when the extra is missing. The cast keeps that null, and
        // it is passed on to the presenter.
        CarParkOrderInfo orderInfo = (CarParkOrderInfo) this.getIntent().getSerializableExtra(EXTRA_ORDER);
        this.mPresenter.setCarInfo(parkSid, carNumber, orderInfo);
        // Runs after setCarInfo, so the presenter already holds the intent values when the query
        // starts.
        this.mPresenter.queryCarOrder();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The shared title bar is hidden. The layout's own title bar is drawn under a transparent
        // status bar instead.
        this.getTitleHeaderBar().setVisibility(View.GONE);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.findViewById(R.id.cl_title_bar).setFitsSystemWindows(true);
        // The cast requires ivBack to sit directly in a ConstraintLayout. Its top margin becomes
        // the status bar height plus 3 dp. For example, a 72 px status bar at density 3 gives 72 +
        // 9 = 81 px, which keeps the icon below the transparent status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.ivBack.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dpToPx(this, 3.0F);
        this.ivBack.setLayoutParams(layoutParams);
        this.inflater = LayoutInflater.from(this);
    }

    @Override
    public void initIntentParams(Intent data) {
    }

    @Override
    public int getTitleBarStyle() {
        return 5;
    }

    @Override
    public boolean enableDefaultBack() {
        // Default back handling is switched off. The ivBack click in onClick finishes the activity
        // instead.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a PaymentModule bound to this view, then
        // injects this activity. That supplies the mPresenter used by every other method here.
        DaggerPaymentComponent.builder().initialize(appComponent).paymentModule(new PaymentModule(this)).build().inject(this);
    }

    @Override
    @OnClick({R.id.tvPaymentCommit, R.id.ivBack})
    public void onClick(View v) {
        // Each handled click is reported to ClickTracker before the switch acts on it.
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvPaymentCommit:
                this.mPresenter.submitPayment();
                break;
        }
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void showOrderInfo(CarParkOrderInfo orderInfo) {
        this.tvCarNumber.setText(orderInfo.carNumber);
        // Only a plate of exactly 8 characters gets the trailing car_number_icon. Any other length
        // clears the end drawable, so a repeated call never leaves a stale icon. carNumber must
        // not be null here.
        if (orderInfo.carNumber.length() == 8) {
            this.tvCarNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.car_number_icon, 0);
        } else {
            this.tvCarNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        this.tvParkingLotMoney.setText(this.getString(R.string.cash_symbol, orderInfo.orderMoney));
        this.tvParkingLotTime.setText(TimeUtils.formatDuration(orderInfo.time));
        this.tvParkingLotBeginTime.setText(TimeUtils.formatDate(orderInfo.enterTime, "yyyy-MM-dd HH:mm:ss"));
        this.tvPaymentMoney.setText(this.getString(R.string.cash_symbol, orderInfo.paymentMoney));
        // compareTo ignores scale, so a zero written with any number of decimals counts as zero
        // and hides the deduction row. Any non-zero amount, such as 1.50, shows it.
        if ((new BigDecimal(orderInfo.discountMoney)).compareTo(BigDecimal.ZERO) != 0) {
            cvDeductionMoney.setVisibility(View.VISIBLE);
            this.tvDeductionMoney.setText(this.getString(R.string.cash_symbol, orderInfo.discountMoney));
        } else {
            cvDeductionMoney.setVisibility(View.GONE);
        }

        // The end time is filled only when orderStatus is 2. Otherwise the view keeps the text it
        // already had.
        if (orderInfo.orderStatus == 2) {
            this.tvParkingLotEndTime.setText(TimeUtils.formatDate(orderInfo.outTime, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public void showTickets(List<CarParkOrderInfo.Ticket> tickets) {
        // Runs for the intent's order and again for the queried one, so the list is rebuilt.
        llPaymentTicketList.removeAllViews();
        paymentTicketViews.clear();
        if (tickets != null) {
            for (CarParkOrderInfo.Ticket ticket : tickets) {
                // Inflated with the list as parent for layout params but not attached, then added
                // explicitly below. The root of item_payment_ticket must be a TextView for the
                // cast to work.
                TextView view = (TextView) inflater.inflate(R.layout.item_payment_ticket, llPaymentTicketList, false);
                view.setText(ticket.ticketSn);
                // The tag carries the Ticket with its view. Each view gets its own
                // TicketSelectListener, which is bound to this activity.
                view.setTag(ticket);
                view.setOnClickListener(new TicketSelectListener(this));
                paymentTicketViews.add(view);
                llPaymentTicketList.addView(view);
            }
        }
        // A null or empty list hides the whole ticket section.
        clPaymentTicketList.setVisibility(paymentTicketViews.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void navigateToPaySuccess(long order) {
        // The order value goes to OutTimeIntentSetter, which builds the success screen's intent.
        // Finishing afterwards removes the payment page from the back stack.
        ActivityNavigator.startActivityWithIntent(this, PaymentSuccessActivity.class, new OutTimeIntentSetter(this, order));
        this.finish();
    }

    @Override
    public void startWechatPay(OrderSignInfo orderSign) {
        WechatPayRequest wechatPayRequest = new WechatPayRequest(this);
        // Because this activity is passed as the callback, the result comes back through
        // onSuccess, onCancel or onError.
        wechatPayRequest.pay((new Gson()).toJson(orderSign), this);
    }

    /**
     * Nothing happens here. The status check in onResume runs when the user comes back to this
     * screen.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(int errorCode) {
        // ERROR_PAY rechecks the payment status instead of showing a message. Codes other than
        // these three are ignored.
        switch (errorCode) {
            case WechatPayRequest.NO_OR_LOW_WX:
                this.showMessage(getString(R.string.pay_message_unknown_error));
                break;
            case WechatPayRequest.ERROR_PAY_PARAM:
                this.showMessage(getString(R.string.pay_message_installed_version_not_supported));
                break;
            case WechatPayRequest.ERROR_PAY:
                this.mPresenter.checkPaymentStatus();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation and each return from
        // another app, so the status is checked repeatedly.
        this.mPresenter.checkPaymentStatus();
    }

    @Override
    public void showDataError() {
        // Only shows a message. The screen stays open.
        showMessage(getString(R.string.pay_load_error));
    }
}
