/*
 * Drives the order confirmation screen. It reads the cart from the launching intent and asks the
 * presenter either to load order data or, for self-pickup carts, to submit straight away. It then
 * renders the presenter's callbacks into an expandable list: the header shows the delivery
 * address, and the footer holds coupon, first-order coupon, point deduction, discount and invoice
 * rows. Coupon and point pickers are opened by listener classes that reach this activity's fields
 * through the static accessors at the end, while the chosen coupon and point sids are written into
 * the presenter's orderParam. Invoice choices are kept as label strings and turned into presenter
 * calls just before submitOrder. EventBus delivers address edits and close requests between the
 * registration in onCreate and the unregistration in onDestroy.
 */
package com.beltatro.android_m.vp.order;

import org.greenrobot.eventbus.EventBus;

import app.home.list.CartExpandableAdapter;

import tracking.ClickTracker;

import util.PriceFormatter;
import util.ShareLinkBuilder;

import event.DeliveryAddressEvent;
import event.CartTotalEvent;
import events.OrderCloseEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.OrderInitAgainEntity.SortProductBean.BrandcouponsBean;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartToConfirmEntity;
import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.PointActityEntity;
import com.beltatro.android_m.entity.PointActivityBean;
import com.beltatro.android_m.entity.SortProductEntity;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.di2.AppComponent;

import confirmorder.AddressClickListener;
import confirmorder.ConfirmOrderComponent;
import confirmorder.ConfirmOrderModule;
import confirmorder.ConfirmOrderPresenter;
import confirmorder.ConfirmOrderContract;
import confirmorder.CouponWheelClickListener;
import confirmorder.GroupClickListener;
import confirmorder.InvoiceDialogClickListener;
import confirmorder.PointWheelClickListener;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.EventTracker;
import app.shop.ui.ResourceUtils;

/**
 *确认订单
 */
