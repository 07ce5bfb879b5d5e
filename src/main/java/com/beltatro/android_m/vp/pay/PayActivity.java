/*
 * Drives the pay screen through a PayPresenter injected in setupActivityComponent. initData asks
 * for the order's status, and the presenter answers through the PayContract.View methods here,
 * which fill the amount, the goods list, the countdown and the title. orderId and price come from
 * the intent; price may instead be filled from the first order result. A pay button stores its
 * channel in payChannel before asking for the sign, and openOldPay reads that channel to choose
 * the WeChat or Alipay request.
 */
package com.beltatro.android_m.vp.pay;

import alipay.AliPayRequest;

import app.di2.AppComponent;
import app.home.list.PayOrderDetailAdapter;
import app.shop.ui.ActivityNavigator;
import app.wechat.WechatPayRequest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.android_m.entity.PaySignEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.widget.HorizontalListView;
import com.beltatro.android_m.widget.TimeView;

import pay.DaggerPayComponent;
import pay.PayContract;
import pay.PayDialogCallback;
import pay.PayModule;
import pay.PayPresenter;
import pay.PayResultCallback;

/**
 * 支付：显示订单的金额、商品和剩余支付时间，选支付宝或微信后向服务器取支付参数交给支付应用，支付应用回来后向服务器确认支付状态；
 * 0 元订单直接提交
 */
public class PayActivity extends TitleBaseActivity<PayPresenter> implements PayContract.View {

    /**
     * openOldPay tests only for PAY_CHANNEL_WECHAT; any other value takes the Alipay path.
     */
    public static final int PAY_CHANNEL_ALIPAY = 1;
    public static final int PAY_CHANNEL_WECHAT = 2;

    public LinearLayout mAliPay;
    public LinearLayout mWxPay;
    public TextView mShowMoney;
    public HorizontalListView staff_list;
    public View view;
    public TimeView tv_time;
    public View viewCover;
    public View tvZeroCommit;
    public View ll_no_zero_pay_type;

    public String orderId;
    /**
     * Null or empty when the intent had no price; showPayResult then copies the order's money into
     * it once.
     */
    public String price;
    public int payChannel = PAY_CHANNEL_ALIPAY;
    public PayOrderDetailAdapter detailAdapter;

    /**
     * These six static accessors each return the same mPresenter and differ only in name.
     */
    public static PayPresenter presenterForAlipaySuccessCheck(PayActivity activity) {
        return activity.mPresenter;
    }

    public static PayPresenter presenterForAlipaySuccess(PayActivity activity) {
        return activity.mPresenter;
    }

    public static PayPresenter presenterForAlipayErrorCheck(PayActivity activity) {
        return activity.mPresenter;
    }

    public static PayPresenter presenterForAlipayError(PayActivity activity) {
        return activity.mPresenter;
    }

    public static PayPresenter presenterForWechatSuccess(PayActivity activity) {
        return activity.mPresenter;
    }

    public static PayPresenter presenterForWechatRetry(PayActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // PayModule receives this activity; inject then fills this activity's injected fields.
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initIntentParams(Intent intent) {
        // Missing extras leave these null; price is checked with TextUtils.isEmpty before use,
        // while orderId is passed on as it is.
        orderId = intent.getStringExtra("orderNo");
        price = intent.getStringExtra("price");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle(R.string.pay_title);
        // Starts with no data; showPayResult hands it the PayEntity later.
        detailAdapter = new PayOrderDetailAdapter(null);
        staff_list.setAdapter(detailAdapter);
        if (!TextUtils.isEmpty(price)) {
            showMoney(price);
        }
        // Tapping the cover shown by showRetryHint hides it and repeats the status query.
        viewCover.setOnClickListener(v -> {
            viewCover.setVisibility(View.GONE);
            initData();
        });
    }

    @Override
    public void initData() {
        mPresenter.queryOrderStatus(orderId);
    }

    /**
     * Each pay button sets payChannel before querySignInfo, so openOldPay uses the channel tapped
     * last; the zero-amount button submits through payByOrder instead.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ali_pay:
                payChannel = PAY_CHANNEL_ALIPAY;
                mPresenter.querySignInfo(orderId);
                break;
            case R.id.button_wechat_pay:
                payChannel = PAY_CHANNEL_WECHAT;
                mPresenter.querySignInfo(orderId);
                break;
            case R.id.tv_zero_commit:
                mPresenter.payByOrder(orderId);
                break;
        }
    }

    /**
     * 金额为 0 的订单不需要选支付方式，只显示提交按钮
     */
    private void showMoney(String money) {
        mShowMoney.setText(getString(R.string.pay_money, money));
        // The parsed value is compared exactly: "0" and "0.00" both count as zero and show only
        // the submit button, while "12.50" shows the pay types. A string that is not a number
        // throws NumberFormatException.
        boolean zero = Double.parseDouble(money) == 0;
        tvZeroCommit.setVisibility(zero ? View.VISIBLE : View.GONE);
        ll_no_zero_pay_type.setVisibility(zero ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPayResult(PayEntity payEntity) {
        OrderItemEntity order = payEntity.getData().getOrder();
        // Runs only when no price came from the intent, so the intent's amount is never replaced.
        if (TextUtils.isEmpty(price)) {
            price = order.getOrderMoney();
            showMoney(price);
        }
        detailAdapter.setPayEntity(payEntity);
        // The goods list is hidden when the order's details are null or empty.
        view.setVisibility(order.getOrderDetails() == null || order.getOrderDetails().isEmpty() ? View.GONE : View.VISIBLE);
        tv_time.setTime(order.getLeftTime());
    }

    /**
     * 1 为已支付，2 为 0 元订单已提交，其他为未支付
     */
    @Override
    public void setPayStatus(int payStatus) {
        // Example: 1 or 2 sets the paid title and hides both pay controls; 0 or 3 sets the unpaid
        // title and leaves the controls as showMoney left them.
        boolean paid = payStatus == 1 || payStatus == 2;
        setHeaderTitle(paid ? R.string.pay_status_paid : R.string.pay_status_unpaid);
        if (paid) {
            tvZeroCommit.setVisibility(View.GONE);
            ll_no_zero_pay_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void openPayUrl(String payUrl) {
        ActivityNavigator.openWebPage(this, payUrl);
    }

    @Override
    public void openOldPay(String paySign) {
        // Any channel other than WeChat, including the default, goes to Alipay.
        if (payChannel == PAY_CHANNEL_WECHAT) {
            new WechatPayRequest(this).pay(paySign, new PayResultCallback(this));
        } else {
            new AliPayRequest(this, paySign, new PayDialogCallback(this)).pay();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the zero-amount submit button is toggled; the pay-type buttons are not changed.
        tvZeroCommit.setEnabled(enabled);
    }

    /**
     * 订单没取到：盖住页面，点一下重新加载
     */
    @Override
    public void showRetryHint() {
        viewCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Hides the same goods-list view that showPayResult toggles.
        view.setVisibility(View.GONE);
    }

    @Override
    public void showPaySuccess() {
        showMessage(getString(R.string.pay_success));
    }

    @Override
    public void showPayFailed() {
        showMessage(getString(R.string.pay_failed));
    }

    /**
     * 支付参数由 openOldPay 交给支付应用
     */
    @Override
    public void showSignResult(PaySignEntity paySign, String alipaySign) {
    }

    /**
     * 支付宝正在处理：结果未定，提示后等用户回到页面再查
     */
    public void onPayProcessing() {
        showMessage(getString(R.string.pay_processing));
    }
}
