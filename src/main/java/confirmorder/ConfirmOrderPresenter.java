/*
 * Drives the confirm-order screen around one shared ConfirmOrderInitParam, orderParam, built from
 * the cart. loadOrderInit queries the member's addresses; AddressListToOrderInitFunc picks one and
 * calls initOrder, and OrderInitSubscriber hands the result to handleOrderInit, which marks
 * default activities and brand coupons and pushes everything to the view. refreshOrderWith
 * re-requests the preview on a clone after the user changes address, coupon, points, activity or
 * brand coupon, and submitOrder sends a filled-in clone. orderParam, selectedAddress and
 * brandCouponMap are shared with the helper classes through static accessors, so refreshes and
 * submission rely on an earlier init having filled them.
 */
package confirmorder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import app.presenter.UserPresenter;

import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.ConfirmOrderProductParam;
import com.beltatro.android_m.entity.CouponEntity;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.entity.OrderActivityEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.OrderInitAgainEntity.SortProductBean;
import com.beltatro.android_m.entity.OrderInitAgainEntity.SortProductBean.BrandcouponsBean;
import com.beltatro.android_m.entity.PointActityEntity;
import com.beltatro.android_m.entity.ShowPriseFlagBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BaseModel;
import mvp.BasePresenter2;
import mvp.BaseView;

import util.RxTransformers;
import util.Logger;
import app.util.NetworkUtils;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;
import confirmorder.ConfirmOrderContract.ConfirmOrderModel;

public class ConfirmOrderPresenter extends BasePresenter2<ConfirmOrderModel, ConfirmOrderView> {
    public List<OrderActivityEntity> activities;
    /**
     * The cart passed to loadOrderInit; AddressListToOrderInitFunc and OrderInitSubscriber read it
     * back through getCartItems.
     */
    public List<CartItemEntity> cartItems;
    /**
     * Last result applied by handleOrderInit.
     */
    public OrderInitAgainEntity orderInitEntity;
    public LifecycleProvider lifecycleProvider;
    public final UserPresenter userPresenter;
    public PriceFlagCallback priceFlagCallback;
    /**
     * Address used for the order: set by the address-list step or by a refresh with a
     * DeliveryAddressEntity, cleared by clearSelectedAddress.
     */
    public DeliveryAddressEntity selectedAddress;
    /**
     * Request state kept across init, refresh and submit. Refresh and submit send clones, and
     * OrderInitParamSubscriber replaces this field with the refreshed clone on success.
     */
    public ConfirmOrderInitParam orderParam = new ConfirmOrderInitParam();
    /**
     * Maps a brand id to the chosen brand-coupon sn. An sn of "-1" marks that brand as deselected
     * and is dropped the next time applyBrandCouponSn runs.
     */
    public HashMap<String, String> brandCouponMap = new HashMap<>();

    /**
     * OrderInitParamSubscriber calls showPriceFlag on this whenever a refresh returns a showFlag
     * map, so setPriceFlagCallback has to be called first.
     */
    public interface PriceFlagCallback {
        void getValue(String sid);

