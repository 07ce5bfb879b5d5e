/*
 * Order confirmation screen driven by a presenter: the activity shows what the presenter sends and
 * passes each user action back to it. initData connects a RecyclerView to an OrderAdapter and asks
 * the presenter to load the order from the request read in initIntentParams. The presenter answers
 * through OrderView callbacks such as showOrderBody, refreshOrderBody, showMoneyAndNum and
 * setEnabled. Taps on list items reach handleEvent, which asks the presenter for coupons,
 * promotions or the invoice dialog, or opens address selection. Results from those dialogs and
 * from the address screen go back to the presenter, and the payment step is reached through
 * gotoPay.
 */
package com.beltatro.android_m.vp.n_order;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.BaseWheelDialog;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.coupons.ui.history.HistoryActivity;
import com.beltatro.android_m.vp.coupons.ui.order.SelectCouponsDialog;
import com.beltatro.android_m.vp.coupons.ui.order.SelectOtherCouponsDialog;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressActivity;
import com.beltatro.android_m.weiget.SimpleTitleBar;

import app.order.confirm.OrderContract;
import app.order.confirm.OrderConfirmPresenter;

import app.order.di.DaggerOrderComponent;

import app.di2.AppComponent;
import app.di3.ActivityModule;

import app.shop.ui.ActivityNavigator;

import items.SortItem;

import java.io.Serializable;
import java.util.List;

import orderitem.AddressDisplay;
import orderitem.Invoice;
import orderitem.ProductDisplay;

import orderitem.CouponItem;
import orderitem.FreightCouponItem;
import orderitem.GrouponCouponItem;
import orderitem.InvoiceItem;

@SuppressLint("NonConstantResourceId")
public class OrderActivity extends TitleBaseActivity<OrderConfirmPresenter> implements OrderContract.OrderView, View.OnClickListener {