public class ConfirmOrderActivity extends TitleBaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.ConfirmOrderView
        ,View.OnClickListener, ConfirmOrderPresenter.PriceFlagCallback {

    /**
     * Shows the order total as the raw value of getTotalMoney, set in onOrderInitLoaded without
     * going through PriceFormatter.
     */
    @BindView(R.id.tv_amount_cart)
    public TextView mTvMoney;
    /**
     * Confirm button whose enabled state, colour and click listener are all switched by
     * setConfirmEnabled.
     */
    @BindView(R.id.btn_confirm_order)
    public TextView mTvConfirm;
    @BindView(R.id.lv_order)
    public ExpandableListView mListView;
    @BindView(R.id.ll_container)
    public LinearLayout mContainer;
    @BindView(R.id.rl_count_price)
    public RelativeLayout mConfirmContainer;
    @BindView(R.id.tv_amount_and_freight)
    public TextView mAmountAndFreight;
    /**
     * Inflated only when the cart is not self-pickup, so headerView and the address views below
     * stay null for self-pickup carts.
     */
    public View headerView;
    public View footerView;
    public TextView shopNameText;
    public TextView shopLabelText;
    public TextView productCountText;
    public TextView couponTitleText;
    public TextView couponValueText;
    public TextView deliveryTypeText;
    public TextView paymentText;
    public TextView remarkText;
    /**
     * Holds one of paperInvoiceLabel, electronicInvoiceLabel or noInvoiceLabel, and onClick
     * compares it with equals. It starts equal to noInvoiceLabel, which matches neither branch
     * there, so no invoice call is made until the dialog changes it.
     */
    public String invoiceType = "不开具发票";
    /**
     * Holds personalLabel or companyLabel once the dialog sets it. While it is still empty,
     * onClick makes no invoice call even when a paper or electronic type has been chosen.
     */
    public String invoiceTarget = "";
    public String invoiceCompanyName;
    public String invoiceTaxId;
    public String invoicePhone;
    public String invoiceEmail;
    /**
     * Set in initIntentParams from the first cart item. It decides whether the header is inflated,
     * which presenter call initData makes, and whether a missing address keeps the confirm button
     * disabled.
     */
    public boolean selfPickup;         //是否自提
    public TextView invoiceText;
    public String paperInvoiceLabel = "纸质发票";
    public String electronicInvoiceLabel = "电子发票";
    public String noInvoiceLabel = "不开具发票";
    public String personalLabel = "个人";
    public String companyLabel = "单位";
    public TextView couponText;    //订单优惠券
    public TextView firstOrderText;//首单优惠券
    public TextView discountText;
    public TextView pointsText;
    public TextView pointReduceText;
    public TextView promotionText;
    public TextView pointText;
    public TextView addressHintView;    //地址提示
    public TextView recipientNameText;   //收货人姓名
    public TextView mobileText;          //手机号
    public TextView addressDetailText;     //地址详情文本
    public LinearLayout addressSelectLayout;
    public LinearLayout invoiceLayout;
    public LinearLayout couponLayout;
    public LinearLayout firstOrderLayout;
    public LinearLayout invoiceTitleLayout;
    public LinearLayout pointLayout;
    public View addressView;
    /**
     * The parcelable cart from the intent. onOrderFeeLoaded writes fee, brand coupons and flags
     * into it before handing it to the adapter.
     */
    public CartToConfirmEntity cartEntity;
    public List<CartItemEntity> cartItems = null;
    public CartExpandableAdapter orderAdapter;
    /**
     * Stays -1 until initIntentParams copies the cart's flag. It is then passed to submitOrder and
     * refreshOrderWith.
     */
    public int orderFlag = -1;
    /**
     * Sid of the coupon found selected by bindCouponSelector, or 0 when none is. Picker listeners
     * read it through getCouponSid.
     */
    public int couponSid;
    /**
     * Parsed with Integer.valueOf, so an address sid that is not a decimal int throws
     * NumberFormatException.
     */
    public int addressSid;
    /**
     * Sid of the flagged point deduction, or 0 when none is flagged. Picker listeners read it
     * through getPointActivitySid.
     */
    public int pointSid;
    /**
     * Sum of item quantities, shown in the amount-and-freight line by onOrderInitLoaded and
     * showSendCost.
     */
    public int totalQuantity;
    public List<SortProductEntity.ProductBean> productList;
    public List<BrandcouponsBean> brandCoupons;
    @Override
    public int getLayoutId() {
        return R.layout.order_activity_confirm;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    /**
     * The module receives this activity as its view, and inject(this) fills this activity's
     * injected members.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ConfirmOrderComponent.builder()
                .appComponent(appComponent)
                .module(new ConfirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        getTitleHeaderBar().enableShowDivider(true);
        // Reset before summing because onActivityResult can run initData again. Without the reset,
        // items with qty 2 and 3 would give 5 and then 10 instead of 5 both times.
        totalQuantity = 0;
        if (cartItems != null) {
            for (CartItemEntity cartItem : cartItems) {
                totalQuantity += cartItem.getQty();
            }
        }

        // Non-self-pickup carts first load order data (coupons, points, freight); self-pickup
        // carts go straight to submitting with the cart.
        if (!selfPickup) {
            mPresenter.loadOrderInit(cartItems, cartEntity.getOrderFlag());
        } else {
            mPresenter.submitOrderWithCart(cartItems, cartEntity.getOrderFlag());
        }
        // The callback is registered only after the request above is started, so showPriceFlag
        // reaches this activity for later price-flag updates.
        mPresenter.setPriceFlagCallback(this);
    }

    @Override
    public void initIntentParams(Intent intent) {
        // The cart arrives as the "cart" parcelable extra, and cartItems and orderFlag are both
        // derived from it.
        cartEntity = intent.getParcelableExtra("cart");
        orderFlag = cartEntity.getOrderFlag();
        if (cartEntity != null) {
            cartItems = cartEntity.getList();
        }
        // Only the first item's express type is checked. If it is "0" the whole cart is treated as
        // self-pickup, while an empty or null list leaves selfPickup false.
        if (cartItems != null && cartItems.size() > 0 && TextUtils.equals(cartItems.get(0).getExpressType(),"0")) {
            selfPickup = true;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle("确认订单");
        // Self-pickup orders get no address header, so the list starts with the cart groups.
        if (!selfPickup) {
            headerView = View.inflate(this, R.layout.order_header_location, null);
            initHeaderViews();
            // The header and footer counts are checked so that calling initViews again does not
            // stack duplicate views on the list.
            if (mListView.getHeaderViewsCount() == 0) {
                mListView.addHeaderView(headerView);
            }
        }
        footerView = View.inflate(this, R.layout.order_footer_confirm, null);
        initFooterViews();
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(footerView);
        }
        showLoading();
    }

    /**
     * Resolves every footer row into its field, and must finish before initClickListeners, which
     * uses addressSelectLayout.
     */
    private void initFooterViews() {
        pointText = (TextView) footerView.findViewById(R.id.tv_point_activity);

        pointLayout = (LinearLayout) footerView.findViewById(R.id.layout_point);
        couponLayout = (LinearLayout) footerView.findViewById(R.id.layout_coupon);
        firstOrderLayout = (LinearLayout) footerView.findViewById(R.id.layout_first_order_confirm);

        couponText = (TextView) footerView.findViewById(R.id.tv_coupon);
        firstOrderText = (TextView) footerView.findViewById(R.id.tv_first_order_confirm);
        promotionText = (TextView) footerView.findViewById(R.id.tv_promotion);
        promotionText.setText("10.17~27日首次在APP下单，满100减5元");
        discountText = (TextView) footerView.findViewById(R.id.tv_discount);
        pointsText = (TextView) footerView.findViewById(R.id.tv_points);
        pointReduceText = (TextView) footerView.findViewById(R.id.tv_point_reduce);
        invoiceText = (TextView) footerView.findViewById(R.id.tv_invoice_confirm_order);

        addressSelectLayout = (LinearLayout) footerView.findViewById(R.id.layout_select_address);
        invoiceLayout = (LinearLayout) footerView.findViewById(R.id.layout_invoice_confirm);
        invoiceTitleLayout = (LinearLayout) footerView.findViewById(R.id.invoice_title);
        initClickListeners();
    }

    private void initHeaderViews() {
        addressDetailText = (TextView) headerView.findViewById(R.id.tv_receiver_address);
        recipientNameText = (TextView) headerView.findViewById(R.id.tv_associate_name);
        mobileText = (TextView) headerView.findViewById(R.id.tv_received_phone);
        addressHintView = (TextView) headerView.findViewById(R.id.address_hint);
        addressView = headerView.findViewById(R.id.ll_receiver);
        // The whole header is clickable, so a tap anywhere on the address area goes to
        // AddressClickListener.
        headerView.setOnClickListener(new AddressClickListener(this));
    }

    /**
     * The footer row held in addressSelectLayout is given the invoice dialog listener.
     */
    private void initClickListeners() {
        addressSelectLayout.setOnClickListener(new InvoiceDialogClickListener(this));

    }
    @Override
    public void onActivitySelected(OrderActivityEntity entity) {
        mPresenter.refreshOrder(entity);
    }

    @Override
    public void getValue(String sid) {
        Log.e("sid_2",sid+"---");
        orderAdapter.setSelectedValue(sid);
    }

    @OnClick(R.id.btn_confirm_order)
    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // Invoice details must reach the presenter before submitOrder so the submission carries
        // them. Paper uses type code "1" and electronic uses "2". Personal titles send a fixed
        // name, and company titles send company name and tax id. Electronic invoices also send
        // phone and email. For example, electronic plus company calls
        // setCategoryInvoiceWithTaxpayer("2", name, phone, email, taxId) and then submits.
        if (v.getId() == R.id.btn_confirm_order) {
            EventTracker.trackButtonClick(getActivity(),
                    "确认订单", "底部确认订单按钮",
                    "确认订单");
            if (invoiceType.equals(paperInvoiceLabel)) {
                if (invoiceTarget.equals(personalLabel)) {
                    mPresenter.setDetailInvoice("1", "个人");
                } else if (invoiceTarget.equals(companyLabel)) {
                    mPresenter.setDetailInvoiceWithTaxpayer("1", invoiceCompanyName, invoiceTaxId);
                }
            } else if (invoiceType.equals(electronicInvoiceLabel)) {
                if (invoiceTarget.equals(personalLabel)) {
                    mPresenter.setCategoryInvoice("2", "个人", invoicePhone, invoiceEmail);
                } else if (invoiceTarget.equals(companyLabel)) {
                    mPresenter.setCategoryInvoiceWithTaxpayer("2", invoiceCompanyName, invoicePhone, invoiceEmail, invoiceTaxId);
                }
            }
            mPresenter.submitOrder(orderFlag);
        }
    }

    @Override
    public void onBrandCouponSelected(OrderInitAgainEntity.SortProductBean.BrandcouponsBean entity) {
        mPresenter.refreshOrder(entity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregistration in onDestroy, so the two @Subscribe
        // methods only fire while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(DeliveryAddressEvent event) {
        DeliveryAddressEntity entity = event.getEntity();
        if (deliveryAddress != null && entity != null) {
            if (TextUtils.equals(deliveryAddress.getSid(), entity.getSid())) {
                deliveryAddress = entity;
                showDeliveryAddress(deliveryAddress);
                ConfirmOrderPresenter.setSelectedAddress(mPresenter, deliveryAddress);
            }
        }
    }

    @Override
    public void onError(String message) {
        showMessage(message);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityChanged(OrderActivityEntity entity, List<OrderActivityEntity> selectedActivities) {
        mPresenter.refreshOrderWith(entity, selectedActivities, orderFlag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tested in order. A result for request 100 with an "address" extra selects
        // that address. A request-100 result with no data and result code 100 clears the
        // selection. Request 1 reloads the order and tells listeners the cart total changed.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            Serializable addressObj = data.getSerializableExtra("address");
            if (addressObj != null) {
                DeliveryAddressEntity result = (DeliveryAddressEntity) addressObj;
                showDeliveryAddress(result);
                // The sid is written both as orderParam's address id (as a Long) and as the
                // presenter's selected address.
                mPresenter.orderParam.setAddressId(Long.valueOf(result.getSid()));
                ConfirmOrderPresenter.setSelectedAddress(mPresenter, result);
                // setConfirmEnabled still checks deliveryAddress, so the button becomes active
                // only if that field is non-null or the cart is self-pickup.
                setConfirmEnabled(true);
            }
        } else if (requestCode == 100 && resultCode == 100) {
            setConfirmEnabled(false);
            deliveryAddress = null;
            showDeliveryAddress(deliveryAddress);
            mPresenter.clearSelectedAddress();
        } else if (requestCode == 1) {
            // Rebuilds quantities and re-requests order data, then posts CartTotalEvent so cart
            // totals elsewhere refresh.
            initData();
            EventBus.getDefault().post(new CartTotalEvent());
        }
    }

    /**
     * Currently chosen address; null means none. Unless the cart is self-pickup, null keeps the
     * confirm button disabled.
     */
    public DeliveryAddressEntity deliveryAddress;

    @Override
    public void setDeliveryAddress(DeliveryAddressEntity entity) {
        deliveryAddress = entity;
    }

    @Override
    public void showDeliveryAddress(DeliveryAddressEntity result) {
        // A non-null address shows name, joined province, city and address, and mobile, and
        // records addressSid. A null address swaps in the hint, except for self-pickup carts,
        // which have no header views.
        if (result != null) {
            addressView.setVisibility(View.VISIBLE);
            addressHintView.setVisibility(View.GONE);
            recipientNameText.setText(result.getRecipientName());
            addressDetailText.setText(ShareLinkBuilder.concat(result.getProvince(), result.getCity(), result.getAddress()));
            mobileText.setText(result.getMobile());
            addressSid = Integer.valueOf(result.getSid());
        } else if (!selfPickup){
            addressView.setVisibility(View.GONE);
            addressHintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubmitSuccess(String orderSn, String payUrl) {
        // CartTotalEvent is posted before closing so other screens can refresh their cart totals.
        EventBus.getDefault().post(new CartTotalEvent());
        finish();
    }

    @Subscribe
    public void onEventMainThread(OrderCloseEvent event) {
        finish();
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        // Disabled when the caller asks or when a delivery order has no address. The click
        // listener is attached only on the enabled path, while the @OnClick binding on onClick is
        // separate.
        if (!enabled || (deliveryAddress == null && !selfPickup)) {
            mTvConfirm.setEnabled(false);
            mTvConfirm.setBackgroundColor(getResources().getColor(R.color.nc5));
        } else {
            mTvConfirm.setEnabled(true);
            mTvConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.content_selector_bottombar));
            mTvConfirm.setOnClickListener(this);
        }
    }

    @Override
    public void onOrderFeeLoaded(String fee, Map<String, String> showFlag, String flagShow) {
        // The price bar becomes visible on the first fee result and stays visible afterwards.
        if (mConfirmContainer.getVisibility() != View.VISIBLE) {
            mConfirmContainer.setVisibility(View.VISIBLE);
        }
        if (deliveryAddress == null && !selfPickup) {
            setConfirmEnabled(false);
        } else {
            setConfirmEnabled(true);
        }
        // Every cart item gets the same fee string, and the brand coupons and flags are copied
        // onto the cart before the adapter sees it.
        for (CartItemEntity cartItemEntity : cartEntity.getList()) {
            cartItemEntity.setFee(fee);
        }
        if (brandCouponList != null) {
            cartEntity.brandcoupons = brandCouponList;
        }
        if (showFlag != null) {
            cartEntity.setShowFlag(showFlag);
        }
        if (flagShow != null && !flagShow.isEmpty()) {
            cartEntity.setFlagShow(flagShow);
        }
        // The adapter is created once and later calls only swap in the updated cart, so list state
        // and scroll position survive repricing.
        if (orderAdapter == null) {
            orderAdapter = new CartExpandableAdapter(cartEntity, this, this);
            mListView.setAdapter(orderAdapter);
        } else {
            orderAdapter.setConfirmEntity(cartEntity);
        }
        // Every group is expanded so that all items show without a tap, and GroupClickListener
        // then handles group taps.
        for (int i = 0; i < orderAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
        mListView.setOnGroupClickListener(new GroupClickListener(this));
    }

    @Override
    public void showSendCost(OrderInitAgainEntity entity) {
        // Reuses the quantity from initData with the new send cost. This needs orderAdapter to
        // exist already, since the fee is pushed to every item through it.
        mAmountAndFreight.setText(ResourceUtils.getFormattedString(R.string.commodity_total_and_freight, totalQuantity, entity.getSendCost()));
        orderAdapter.setFeeForAll(entity.getSendCost());
    }

    @Override
    public void selectActivity(OrderActivityEntity cur, List<OrderActivityEntity> selectedActivities) {
        for (OrderActivityEntity entity : selectedActivities) {
            if (entity.equals(cur)) {
                continue;
            } else {
                entity.setSelected(false);
            }
        }
        cur.setSelected(true);
    }

    @Override
    public void onOrderInitLoaded(OrderInitAgainEntity entity) {
        // Builds the point picker list with an "unavailable" placeholder at index 0 (sid 0, id 0),
        // followed by the server entries with ids 1..n in server order. For example, two server
        // activities give ids 0, 1 and 2, with names built from needed points and reduce money.
        List<PointActityEntity> serverPointActivities = entity.getPointActity();
        int totalReducePoint = entity.getPointActivity().getTotalReducePoint();
        List<PointActityEntity> pointActivities = new ArrayList<>();    //积分抵扣
        if (serverPointActivities.size() < 1) {
            PointActityEntity defaultPoint = new PointActityEntity();
            defaultPoint.setSid(0);
            defaultPoint.setId(0);
            defaultPoint.setWheelName(ResourceUtils.getString2(R.string.unavailable));
            pointActivities.add(defaultPoint);
        } else {
            PointActityEntity defaultPoint = new PointActityEntity();
            defaultPoint.setWheelName(ResourceUtils.getString2(R.string.unavailable));
            defaultPoint.setSid(0);
            defaultPoint.setId(0);
            pointActivities.add(0,defaultPoint);
            for (int i = 0; i < serverPointActivities.size(); i++) {
                PointActityEntity pointActity = new PointActityEntity();
                pointActity.setSid(serverPointActivities.get(i).getSid());
                pointActity.setId(i + 1);
                pointActity.setWheelName(ShareLinkBuilder.concat(serverPointActivities.get(i).getNeedPoint(),
                        "积分抵扣", serverPointActivities.get(i).getReduceMoney(), "元"));
                pointActity.setFlag(serverPointActivities.get(i).isFlag());
                pointActivities.add(pointActity);
            }
        }
        bindPointSelector(pointActivities);
        // Every coupon with maxFlag is marked selected. If none is, the "unavailable" placeholder
        // is marked, and it is then put at index 0.
        boolean couponSelected = false;
        boolean firstCouponSelected = false;
        List<CouponEntity> couponList = entity.getCoupons();
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        CouponEntity noCoupon = new CouponEntity();
        noCoupon.setId(0);
        noCoupon.setWheelName(ResourceUtils.getString2(R.string.unavailable));
        if (couponList != null && couponList.size() > 0) {
            for (int i = 0;i<couponList.size();i++) {
                if (couponList.get(i).isMaxFlag()) {
                    couponList.get(i).setSelected(true);
                    couponSelected = true;
                }
            }
        } else {
            noCoupon.setSelected(true);
        }
        if (!couponSelected) {
            noCoupon.setSelected(true);
        }
        couponList.add(0,noCoupon);

        // The first-order list always starts with a placeholder. The first-order coupon is added
        // only when its value is above 0, and it is marked selected only when maxFlag is set.
        List<CouponEntity> firstOrderCouponList = new ArrayList<>();
        CouponEntity firstOrderCoupon = entity.getFirstOrderCoupon();
        CouponEntity noFirstOrderCoupon = new CouponEntity();
        noFirstOrderCoupon.setId(0);
        noFirstOrderCoupon.setWheelName(ResourceUtils.getString2(R.string.unavailable));
        firstOrderCouponList.add(noFirstOrderCoupon);
        if (firstOrderCoupon!=null && firstOrderCoupon.getValue() > 0 ) {
            if (firstOrderCoupon.isMaxFlag()) {
                firstOrderCouponList.add(firstOrderCoupon);
                firstOrderCoupon.setSelected(true);
                firstCouponSelected = true;
            } else {
                firstOrderCouponList.add(firstOrderCoupon);
                firstOrderCoupon.setSelected(false);
            }
        }
        // Each call receives the other list's selection flag, so a list with nothing selected does
        // not reset orderParam's coupon fields while the other list holds a choice. The
        // first-order call runs second, so a selected first-order coupon overwrites the coupon
        // sid, sn and money written by the first call.
        bindCouponSelector(couponList, couponLayout, couponText,firstCouponSelected);
        bindCouponSelector(firstOrderCouponList, firstOrderLayout,firstOrderText,couponSelected);
        double orderActivityMoney = entity.getDiscountMoney();
        if (!TextUtils.isEmpty(String.valueOf(orderActivityMoney))) {
            String discountStr = PriceFormatter.formatPrice(orderActivityMoney);
            discountText.setText(discountStr);
        }
        // Shows the user's points and an approximate deduction worked out from the point
        // activity's total reduce point.
        pointsText.setText(String.valueOf(entity.getPoint()));
        pointReduceText.setText(ResourceUtils.getFormattedString(R.string.point_reduce_around, totalReducePoint));

        mAmountAndFreight.setText(ResourceUtils.getFormattedString(R.string.commodity_total_and_freight, totalQuantity, entity.getSendCost()));
        mTvMoney.setText("" + entity.getTotalMoney());
    }

    // 按 id 排序的优惠券映射
    private Map<Integer, CouponEntity> toCouponMap(List<CouponEntity> list) {
        TreeMap<Integer, CouponEntity> map = new TreeMap<>();
        for (CouponEntity entity : list) {
            map.put(entity.getId(), entity);
        }
        return map;
    }

    // 按 id 排序的积分抵扣映射
    private Map<Integer, PointActityEntity> toPointMap(List<PointActityEntity> list) {
        TreeMap<Integer, PointActityEntity> map = new TreeMap<>();
        for (PointActityEntity entity : list) {
            map.put(entity.getId(), entity);
        }
        return map;
    }

    /**
     * The first entry with its flag set supplies the label and pointSid and is written into
     * orderParam. When none is flagged, the label reads "unavailable" and sid 0 is sent. The
     * picker listener gets the same list, so flag changes made there are seen here on the next
     * bind.
     */
    private void bindPointSelector(final List<PointActityEntity> pointActivities) {
        String pointName = "";
        boolean flag = false;
           for (PointActityEntity entity : pointActivities) {
               if (entity.isFlag()) {
                   pointName = entity.getWheelName();
                   pointSid = entity.getSid();
                   mPresenter.orderParam.setPointSid(pointSid);
                   flag = true;
                   break;
               } else {
                   continue;
               }
           }
        if (!flag) {
           pointName = ResourceUtils.getString2(R.string.unavailable);
               pointSid = 0;
            mPresenter.orderParam.setPointSid(pointSid);
           }
        if (!TextUtils.isEmpty(pointName)) {
            pointText.setText(pointName);
        }
           pointLayout.setOnClickListener(new PointWheelClickListener(this,pointActivities));
       }
    private void bindCouponSelector(final List<CouponEntity> couponList, final LinearLayout couponLayout,TextView couponText,boolean selectedCoupon) {
        // Ids are renumbered by position so the placeholder is 0 and the others 1..n, which
        // matches the key order of toCouponMap. Entries after index 0 get a wheel name built from
        // their value and minimum order money.
        for (int i = 0; i < couponList.size(); i++) {
            CouponEntity coupon = couponList.get(i);
            coupon.setId(i );
            if (i > 0) {
                coupon.setWheelName(ResourceUtils.getFormattedString(R.string.coupon_calculation_expression,
                        coupon.getValue(), coupon.getMinOrderMoney()));
            }
        }
        boolean isFirst = false;
        double couponValue = 0.0;
        String couponName = null;
        // Only the first selected entry counts. Its sid, sn and value go into orderParam and
        // couponSid.
        for (CouponEntity entity : couponList) {
            if (entity.isSelected()) {
                couponName = entity.getWheelName();
                isFirst = true;
                couponValue = entity.getValue();
                mPresenter.orderParam.setCouponSid(Long.valueOf(entity.getSid()));
                mPresenter.orderParam.setTicketSn(entity.getSn());
                mPresenter.orderParam.setTicketSnMoney(entity.getValue());
                couponSid = entity.getSid();
                break;
            } else {
                continue;
            }
        }
        // Coupon fields are reset only when this list has no selection and the other list reported
        // none either.
        if (!isFirst && !selectedCoupon) {
            couponSid = 0;
            couponName = ResourceUtils.getString2(R.string.unavailable);
            mPresenter.orderParam.setCouponSid(0L);
            mPresenter.orderParam.setTicketSn(null);
            mPresenter.orderParam.setTicketSnMoney(null);
        }
        if (!TextUtils.isEmpty(couponName)) {
            // The first-order row shows the selected amount as "-¥" plus the value truncated to
            // int (5.9 shows as "-¥5") in the highlight colour. Other cases show the wheel name in
            // the normal colour.
            if (couponText.getId() == R.id.tv_first_order_confirm && !couponName.equals(getResources().getString(R.string.unavailable))) {

                couponText.setTextColor(getResources().getColor(R.color.view_order_couponplus));
                couponText.setText("-¥"+(int)couponValue);
            } else {
                couponText.setTextColor(getResources().getColor(R.color.nc1));
                couponText.setText(couponName);
            }
        } else {
            couponText.setTextColor(getResources().getColor(R.color.nc1));
            couponText.setText(getResources().getString(R.string.unavailable));
        }
        couponLayout.setOnClickListener(new CouponWheelClickListener(this, couponList));
    }

    /**
     * 显示弹窗选择器
     */
    @Override
    public void showWindow(WheelSelectorWindow window) {
        // Pickers open at the bottom of the window holding mContainer, centred horizontally with
        // no offset.
        window.showAtLocation(mContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onCouponSelected(CouponEntity entity, List<CouponEntity> selectedActivities) {
        couponText.setText(entity.getWheelName());
        for (CouponEntity ent : selectedActivities) {
            if (ent.equals(entity)) {
                continue;
            } else {
                ent.setSelected(false);
            }
        }
        entity.setSelected(true);
    }

    @Override
    public void onPointSelected(PointActivityBean entity) {
        pointText.setText(entity.getWheelName());
        // Iterates pointWindow's list, so pointWindow must have been set through setPointWindow
        // before this runs, or the loop throws NullPointerException.
        for (PointActityEntity ent : pointWindow.getList()) {
            if (ent.equals(entity)) {
                continue;
            } else {
                ent.setFlag(false);
            }
        }
        // The reduce text is rebuilt from the chosen entry's own total reduce point.
        pointReduceText.setText(ResourceUtils.getFormattedString(R.string.point_reduce_around, entity.getTotalReducePoint()));
        entity.setSelected(true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBrandCouponsLoaded(List list) {
        setupBrandCouponAdapter(list, false);
    }

    public WheelSelectorWindow<PointActityEntity> pointWindow;
    public WheelSelectorWindow<CouponEntity> couponWindow;
    public List<OrderInitAgainEntity.SortProductBean.BrandcouponsBean> brandCouponList = new ArrayList<>();
    @Override
    public void setupBrandCouponAdapter(List list, boolean isNeedSet) {
        // The list is always stored. It reaches the cart and adapter immediately only when
        // isNeedSet is true, and the adapter is created on first use as in onOrderFeeLoaded.
        brandCouponList = list;
        Log.e("LogUtil",isNeedSet+"---"+list.size());
        if (isNeedSet) {
            if (brandCouponList != null) {
                cartEntity.brandcoupons = brandCouponList;
            }
            if (orderAdapter == null) {
                orderAdapter = new CartExpandableAdapter(cartEntity, this, this);
                mListView.setAdapter(orderAdapter);
            } else {
                orderAdapter.setConfirmEntity(cartEntity);
            }
        }
    }

    @Override
    public void showPriceFlag(Map<String,String> priceFlagMap,String flagShow) {
        orderAdapter.setShowFlag(priceFlagMap,flagShow);
    }


    public boolean isValidPhone(String phone) {
        // Empty or null gives false. Otherwise the whole string must be 11 digits: a 1, then one
        // of 3–9, then nine more digits. For example, "13812345678" matches, while "12812345678"
        // fails on its second digit.
        if(TextUtils.isEmpty(phone))
            return false ;
        Pattern p = Pattern.compile("[1][3456789]\\d{9}");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static boolean isValidEmail(String email) {
        // The local part allows letters, digits, underscore, dash and dot. The domain is either a
        // bracketed three-number prefix or dot-ended labels, ending in 2–4 letters or 1–3 digits
        // with an optional closing bracket. There is no empty check here, so a null argument
        // throws in matcher.
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher match = pattern.matcher(email);
        return match.matches();
    }

    /**
     * 纳税人识别号校验
     */
    public static boolean isValidTaxNumber(String taxNumber) {
        // Accepts only uppercase letters and digits with an exact length of 15, 17, 18 or 20. A
        // 16-character value, or any lowercase letter, fails.
        String reg = "^[A-Z0-9]{15}$|^[A-Z0-9]{17}$|^[A-Z0-9]{18}$|^[A-Z0-9]{20}$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(taxNumber);
        return m.matches();
    }

    /**
     * The views of the invoice chosen in the invoice dialog, set when the dialog opens.
     */
    public TextView paperCompanyNameText;
    public TextView paperTaxIdText;
    public TextView eInvoicePhoneText;
    public TextView eInvoiceEmailText;
    public TextView companyEInvoiceNameText;
    public TextView companyEInvoiceTaxIdText;
    public TextView companyEInvoicePhoneText;
    public TextView companyEInvoiceEmailText;

    /**
     * These static accessors let listener classes outside this activity read and write its state.
     * Each is a plain field read or write with no checks.
     */
    public static int getCouponSid(ConfirmOrderActivity activity) {
        return activity.couponSid;
    }

    public static ConfirmOrderPresenter getCouponPresenter(ConfirmOrderActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Stays null until setCouponWindow is called.
     */
    public static WheelSelectorWindow<CouponEntity> getCouponWindow(ConfirmOrderActivity activity) {
        return activity.couponWindow;
    }

    public static void setCouponWindow(ConfirmOrderActivity activity, WheelSelectorWindow<CouponEntity> window) {
        activity.couponWindow = window;
    }

    public static Map<Integer, CouponEntity> buildCouponMap(ConfirmOrderActivity activity, List<CouponEntity> items) {
        return activity.toCouponMap(items);
    }

    public static int getPointActivitySid(ConfirmOrderActivity activity) {
        return activity.pointSid;
    }

    public static ConfirmOrderPresenter getPointPresenter(ConfirmOrderActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Stays null until setPointWindow is called, and onPointSelected depends on it.
     */
    public static WheelSelectorWindow<PointActityEntity> getPointWindow(ConfirmOrderActivity activity) {
        return activity.pointWindow;
    }

    public static void setPointWindow(ConfirmOrderActivity activity, WheelSelectorWindow<PointActityEntity> window) {
        activity.pointWindow = window;
    }

    public static Map<Integer, PointActityEntity> buildPointMap(ConfirmOrderActivity activity, List<PointActityEntity> items) {
        return activity.toPointMap(items);
    }

    public static TextView getInvoiceLabel(ConfirmOrderActivity activity) {
        return activity.invoiceText;
    }

    public static LinearLayout getInvoiceContainer(ConfirmOrderActivity activity) {
        return activity.invoiceLayout;
    }

    public static LinearLayout getInvoiceInfoView(ConfirmOrderActivity activity) {
        return activity.invoiceTitleLayout;
    }

    /**
     * onClick acts on the kind only when it equals the paper or electronic label, so callers
     * should store the values returned by the label getters below.
     */
    public static String getInvoiceKind(ConfirmOrderActivity activity) {
        return activity.invoiceType;
    }

    public static void setInvoiceKind(ConfirmOrderActivity activity, String kind) {
        activity.invoiceType = kind;
    }

    public static String getPaperInvoiceKind(ConfirmOrderActivity activity) {
        return activity.paperInvoiceLabel;
    }

    public static String getElectronicInvoiceKind(ConfirmOrderActivity activity) {
        return activity.electronicInvoiceLabel;
    }

    public static String getNoInvoiceKind(ConfirmOrderActivity activity) {
        return activity.noInvoiceLabel;
    }

    public static String getInvoiceTitle(ConfirmOrderActivity activity) {
        return activity.invoiceTarget;
    }

    /**
     * onClick acts on the title only when it equals personalLabel or companyLabel, as returned by
     * getPersonalTitle and getCompanyTitle.
     */
    public static void setInvoiceTitle(ConfirmOrderActivity activity, String title) {
        activity.invoiceTarget = title;
    }

    public static String getPersonalTitle(ConfirmOrderActivity activity) {
        return activity.personalLabel;
    }

    public static String getCompanyTitle(ConfirmOrderActivity activity) {
        return activity.companyLabel;
    }

    /*
     * The dialog's company name, tax id, phone and email are kept in the fields onClick hands to
     * the presenter: invoiceCompanyName, invoiceTaxId, invoicePhone and invoiceEmail.
     */
    public static String getCompanyName(ConfirmOrderActivity activity) {
        return activity.invoiceCompanyName;
    }

    public static void setCompanyName(ConfirmOrderActivity activity, String companyName) {
        activity.invoiceCompanyName = companyName;
    }

    public static String getTaxId(ConfirmOrderActivity activity) {
        return activity.invoiceTaxId;
    }

    public static void setTaxId(ConfirmOrderActivity activity, String taxId) {
        activity.invoiceTaxId = taxId;
    }

    public static String getPhone(ConfirmOrderActivity activity) {
        return activity.invoicePhone;
    }

    public static void setPhone(ConfirmOrderActivity activity, String phone) {
        activity.invoicePhone = phone;
    }

    public static String getEmail(ConfirmOrderActivity activity) {
        return activity.invoiceEmail;
    }

    public static void setEmail(ConfirmOrderActivity activity, String email) {
        activity.invoiceEmail = email;
    }

    /**
     * Delegates to isValidTaxNumber with the same length and character rules.
     */
    public static boolean isValidTaxId(String taxId) {
        return isValidTaxNumber(taxId);
    }

    /**
     * The dialog's text views are stored and read through these pairs, and stay null until the
     * dialog sets them.
     */
    public static TextView getPaperCompanyNameText(ConfirmOrderActivity activity) {
        return activity.paperCompanyNameText;
    }

    public static void setPaperCompanyNameText(ConfirmOrderActivity activity, TextView view) {
        activity.paperCompanyNameText = view;
    }

    public static TextView getPaperTaxIdText(ConfirmOrderActivity activity) {
        return activity.paperTaxIdText;
    }

    public static void setPaperTaxIdText(ConfirmOrderActivity activity, TextView view) {
        activity.paperTaxIdText = view;
    }

    public static TextView getEInvoicePhoneText(ConfirmOrderActivity activity) {
        return activity.eInvoicePhoneText;
    }

    public static void setEInvoicePhoneText(ConfirmOrderActivity activity, TextView view) {
        activity.eInvoicePhoneText = view;
    }

    public static TextView getEInvoiceEmailText(ConfirmOrderActivity activity) {
        return activity.eInvoiceEmailText;
    }

    public static void setEInvoiceEmailText(ConfirmOrderActivity activity, TextView view) {
        activity.eInvoiceEmailText = view;
    }

    public static TextView getCompanyEInvoiceNameText(ConfirmOrderActivity activity) {
        return activity.companyEInvoiceNameText;
    }

    public static void setCompanyEInvoiceNameText(ConfirmOrderActivity activity, TextView view) {
        activity.companyEInvoiceNameText = view;
    }

    public static TextView getCompanyEInvoiceTaxIdText(ConfirmOrderActivity activity) {
        return activity.companyEInvoiceTaxIdText;
    }

    public static void setCompanyEInvoiceTaxIdText(ConfirmOrderActivity activity, TextView view) {
        activity.companyEInvoiceTaxIdText = view;
    }

    public static TextView getCompanyEInvoicePhoneText(ConfirmOrderActivity activity) {
        return activity.companyEInvoicePhoneText;
    }

    public static void setCompanyEInvoicePhoneText(ConfirmOrderActivity activity, TextView view) {
        activity.companyEInvoicePhoneText = view;
    }

    public static TextView getCompanyEInvoiceEmailText(ConfirmOrderActivity activity) {
        return activity.companyEInvoiceEmailText;
    }

    public static void setCompanyEInvoiceEmailText(ConfirmOrderActivity activity, TextView view) {
        activity.companyEInvoiceEmailText = view;
    }
}