        void showPriceFlag(Map<String, String> showFlag, String showMsg);
    }

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderModel model, ConfirmOrderView view, LifecycleProvider lifecycleProvider) {
        super(model, view);
        this.lifecycleProvider = lifecycleProvider;
        // Each presenter builds its own UserPresenter from the app component; loadOrderInit uses
        // it for the address-list query.
        this.userPresenter = new UserPresenter(AppLike.getAppComponent().getApiManager(), AppLike.getAppComponent().getCacheServiceHolder());
    }

    /**
     * These static accessors let the helper and subscriber classes in this package reach the
     * presenter's view, model and state. Every view getter returns the same mRootView.
     */
    public static BaseView getRootView(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getBoundView(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseModel getModel(ConfirmOrderPresenter presenter) {
        return presenter.mModel;
    }

    public static BaseView getViewForOrderInit(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForCoupons(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static PriceFlagCallback getPriceFlagCallback(ConfirmOrderPresenter presenter) {
        return presenter.priceFlagCallback;
    }

    public static BaseView getViewForOrderResult(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForSelectedAddress(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForSubmit(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForOrderFee(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForMessage(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForProgress(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForError(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getViewForLoading(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    public static List getCartItems(ConfirmOrderPresenter presenter) {
        return presenter.cartItems;
    }

    public static DeliveryAddressEntity getSelectedAddress(ConfirmOrderPresenter presenter) {
        return presenter.selectedAddress;
    }

    public static BaseView getViewForAddressList(ConfirmOrderPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * Lets AddressListToOrderInitFunc rebuild orderParam from the cart through the private
     * fillOrderParam.
     */
    public static void applyCartItems(ConfirmOrderPresenter presenter, List list) {
        presenter.fillOrderParam(list);
    }

    /**
     * Stores the cart first, because the address step and OrderInitSubscriber read it from the
     * presenter. Without a network only a message is shown and no request is made.
     */
    public void loadOrderInit(List<CartItemEntity> list, int orderFlag) {
        this.cartItems = list;
        if (NetworkUtils.isNetworkAvailable(AppLike.getContext())) {
            UserSession.getCurrentUser().getMemberSid();
            // Chain: address list (first transformer given false) -> AddressListToOrderInitFunc,
            // which picks the address and calls initOrder -> OrderInitSubscriber, which applies
            // the result with the cart stored above. The subscription is registered through
            // addSubscrebe.
            this.addSubscrebe(this.userPresenter.queryAddressList(UserSession.getCurrentUser().getMemberSid()).compose(RxTransformers.transformer(this.mRootView, false)).flatMap(new AddressListToOrderInitFunc(this, orderFlag)).compose(RxTransformers.transformer(this.mRootView)).subscribe(new OrderInitSubscriber(this, this.lifecycleProvider)));
            return;
        }
        // Loading is hidden here directly because no subscriber will run to end it.
        this.mRootView.showMessage(ResourceUtils.getString2(2131755471));
        this.mRootView.hideLoading();
    }

    /**
     * Rebuilds orderParam from the given cart and runs initOrder without the address query.
     * fillOrderParam leaves addressId alone, so any address id already in orderParam is sent. The
     * result is applied to this list, not to the stored cartItems, which stay unchanged.
     */
    public void submitOrderWithCart(List<CartItemEntity> list, int orderFlag) {
        fillOrderParam(list);
        this.orderParam.setOrderFlag(orderFlag);
        this.addSubscrebe(this.mModel.initOrder(this.orderParam).compose(RxTransformers.transformer(this.mRootView)).subscribe(new OrderInitWithListSubscriber(this, this.lifecycleProvider, list)));
    }

    /**
     * Sends a clone of orderParam, so the null-to-zero defaults set below are applied to the copy
     * sent to submitOrderParam rather than to the orderParam object.
     */
    public void submitOrder(int orderFlag) {
        ConfirmOrderInitParam confirmOrderInitParam = (ConfirmOrderInitParam) this.orderParam.clone();
        confirmOrderInitParam.setMemberSid(Long.valueOf(UserSession.getCurrentUser().getMemberSid()));
        // ticketSn and ticketSnMoney are captured before zero-filling, so SubmitOrderSubscriber
        // can get a null ticketSnMoney even though the request sends 0.
        Long pointArrival = confirmOrderInitParam.getPointArrival();
        Double pointMoney = confirmOrderInitParam.getPointMoney();
        Integer sendCost = confirmOrderInitParam.getSendCost();
        Double ticketSnMoney = confirmOrderInitParam.getTicketSnMoney();
        String ticketSn = confirmOrderInitParam.getTicketSn();
        if (pointArrival == null) {
            confirmOrderInitParam.setPointArrival(Long.valueOf(0));
        }
        if (pointMoney == null) {
            confirmOrderInitParam.setPointMoney(Double.valueOf(0.0d));
        }
        if (sendCost == null) {
            confirmOrderInitParam.setSendCost(Integer.valueOf(0));
        }
        if (ticketSnMoney == null) {
            confirmOrderInitParam.setTicketSnMoney(Double.valueOf(0.0d));
        }
        // Rebuilds the brand-coupon sn list from brandCouponMap and removes brands marked "-1".
        applyBrandCouponSn(confirmOrderInitParam);
        ArrayList arrayList = (ArrayList) confirmOrderInitParam.getProducts();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ConfirmOrderProductParam confirmOrderProductParam = (ConfirmOrderProductParam) it.next();
            // Products without an activity are sent with activity sid "0"; for example, a product
            // set to the no-activity entry in refreshOrderWith (sid null) goes out as "0".
            if (TextUtils.isEmpty(confirmOrderProductParam.getActivitySid())) {
                confirmOrderProductParam.setActivitySid("0");
            }
        }
        if (arrayList == null) {
            confirmOrderInitParam.setPointMoney(Double.valueOf(0.0d));
        }
        confirmOrderInitParam.setOrderFlag(orderFlag);
        this.mModel.submitOrderParam(confirmOrderInitParam).compose(RxTransformers.transformer(this.mRootView)).subscribe(new SubmitOrderSubscriber(this, this.lifecycleProvider, ticketSn, ticketSnMoney, arrayList));
    }

    /**
     * With the field cleared, the next address-list step picks a default again instead of keeping
     * an earlier choice.
     */
    public void clearSelectedAddress() {
        this.selectedAddress = null;
    }

    public static List collectBrandCoupons(ConfirmOrderPresenter presenter, OrderInitAgainEntity orderInitAgainEntity) {
        return presenter.collectBrandCouponList(orderInitAgainEntity);
    }

    public static void applyOrderInit(ConfirmOrderPresenter presenter, OrderInitAgainEntity orderInitAgainEntity, List list) {
        presenter.handleOrderInit(orderInitAgainEntity, list);
    }

    /**
     * Returns its argument; AddressListToOrderInitFunc uses it to store the picked address.
     */
    public static DeliveryAddressEntity setSelectedAddress(ConfirmOrderPresenter presenter, DeliveryAddressEntity deliveryAddressEntity) {
        presenter.selectedAddress = deliveryAddressEntity;
        return deliveryAddressEntity;
    }

    /**
     * Flattens the brand coupons of every sort-product group into one list. Each coupon flagged
     * maxFlag is marked selected and its sn is stored under its brand id. For example, groups
     * [A(max), B] and [C] give [A, B, C] and the map entry brandOf(A) -> sn(A). Existing map
     * entries are overwritten, never cleared here.
     */
    @NonNull
    private List<BrandcouponsBean> collectBrandCouponList(OrderInitAgainEntity orderInitAgainEntity) {
        List<BrandcouponsBean> arrayList = new ArrayList();
        if (!(orderInitAgainEntity.getSortProduct() == null || orderInitAgainEntity.getSortProduct().size() <= 0)) {
            for (SortProductBean sortProductBean : orderInitAgainEntity.getSortProduct()) {
                if (!(sortProductBean.getBrandcoupons() == null || sortProductBean.getBrandcoupons().size() <= 0)) {
                    for (BrandcouponsBean brandcouponsBean : sortProductBean.getBrandcoupons()) {
                        if (brandcouponsBean.getMaxFlag()) {
                            this.brandCouponMap.put(brandcouponsBean.getBrandId(), brandcouponsBean.getSn());
                            brandcouponsBean.setCouponSeltccted(true);
                        }
                    }
                    arrayList.addAll(sortProductBean.getBrandcoupons());
                }
            }
        }
        return arrayList;
    }

    /**
     * Converts brandCouponMap into the param's brand-coupon sn list. It skips null or empty brand
     * ids and removes "-1" entries from the map itself, so a deselection is applied once and then
     * forgotten. For example, {b1:"s1", b2:"-1"} yields ["s1"] and leaves {b1:"s1"}. List order
     * follows HashMap iteration, not insertion.
     */
    private void applyBrandCouponSn(ConfirmOrderInitParam confirmOrderInitParam) {
        Iterator it = this.brandCouponMap.keySet().iterator();
        List arrayList = new ArrayList();
        while (it.hasNext()) {
            String brandId = (String) it.next();
            if (!(brandId == null || brandId.isEmpty())) {
                if (this.brandCouponMap.get(brandId).equals("-1")) {
                    it.remove();
                } else {
                    arrayList.add(this.brandCouponMap.get(brandId));
                }
            }
        }
        confirmOrderInitParam.setBrandCouponSn(arrayList);
    }

    /**
     * Refreshes with order flag -1.
     */
    public void refreshOrder(Object selection) {
        refreshOrderWith(selection, null, -1);
    }

    /**
     * Re-runs the order preview with one changed choice. orderParam is cloned and the selection is
     * applied to the clone according to its runtime type; any other type, or null, sends the clone
     * unchanged. OrderInitParamSubscriber copies the clone back into orderParam only when the
     * refresh succeeds.
     */
    public void refreshOrderWith(Object selection, List<OrderActivityEntity> list, int orderFlag) {
        // Set before cloning, so both orderParam and the clone carry firstRequest 0.
        this.orderParam.setFirstRequest(0);
        ConfirmOrderInitParam confirmOrderInitParam = (ConfirmOrderInitParam) this.orderParam.clone();
        if (selection != null) {
            if (selection instanceof DeliveryAddressEntity) {
                this.selectedAddress = (DeliveryAddressEntity) selection;
                Log.e("ldd", "advanceOrder---更换地址");
                String sid = this.selectedAddress.getSid();
                // An address without a sid clears the address id instead of failing in
                // Long.valueOf.
                if (TextUtils.isEmpty(sid)) {
                    confirmOrderInitParam.setAddressId(null);
                } else {
                    confirmOrderInitParam.setAddressId(Long.valueOf(sid));
                }
            } else if (selection instanceof CouponEntity) {
                Log.e("ldd", "advanceOrder---上品券");
                CouponEntity couponEntity = (CouponEntity) selection;
                // A coupon sid of 0 clears all three ticket fields. A real coupon sets them and
                // sends a null brand-coupon list in this request; brandCouponMap itself is left
                // unchanged.
                if (couponEntity.getSid() != 0) {
                    confirmOrderInitParam.setCouponSid(Long.valueOf((long) couponEntity.getSid()));
                    confirmOrderInitParam.setTicketSn(couponEntity.getSn());
                    confirmOrderInitParam.setTicketSnMoney(couponEntity.getValue());
                    confirmOrderInitParam.setBrandCouponSn(null);
                } else {
                    confirmOrderInitParam.setCouponSid(null);
                    confirmOrderInitParam.setTicketSn(null);
                    confirmOrderInitParam.setTicketSnMoney(null);
                }
            } else if (selection instanceof PointActityEntity) {
                Log.e("ldd", "advanceOrder---积分抵现");
                PointActityEntity pointActityEntity = (PointActityEntity) selection;
                // An id of 0 sends point sid 0; any other id sends the entity's sid, not its id.
                if (pointActityEntity.getId() == 0) {
                    confirmOrderInitParam.setPointSid(0);
                } else {
                    confirmOrderInitParam.setPointSid(pointActityEntity.getSid());
                }
            } else if (selection instanceof OrderActivityEntity) {
                Log.e("ldd", "advanceOrder---OrderActivityEntity");
                OrderActivityEntity orderActivityEntity = (OrderActivityEntity) selection;
                String productSid = orderActivityEntity.getProductSid();
                // Written to orderParam's products as well as the clone's, so the choice stays in
                // orderParam even if the refresh fails. A sid of -1 is the leading no-activity
                // entry added by handleOrderInit and clears the product's activity.
                for (ConfirmOrderProductParam confirmOrderProductParam : this.orderParam.getProducts()) {
                    if (TextUtils.equals(String.valueOf(confirmOrderProductParam.getProDetailSid()), productSid)) {
                        if (orderActivityEntity.getSid() == -1) {
                            confirmOrderProductParam.setActivitySid(null);
                        } else {
                            confirmOrderProductParam.setActivitySid(String.valueOf(orderActivityEntity.getCampaignSid()));
                        }
                    }
                }
                for (ConfirmOrderProductParam clonedProductParam : confirmOrderInitParam.getProducts()) {
                    if (TextUtils.equals(String.valueOf(clonedProductParam.getProDetailSid()), productSid)) {
                        if (orderActivityEntity.getSid() == -1) {
                            clonedProductParam.setActivitySid(null);
                        } else {
                            clonedProductParam.setActivitySid(String.valueOf(orderActivityEntity.getCampaignSid()));
                        }
                    }
                }
            } else if (selection instanceof BrandcouponsBean) {
                Log.e("ldd", "advanceOrder---品牌券");
                BrandcouponsBean brandcouponsBean = (BrandcouponsBean) selection;
                String sn = brandcouponsBean.getSn();
                // The chosen sn replaces any earlier one for that brand, and an sn of "-1" is
                // dropped by applyBrandCouponSn. Picking a brand coupon also clears the platform
                // ticket fields in the request.
                this.brandCouponMap.put(brandcouponsBean.getBrandId(), sn);
                confirmOrderInitParam.setCouponSid(null);
                confirmOrderInitParam.setTicketSn(null);
                confirmOrderInitParam.setTicketSnMoney(null);
                applyBrandCouponSn(confirmOrderInitParam);
            }
        }
        // Confirm stays disabled until OrderInitParamSubscriber finishes a successful refresh.
        this.mRootView.setConfirmEnabled(false);
        // Overwrites the flag cloned from orderParam, so refreshOrder always sends -1.
        confirmOrderInitParam.setOrderFlag(orderFlag);
        this.mModel.refreshOrderInit(confirmOrderInitParam).compose(RxTransformers.transformer(this.mRootView)).subscribe(new OrderInitParamSubscriber(this, this.lifecycleProvider, confirmOrderInitParam));
    }

    /**
     * Rebuilds orderParam's cart-derived fields. Express type, and for type "0" the shop sid, come
     * from the first item; then one product param is created per item. Address, coupon and invoice
     * fields are left as they were. An empty list throws at get(0), and a non-numeric express type
     * or id throws NumberFormatException.
     */
    private void fillOrderParam(List<CartItemEntity> list) {
        CartItemEntity cartItemEntity = list.get(0);
        String expressType = cartItemEntity.getExpressType();
        Logger.info("expressType:" + expressType);
        // Marks a first request; refreshOrderWith resets this to 0.
        this.orderParam.setFirstRequest(Integer.valueOf(1));
        this.orderParam.setExpressType(Integer.valueOf(expressType));
        this.orderParam.setMemberSid(Long.valueOf(UserSession.getCurrentUser().getMemberSid()));
        if (TextUtils.equals(expressType, "0")) {
            this.orderParam.setShopSid(cartItemEntity.getShopSid());
        }
        List arrayList = new ArrayList();
        for (CartItemEntity cartItem : list) {
            ConfirmOrderProductParam confirmOrderProductParam = new ConfirmOrderProductParam();
            confirmOrderProductParam.setProDetailSid(Long.valueOf(cartItem.getProDetailSid()));
            confirmOrderProductParam.setProSku(cartItem.getProSku());
            confirmOrderProductParam.setSupplySid(Long.valueOf(cartItem.getSupplySid()));
            confirmOrderProductParam.setShopSid(Long.valueOf(cartItem.getShopSid()));
            confirmOrderProductParam.setErpBrandSid(cartItem.getErpBrandSid());
            confirmOrderProductParam.setCategorySid(cartItem.getErpCategorySid());
            confirmOrderProductParam.setNum(cartItem.getQty());
            confirmOrderProductParam.setChannelMark(cartItem.getChannelMark());
            confirmOrderProductParam.setProductSid(Long.valueOf(cartItem.getProductSid()));
            confirmOrderProductParam.setStockTypeSid(Integer.valueOf(cartItem.getStockTypeSid()));
            confirmOrderProductParam.setNum(cartItem.getQty());
            arrayList.add(confirmOrderProductParam);
        }
        // Replaces the whole product list, dropping activity sids set by earlier refreshes;
        // handleOrderInit sets them again from the next result.
        this.orderParam.setProducts(arrayList);
    }

    /**
     * The invoice setters write straight into orderParam. Category invoices use desc "类别" and also
     * set phone and email; detail invoices use "明细". None clears fields set by another, so
     * switching from category to detail keeps the old phone and email.
     */
    public void setCategoryInvoice(String invoiceType, String invoiceName, String invoicePhone, String invoiceEmail) {
        this.orderParam.setInvoiceDesc("类别");
        this.orderParam.setInvoiceType(invoiceType);
        this.orderParam.setInvoiceName(invoiceName);
        this.orderParam.setInvoicePhone(invoicePhone);
        this.orderParam.setInvoiceEmail(invoiceEmail);
    }

    public void setCategoryInvoiceWithTaxpayer(String invoiceType, String invoiceName, String invoicePhone, String invoiceEmail, String taxpayerId) {
        this.orderParam.setInvoiceDesc("类别");
        this.orderParam.setInvoiceType(invoiceType);
        this.orderParam.setInvoiceName(invoiceName);
        this.orderParam.setInvoicePhone(invoicePhone);
        this.orderParam.setInvoiceEmail(invoiceEmail);
        this.orderParam.setInvoiceTaxpayerId(taxpayerId);
    }

    /**
     * Leaves invoicePhone, invoiceEmail and any earlier taxpayer id in orderParam untouched.
     */
    public void setDetailInvoice(String invoiceType, String invoiceName) {
        this.orderParam.setInvoiceDesc("明细");
        this.orderParam.setInvoiceType(invoiceType);
        this.orderParam.setInvoiceName(invoiceName);
    }

    public void setDetailInvoiceWithTaxpayer(String invoiceType, String invoiceName, String taxpayerId) {
        this.orderParam.setInvoiceDesc("明细");
        this.orderParam.setInvoiceType(invoiceType);
        this.orderParam.setInvoiceName(invoiceName);
        this.orderParam.setInvoiceTaxpayerId(taxpayerId);
    }

    public void setPriceFlagCallback(PriceFlagCallback priceFlagCallback) {
        this.priceFlagCallback = priceFlagCallback;
    }

    /**
     * Applies an init result. For each product's activity list it preselects a default, prepends a
     * no-activity entry, attaches the list to the matching cart item and copies the selected
     * campaign sid into orderParam. It then stores point totals, collects brand coupons and pushes
     * address, coupons, fee and the whole result to the view.
     */
    private void handleOrderInit(OrderInitAgainEntity orderInitAgainEntity, List<CartItemEntity> list) {
        String str;
        this.orderInitEntity = orderInitAgainEntity;
        Iterator it = orderInitAgainEntity.getActivitys().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String productSid = (String) entry.getKey();
            List activityList = (List) entry.getValue();
            if (activityList.size() > 0) {
                OrderActivityEntity orderActivityEntity;
                str = ((OrderActivityEntity) activityList.get(0)).getMaxFlag();
                Log.e("goodmsg_test", str + "maxflag======");
                // maxFlag on the first entry is a 1-based index of the activity to preselect: "2"
                // selects get(1), while "0" or less selects get(0). A non-numeric value throws
                // NumberFormatException, and an index past the end throws
                // IndexOutOfBoundsException.
                if (Integer.parseInt(str) > 0) {
                    ((OrderActivityEntity) activityList.get(Integer.parseInt(str) - 1)).setSelected(true);
                } else {
                    orderActivityEntity = (OrderActivityEntity) activityList.get(0);
                    orderActivityEntity.setSelected(true);
                    Log.e("goodmsg_test2", str + "-" + orderActivityEntity.getMaxFlag() + "-" + ((OrderActivityEntity) activityList.get(0)).getGoodMsg() + "-");
                }
                // Leading "no activity" entry so the user can deselect all activities
                orderActivityEntity = new OrderActivityEntity();
                orderActivityEntity.setSid(-1);
                orderActivityEntity.setGoodMsg(ResourceUtils.getString2(2131755179));
                // Inserted only after preselection, so the maxFlag index counts positions in the
                // server's own list.
                activityList.add(0, orderActivityEntity);
            }
            // A probe holding only the sid is matched with indexOf, so the lookup depends on how
            // CartItemEntity.equals treats the sid.
            CartItemEntity cartItemEntity = new CartItemEntity();
            cartItemEntity.setSid(productSid);
            int indexOf = list.indexOf(cartItemEntity);
            if (indexOf != -1) {
                CartItemEntity matchedCartItem = list.get(indexOf);
                for (OrderActivityEntity activity : (List<OrderActivityEntity>) activityList) {
                    activity.setProductSid(productSid);
                    activity.setWheelName(activity.getGoodMsg());
                }
                matchedCartItem.setDiscountList(activityList);
            }
            // Same probe lookup against orderParam's products by proDetailSid. Long.valueOf needs
            // the map key to be numeric.
            ConfirmOrderProductParam confirmOrderProductParam = new ConfirmOrderProductParam();
            confirmOrderProductParam.setProDetailSid(Long.valueOf(productSid));
            List<ConfirmOrderProductParam> products = this.orderParam.getProducts();
            int productIndex = products.indexOf(confirmOrderProductParam);
            if (productIndex != -1) {
                confirmOrderProductParam = products.get(productIndex);
                Iterator activityIterator = activityList.iterator();
                while (activityIterator.hasNext()) {
                    OrderActivityEntity selectedActivity = (OrderActivityEntity) activityIterator.next();
                    // Copies the campaign sid of the first entry with isSelected set, normally the
                    // one preselected above.
                    if (selectedActivity.isSelected()) {
                        confirmOrderProductParam.setActivitySid(String.valueOf(selectedActivity.getCampaignSid()));
                        break;
                    }
                }
            }
        }
        // Second pass: each cart item whose sid is a key in the activity map gets that list, found
        // by direct lookup rather than equality.
        for (CartItemEntity cartItem : list) {
            str = cartItem.getSid();
            cartItem.getShopSid();
            List discountList = (List) orderInitAgainEntity.getActivitys().get(str);
            if (discountList != null) {
                cartItem.setDiscountList(discountList);
            }
        }
        // Point totals go into orderParam so submitOrder sends them; getPointActivity is
        // dereferenced without a null check.
        this.orderParam.setPointArrival(Long.valueOf((long) orderInitAgainEntity.getPointActivity().getTotalReducePoint()));
        this.orderParam.setPointMoney(Double.valueOf(orderInitAgainEntity.getPointActivity().getTotalReduceMoney()));
        this.mRootView.showDeliveryAddress(this.selectedAddress);
        // Unlike the refresh path, brandCouponMap is not cleared first, so maxFlag coupons are
        // added on top of existing entries.
        List<BrandcouponsBean> collectBrandCouponList = collectBrandCouponList(orderInitAgainEntity);
        this.mRootView.onBrandCouponsLoaded(collectBrandCouponList);
        ShowPriseFlagBean showPriseFlagBean = orderInitAgainEntity.showPriseFlag;
        String showMsg;
        // The fee callback gets the server's flag map and message only when a message is present;
        // otherwise it gets null and "".
        if (showPriseFlagBean != null && (showMsg = showPriseFlagBean.showMsg) != null) {
            Map<String, String> map = showPriseFlagBean.showFlag;
            this.mRootView.onOrderFeeLoaded(orderInitAgainEntity.getSendCost(), map, showMsg);
        } else {
            this.mRootView.onOrderFeeLoaded(orderInitAgainEntity.getSendCost(), null, "");
        }
        this.mRootView.onOrderInitLoaded(orderInitAgainEntity);
    }
}