    /**
     * Request code for the address screen. onActivityResult also compares the result code with
     * this value.
     */
    public static final int REQUEST_ADDRESS = 100;

    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.titleBar)
    public SimpleTitleBar titleBar;


    /**
     * 支付部分
     */
    @BindView(R.id.rl_confirm_container)
    public ViewGroup rl_confirm_container;

    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_confirm_amount_freight)
    public TextView tv_confirm_amount_freight;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    public OrderAdapter adapter;
    /**
     * Read from the "requestBody" extra and sent once to the presenter in initData; it is null if
     * the extra is absent.
     */
    public RequestOrderInfo requestOrderInfo;

    @Override
    @OnClick(R.id.tv_confirm)
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The presenter decides what confirmation does; setEnabled is how the view side turns this
        // button on or off.
        mPresenter.confirmOrder();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the order component on top of the app-wide component and injects this activity;
        // the activity's dependencies come from this injection.
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return 2131493172;
    }

    /**
     * The adapter must exist before the presenter is asked for data, because showOrderBody and
     * refreshOrderBody use it.
     */
    @Override
    public void initData() {
        adapter = new OrderAdapter();
        // Every item tap goes to handleEvent with the tapped item; the view and position are not
        // used.
        adapter.setItemClickListener((view, position, item) -> handleEvent(item));
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(adapter);
        // Relies on requestOrderInfo having been read by initIntentParams before this call.
        mPresenter.submitOrderInfo(requestOrderInfo);


    }


    @Override
    public void initIntentParams(Intent intent) {
        requestOrderInfo = intent.getParcelableExtra("requestBody");
    }

    @Override
    public void initViews(Bundle bundle) {
        // The base class's title bar is hidden and the titleBar view from this layout is used
        // instead. Its right action opens the coupon history screen and its left action acts as
        // back.
        hideTitleBar();
        titleBar
                .setRightClickListener(v -> {
                    ClickTracker.onClick(v);
                    ActivityNavigator.startActivity(this,HistoryActivity.class);
                })
                .setLeftClickListener(v -> {
                    ClickTracker.onClick(v);
                    onBackPressedSupport();
                })
                .setCenterTitle(getTitle());

    }

    @Override
    public void showOrderBody(List<SortItem> items) {
        // Only stores the list; the adapter is not notified here.
        adapter.setItems(items);


    }

    @Override
    public void refreshOrderBody() {
        // Rebinds every row from the adapter's current list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: a result with an "address" extra sends that address's sid. A result with no
        // data and result code 100 sends "-1". Any other result leaves the address unchanged.
        if (requestCode == REQUEST_ADDRESS) {
            if (data != null) {
                Serializable serializable = data.getSerializableExtra("address");
                if (serializable != null) {
                    DeliveryAddressEntity address = (DeliveryAddressEntity) serializable;
                    mPresenter.setAddressId(address.sid);
                }
            } else if (resultCode == REQUEST_ADDRESS) {
                mPresenter.setAddressId("-1");
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        tv_confirm.setEnabled(enabled);
    }

    /**
     * CouponItem and FreightCouponItem return after their own branch. A GrouponCouponItem opens
     * its group's coupons and is then still tested against the second chain below. Item types
     * matched by neither chain are ignored.
     */
    private void handleEvent(SortItem event) {
        if (event instanceof CouponItem) {
            mPresenter.showCouponGroups();
            return;
        } else if (event instanceof FreightCouponItem) {
            FreightCouponItem freightCouponItem = (FreightCouponItem) event;
            // With no freight to pay or to cover the click is ignored.
            if (freightCouponItem.isVisible()) {
                mPresenter.showCoupons(freightCouponItem.getGroupIndex());
            }
            return;
        } else if (event instanceof GrouponCouponItem) {
            GrouponCouponItem grouponCouponItem = (GrouponCouponItem) event;
            mPresenter.showCoupons(grouponCouponItem.getGroupIndex());
        }
        if (event instanceof AddressDisplay) {
            openAddressSelection((AddressDisplay) event);
            //地址选择
        } else if (event instanceof ProductDisplay && ((ProductDisplay) event).hasPromotions()) {
            showPromotion((ProductDisplay) event);
        } else if (event instanceof InvoiceItem || event instanceof Invoice) {
            mPresenter.showInvoiceDialog();

        }

    }


    @Override
    public void showInvoiceDialog(Invoice model) {
        // The chosen invoice, null when the user picks no invoice, goes straight to the presenter.
        // The callback returns null because the result type is Void.
        InvoiceDialog.newInstance(model, invoice -> {

            mPresenter.setInvoice(invoice);
            return null;
        }).show(getSupportFragmentManager());
    }

    @Override
    public void showPromotion(ProductDisplay model) {
        // The info picked on the wheel is applied to this same product.
        BaseWheelDialog.getInstance(model.getPromotions())
                .setOnWheelSelectedListener((setId, itemName, info) -> mPresenter.applyPromotion(model, info))
                .show(getSupportFragmentManager());
    }


    @Override
    public void showCouponGroups(List<SelectCouponsInfo> couponInfo, List<SelectCouponsInfo> groupCouponInfo) {
        SelectCouponsDialog.newInstance(couponInfo, groupCouponInfo, listResult -> {
            // The combined coupon dialog passes group index 0, while showCoupons passes the group
            // it was opened for.
            mPresenter.updateProducts(listResult, 0);
            return null;
        }).show(getSupportFragmentManager());
    }

    @Override
    public void showCoupons(List<SelectCouponsInfo> couponInfo, String couponAmount, int groupId) {
        SelectOtherCouponsDialog.newInstance(couponInfo, couponAmount, groupId, listResult -> {
            mPresenter.updateProducts(listResult, groupId);
            return null;
        }).show(getSupportFragmentManager());
    }


    @Override
    public void showMoneyAndNum(String totalMoney, String sendCost, int goodsNum) {
        tv_money.setText(totalMoney);
        // Arguments follow the string's placeholder order: goods count first, then the
        // send cost.
        String freightText = getResources().getString(2131755644, goodsNum, sendCost);

        tv_confirm_amount_freight.setText(freightText);
    }

    @Override
    public void gotoPay(Bundle extras) {
        // finish() runs after payment starts, so the confirmation screen leaves the back stack.
        ActivityNavigator.startActivityWithIntent(this, PayActivity.class, intent -> intent.putExtras(extras));
        finish();

    }

    private void openAddressSelection(AddressDisplay address) {
        Intent intentAddress = new Intent(this, DeliveryAddressActivity.class);
        // Passes the current address sid so it can be preselected, or the noAddress flag when
        // there is none. selectAddress is set in both cases.
        if (address.hasAddress()) {
            intentAddress.putExtra("IntentAddress", address.getAddressSid());
        } else {
            intentAddress.putExtra("noAddress", true);
        }
        intentAddress.putExtra("selectAddress", true);
        // The reply is handled in onActivityResult under REQUEST_ADDRESS.
        startActivityForResult(intentAddress, REQUEST_ADDRESS);
    }


}
