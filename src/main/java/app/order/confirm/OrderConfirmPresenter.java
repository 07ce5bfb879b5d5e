/*
 * Drives the order confirmation screen: each user action rebuilds a RequestOrderInfo from the
 * reserveOrder response, fills in promotion, address, coupon or invoice data, and sends it through
 * mModel, with subscribers that receive this presenter handling the reply. reserveOrder and
 * extraItems are never assigned in this class, so they must be set before the methods that read
 * them. Coupon serials come from the isOrderListSelect flags in reserveOrder's three coupon lists,
 * or from a fresh dialog selection, and are mapped per product by coupon sid. lifecycleProvider is
 * injected after construction and handed to every subscriber.
 */
package app.order.confirm;

import coupon.CouponItem;
import orderitem.InvoiceItem;
import orderitem.Invoice;
import orderitem.InvoiceHeader;
import orderitem.ProductDisplay;
import items.SortItem;
import util.LoadingTransformer;
import app.coupons.presenter.PagePresenter;
import app.shop.ui.CollectionUtils;
import app.shop.ui.UserSession;
import com.beltatro.android_m.track.TrackUtils;

import com.google.common.collect.Lists;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.n_order.entity.AddressInfo;
import com.beltatro.android_m.vp.n_order.entity.ProductInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestProductsBean;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import rx.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;

@ActivityScope
public class OrderConfirmPresenter extends BasePresenter2<OrderContract.OrderService, OrderContract.OrderView> implements OrderContract.OrderPresenter {
    /**
     * Rows shown in the order body. setInvoice keeps at most one Invoice row in it, placed right
     * after the last InvoiceItem.
     */
    public List<SortItem> extraItems;
    /**
     * Latest reserve-order response. createRequestOrder, updateSubmitState and the coupon methods
     * all read it, and cartProducts must hold at least one product because element 0 is read.
     */
    public ResponseReserveOrderGroupInfo reserveOrder;
    /**
     * Invoice chosen through setInvoice. When it is non-null, confirmOrder copies its fields into
     * the request.
     */
    public Invoice invoice;

    /**
     * Field-injected after the constructor runs, so it is null inside the constructor. Each
     * request passes it to its subscriber.
     */
    @Inject
    public LifecycleProvider lifecycleProvider;

    @Inject
    public OrderConfirmPresenter(OrderContract.OrderService model, OrderContract.OrderView rootView) {
        super(model, rootView);
    }

    /**
     * orderFlag is replaced by submitOrderInfo, and every later createRequestOrder call reuses it,
     * so rebuilt requests keep the last submitted flag. goodsNum is only read here, by
     * showMoneyAndNum.
     */
    public int orderFlag = 0;
    public int goodsNum = 0;

    //提交预览订单
    private void submitOrder(RequestOrderInfo requestOrder) {
        // The submit control stays disabled while the preview request runs. In this class,
        // updateSubmitState is the method that enables it again, based on the new totals.
        mRootView.setEnabled(false);
        // Each response is passed to checkResponse, then wrapped by the loading transformer for
        // the view. It is then moved to the main thread, so OrderBodySubscriber runs there.
        mModel.getOrderBodyGroup(requestOrder)
                .doOnNext(PagePresenter::checkResponse)
                .compose(LoadingTransformer.create(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderBodySubscriber(this,lifecycleProvider));
    }

    /**
     * Same pipeline as submitOrder but against the coupon-switch endpoint with
     * CouponsSwitchSubscriber. updateProducts uses it after a coupon selection, while address,
     * promotion and submitOrderInfo changes use submitOrder.
     */
    private void checkOrder(RequestOrderInfo requestOrder) {
        mRootView.setEnabled(false);
        //noinspection unchecked
        mModel.checkCouponsSwitch(requestOrder)
                .doOnNext(PagePresenter::checkResponse)
                .compose(LoadingTransformer.create(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponsSwitchSubscriber(this,lifecycleProvider));
    }

    /**
     * Refreshes the body, then sets the submit state and shows totals. With expressType 1 and an
     * address that is missing or flagged by either update field, submitting stays disabled
     * whatever the total. Otherwise it is enabled when totalMoney is zero or more: "0.00" enables
     * and "-1" disables. The send cost is shown half-up to two places, so 12.345 becomes "12.35".
     */
    void updateSubmitState() {
        mRootView.refreshOrderBody();
        // The delivery type is taken from the first cart product only.
        if (reserveOrder.cartProducts.get(0).expressType == 1) {
            AddressInfo address = reserveOrder.address;
            if (address == null || address.isNeedUpdate || address.needUpdate) {//异形地址,需要用户选择地址
                mRootView.setEnabled(false);
                mRootView.showMoneyAndNum(reserveOrder.totalMoney, reserveOrder.getSendCost().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), goodsNum);
                return;
            }
        }
        // totalMoney must be a decimal string, or the BigDecimal constructor throws.
        mRootView.setEnabled(new BigDecimal(reserveOrder.totalMoney).compareTo(BigDecimal.ZERO) >= 0);
        mRootView.showMoneyAndNum(reserveOrder.totalMoney, reserveOrder.getSendCost().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), goodsNum);
    }

    @Override
    public void setAddressId(String addressId) {
        // The request is rebuilt with the old address from reserveOrder, and only then is the
        // address id overwritten and a new preview submitted.
        RequestOrderInfo requestOrderInfo = createRequestOrder(reserveOrder, orderFlag);
        requestOrderInfo.addressId = addressId;
        submitOrder(requestOrderInfo);
    }

    @Override
    public void showInvoiceDialog() {
        // The dialog gets the first Invoice row in extraItems, not the invoice field, and gets
        // null when there is no such row.
        Invoice invoice = null;
        for(SortItem item : extraItems){
            if(item instanceof Invoice){
                invoice = (Invoice)item;
                break;
            }
        }

        mRootView.showInvoiceDialog(invoice);
    }

    @Override
    public void confirmOrder() {
        // invoiceType 2 is set only when an invoice was chosen. The taxpayer id is copied only for
        // the InvoiceHeader subtype.
        RequestOrderInfo requestOrderInfo = createRequestOrder(reserveOrder, orderFlag);
        if (null != invoice) {
            requestOrderInfo.invoiceType = 2;
            requestOrderInfo.invoiceName = invoice.getTypeName();
            requestOrderInfo.invoiceDesc = invoice.getDescription();
            requestOrderInfo.invoicePhone = invoice.getPhone();
            requestOrderInfo.invoiceEmail = invoice.getEmail();
            if (invoice instanceof InvoiceHeader) {
                requestOrderInfo.invoiceTaxpayerId = ((InvoiceHeader) invoice).getCode();
            }
        }
        // With an empty selection and selectType -1, none of the three selectType branches apply.
        // Every serial therefore comes from reserveOrder's isOrderListSelect flags: free shipping
        // from freeShippingCoupons, groupon from grouponCoupons, and the ticket map from
        // availableCoupons.
        fillCouponSnsFor(new ArrayList<CouponItem>(), -1, requestOrderInfo);

        //noinspection unchecked
        mModel.createOrder(requestOrderInfo)
                .doOnNext(PagePresenter::checkResponse)
                .doOnNext(orderInfoResponse -> {
                    // Analytics are sent only for a successful response. This doOnNext sits before
                    // observeOn, so it runs on the thread the model emits on, not the main thread.
                    if (orderInfoResponse.isSuccess()) {
                        List<SelectCouponsInfo> freeSelectedCoupons = CollectionUtils.filter(reserveOrder.coupons.availableCoupons, new CollectionUtils.ItemMatcher<SelectCouponsInfo>() {
                            @Override
                            public boolean matchItem(SelectCouponsInfo item) {
                                return item.isOrderListSelect;
                            }
                        });
                        List<SelectCouponsInfo> grouponSelectedCoupons = CollectionUtils.filter(reserveOrder.coupons.grouponCoupons, new CollectionUtils.ItemMatcher<SelectCouponsInfo>() {
                            @Override
                            public boolean matchItem(SelectCouponsInfo item) {
                                return item.isOrderListSelect;
                            }
                        });
                        List<SelectCouponsInfo> freeShippingSelectedCoupons = CollectionUtils.filter(reserveOrder.coupons.freeShippingCoupons, new CollectionUtils.ItemMatcher<SelectCouponsInfo>() {
                            @Override
                            public boolean matchItem(SelectCouponsInfo item) {
                                return item.isOrderListSelect;
                            }
                        });

                        // The order counts as using coupons when any of the three lists has a
                        // selected coupon.
                        boolean isUsed = freeSelectedCoupons.size() != 0 ||
                                grouponSelectedCoupons.size() != 0 ||
                                freeShippingSelectedCoupons.size() != 0;
                        StringBuilder couponNames = new StringBuilder();
                        StringBuilder couponSids = new StringBuilder();
                        BigDecimal couponPrice = BigDecimal.ZERO;
                        // Lists are walked in order: available, groupon, then free shipping. Names
                        // and sids are comma-joined with no leading comma, the alias name is used
                        // when present, and face values are summed. For example, coupons A with
                        // face value "5" and B with "10" give names "A,B" and price "15".
                        for(List<SelectCouponsInfo> coupons :Lists.newArrayList(freeSelectedCoupons, grouponSelectedCoupons, freeShippingSelectedCoupons)){
                            for(SelectCouponsInfo coupon : coupons){
                                couponNames.append(couponNames.length() == 0 ? "" : ",").append(coupon.couponAliasName != null ? coupon.couponAliasName : coupon.couponName);
                                couponSids.append(couponSids.length() == 0 ? "" : ",").append(coupon.sid);
                                // faceValue must be a decimal string, or the BigDecimal
                                // constructor throws.
                                couponPrice = couponPrice.add(new BigDecimal(coupon.faceValue));
                            }
                        }


                        TrackUtils.track("order_success",
                                TrackMap.create()
                                        .add("order_id", orderInfoResponse.getData().orderNo)
                                        .add("order_price", orderInfoResponse.getData().order.saleMoneySum)
                                        .add("order_pay", orderInfoResponse.getData().order.needSaleMoneySum)
                                        .add("use_coupons", isUsed)
                                        .add("coupons_id", couponSids.toString())
                                        .add("coupons_name", couponNames.toString())
                                        .add("coupons_price", couponPrice.toPlainString())
                        );
                        // Sends one event per cart product. The price is promotionPrice when
                        // showPriceFlag is 1 or 2, otherwise currentPrice, rounded half-up to two
                        // places before converting to double, so "9.995" is sent as 10.0.
                        // goods_price and goods_pay_price are computed the same way and always
                        // match.
                        for(ProductInfo productInfo : reserveOrder.cartProducts){
                            TrackUtils.track("goods_order_success",
                                    TrackMap.create()
                                            .add("order_id", orderInfoResponse.getData().orderNo)
                                            .add("goods_id", productInfo.detailSid)
                                            .add("goods_name", productInfo.name)
                                            .add("goods_cate", productInfo.category)
                                            .add("goods_brand", productInfo.brand)
                                            .add("goods_price", new BigDecimal(productInfo.showPriceFlag == 2 || productInfo.showPriceFlag == 1 ? productInfo.promotionPrice : productInfo.currentPrice).setScale(2, RoundingMode.HALF_UP).doubleValue())
                                            .add("goods_pay_price", new BigDecimal(productInfo.showPriceFlag == 2 || productInfo.showPriceFlag == 1 ? productInfo.promotionPrice : productInfo.currentPrice).setScale(2, RoundingMode.HALF_UP).doubleValue())
                                            .add("goods_num", productInfo.qty)
                            );
                        }
                    }
                })
                .compose(LoadingTransformer.create(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderSubmitSubscriber(this,lifecycleProvider,requestOrderInfo));
    }


    @Override
    public void submitOrderInfo(final RequestOrderInfo requestOrderInfo) {
        // orderFlag is stored only after the preview request has been started.
        submitOrder(requestOrderInfo);
        orderFlag = requestOrderInfo.orderFlag;
    }

    @Override
    public void setInvoice(Invoice invoice) {
        // Every Invoice row is removed first, so a replaced or cleared invoice never leaves a
        // stale row. Removing through the iterator avoids the ConcurrentModificationException that
        // removing inside a for-each loop would raise.
        this.invoice = invoice;
        Iterator<SortItem> iterator = extraItems.iterator();
        while (iterator.hasNext()) {
            SortItem item = iterator.next();
            if (item instanceof Invoice) {
                iterator.remove();
            }
        }
        // Scans from the end, so the last InvoiceItem is updated and the invoice is placed right
        // after it. For example, [A, InvoiceItem, B] with invoice X becomes [A, InvoiceItem, X,
        // B]. A null invoice leaves no row. With no InvoiceItem the field is still set, but no row
        // is added.
        for (int i = extraItems.size() - 1; i >= 0; i--) {
            SortItem item = extraItems.get(i);
            if (item instanceof InvoiceItem) {
                ((InvoiceItem) item).setInvoice(invoice);
                if (invoice != null) {
                    extraItems.add(i + 1, invoice);
                }
                break;
            }
        }
        mRootView.refreshOrderBody();
    }

    @Override
    public void showCouponGroups() {
        // Both lists are passed to the view as they are, without filtering.
        mRootView.showCouponGroups(reserveOrder.coupons.availableCoupons, reserveOrder.coupons.unAvailableCoupons);
    }

    /**
     * Returns the serial unchanged. GrouponSnNormalizer calls it when ticketSn is joined in
     * fillCouponSnsFor.
     */
    public static String normalizeGrouponSn(String sid) {
        return sid;
    }

    /**
     * Returns the serial unchanged. TicketSnNormalizer calls it when ticketSn is joined in
     * fillCouponSnsFor's counterpart below.
     */
    public static String normalizeTicketSn(String sid) {
        return sid;
    }

    /**
     * Fills every coupon field from reserveOrder's isOrderListSelect flags alone. The ticket map
     * holds the selected available coupons by sid. Each product's couponSn joins the serials of
     * its couponsTempSids, with null for a sid not in the map. Groupon and free-shipping fields
     * take only the first selected serial, or "" when none is selected.
     */
    private void fillCouponSns(RequestOrderInfo requestOrderInfo) {
        List<String> ticketSns = CollectionUtils.mapList(reserveOrder.coupons.availableCoupons, new CollectionUtils.ItemAppender<SelectCouponsInfo, String>() {
            @Override
            public void appendItem(Collection<String> container, SelectCouponsInfo item) {
                if (item.isOrderListSelect) {
                    container.add(item.couponSn);
                }

            }
        });
        List<String> freeShippingTicketSns = CollectionUtils.mapList(reserveOrder.coupons.freeShippingCoupons, new CollectionUtils.ItemAppender<SelectCouponsInfo, String>() {
            @Override
            public void appendItem(Collection<String> container, SelectCouponsInfo item) {
                if (item.isOrderListSelect) {
                    container.add(item.couponSn);
                }
            }
        });
        List<String> grouponSns = CollectionUtils.mapList(reserveOrder.coupons.grouponCoupons, new CollectionUtils.ItemAppender<SelectCouponsInfo, String>() {
            @Override
            public void appendItem(Collection<String> container, SelectCouponsInfo item) {
                if (item.isOrderListSelect) {
                    container.add(item.couponSn);
                }
            }
        });
        // Keyed by coupon sid. Two selected coupons with the same sid keep the serial that was put
        // last.
        Map<String, String> ticketSnsBySids = CollectionUtils.toMap(reserveOrder.coupons.availableCoupons, new CollectionUtils.MapEntryWriter<SelectCouponsInfo, String, String>() {
            @Override
            public void writeEntry(Map<String, String> container, SelectCouponsInfo item) {
                if (item.isOrderListSelect) {
                    container.put(item.sid, item.couponSn);
                }
            }
        });
        for (RequestProductsBean bean : requestOrderInfo.products) {
            bean.couponSn = CollectionUtils.join(bean.couponsTempSids, ",", new CollectionUtils.Stringifier<String>() {
                @Override
                public String toText(String sid) {
                    return ticketSnsBySids.containsKey(sid) ? ticketSnsBySids.get(sid) : null;
                }
            });
        }
        requestOrderInfo.ticketSn = CollectionUtils.join(ticketSnsBySids.values(), ",", TicketSnNormalizer.INSTANCE);
        requestOrderInfo.grouponCouponSn = grouponSns.size() > 0 ? grouponSns.get(0) : "";
        requestOrderInfo.freeShippingCouponSn = freeShippingTicketSns.size() > 0 ? freeShippingTicketSns.get(0) : "";
    }

    /**
     * Every bean whose productSid equals the displayed product's sid gets the promotion, not just
     * the first one. productSid must be non-null because equals is called on it. A new preview is
     * then submitted.
     */
    @Override
    public void applyPromotion(ProductDisplay productDisplay, PromotionInfo promotionInfo) {
        RequestOrderInfo requestOrder = createRequestOrder(reserveOrder, orderFlag);
        for (RequestProductsBean bean : requestOrder.products) {
            if (bean.productSid.equals(productDisplay.getSid())) {
                bean.activitySid = promotionInfo.sid;
            }
        }
        submitOrder(requestOrder);
    }

    @Override
    public void updateProducts(List<CouponItem> selections, int selectType) {
        RequestOrderInfo requestOrder = createRequestOrder(reserveOrder, orderFlag);
        // The selection is applied to a freshly built request, then checked through the
        // coupon-switch endpoint rather than resubmitted as a preview.
        fillCouponSnsFor(selections, selectType, requestOrder);
        checkOrder(requestOrder);
    }

    /**
     * selectType decides which slot the dialog selection fills, and the other slots come from
     * reserveOrder's flags. With 0, the ticket map is built from selections that report
     * isSelected. With 1, freeShippingCouponSn gets the first serial of the selection. With 2,
     * grouponCouponSn does. For example, selectType 1 with one selection of serial "S1" sends
     * freeShippingCouponSn "S1".
     */
    private void fillCouponSnsFor(List<CouponItem> selections, int selectType, RequestOrderInfo requestOrder) {
        // Collects every selection's serial without checking isSelected. getCoupon() must be
        // non-null for each item.
        List<String> grouponSelectedCoupons = CollectionUtils.mapList(selections, new CollectionUtils.ItemAppender<CouponItem, String>() {
            @Override
            public void appendItem(Collection<String> container, CouponItem item) {
                container.add(item.getCoupon().couponSn);
            }
        });
        // Used for the free-shipping field: the raw selection when selectType is 1, otherwise
        // reserveOrder's selected free-shipping coupons.
        List<String> freeShippingCoupons = selectType == 1 ? grouponSelectedCoupons : CollectionUtils.mapList(reserveOrder.coupons.freeShippingCoupons, new CollectionUtils.ItemAppender<SelectCouponsInfo, String>() {
            @Override
            public void appendItem(Collection<String> container, SelectCouponsInfo item) {
                if (item.isOrderListSelect) {
                    container.add(item.couponSn);
                }
            }
        });
        // Despite its name, this list feeds grouponCouponSn. It is the raw selection when
        // selectType is 2, otherwise reserveOrder's selected groupon coupons.
        List<String> ticketCoupons = selectType != 2 ? CollectionUtils.mapList(reserveOrder.coupons.grouponCoupons, new CollectionUtils.ItemAppender<SelectCouponsInfo, String>() {
            @Override
            public void appendItem(Collection<String> container, SelectCouponsInfo item) {
                if (item.isOrderListSelect) {
                    container.add(item.couponSn);
                }
            }
        }) : grouponSelectedCoupons;
        // Only selectType 0 builds the sid-to-serial map from the dialog, keeping items that
        // report isSelected. Any other type uses the selected coupons in availableCoupons.
        Map<String, String> grouponSnsBySids = selectType == 0 ?
                CollectionUtils.toMap(selections, new CollectionUtils.MapEntryWriter<CouponItem, String, String>() {
                    @Override
                    public void writeEntry(Map<String, String> container, CouponItem item) {
                        if (item.isSelected()) {
                            container.put(item.getCoupon().sid, item.getCoupon().couponSn);
                        }
                    }
                })
                : CollectionUtils.toMap(reserveOrder.coupons.availableCoupons, new CollectionUtils.MapEntryWriter<SelectCouponsInfo, String, String>() {
            @Override
            public void writeEntry(Map<String, String> container, SelectCouponsInfo item) {
                if (item.isOrderListSelect) {
                    container.put(item.sid, item.couponSn);
                }
            }
        });
        // Each product's couponSn comma-joins the serials of its own coupon sids. A sid that is
        // not in the map becomes null before joining.
        for (RequestProductsBean bean : requestOrder.products) {
            bean.couponSn = CollectionUtils.join(bean.couponsTempSids, ",", new CollectionUtils.Stringifier<String>() {
                @Override
                public String toText(String sid) {
                    return grouponSnsBySids.containsKey(sid) ? grouponSnsBySids.get(sid) : null;
                }
            });
        }
        requestOrder.ticketSn = CollectionUtils.join(grouponSnsBySids.values(), ",", GrouponSnNormalizer.INSTANCE);
        // Only the first serial is sent, or "" when there is none, so a second selected groupon
        // coupon is dropped.
        requestOrder.grouponCouponSn = ticketCoupons.size() > 0 ? ticketCoupons.get(0) : "";
        requestOrder.freeShippingCouponSn = freeShippingCoupons.size() > 0 ? freeShippingCoupons.get(0) : "";
    }

    /**
     * Builds a bean for every cart product, and takes expressType and shopSid from the first
     * product and the member sid from the current session. addressId is "0" when reserveOrder has
     * no address. Coupon, invoice and ticket fields are left for callers to fill.
     */
    public static RequestOrderInfo createRequestOrder(ResponseReserveOrderGroupInfo reserveOrder, int orderFlag) {
        List<RequestProductsBean> requestProductsBeans = new ArrayList<>(reserveOrder.cartProducts.size());
        for (ProductInfo product : reserveOrder.cartProducts) {
            requestProductsBeans.add(createProductBean(product));
        }
        ProductInfo firstProduct = reserveOrder.cartProducts.get(0);
        RequestOrderInfo requestOrder = RequestOrderInfo.createOrder(
                firstProduct.expressType,
                UserSession.getCurrentUser().getMemberSid(),
                firstProduct.shopSid,
                orderFlag,
                requestProductsBeans);
        requestOrder.addressId = reserveOrder.address == null ? "0" : reserveOrder.address.sid;
        requestOrder.firstRequest = 0;
        return requestOrder;
    }

    /**
     * activitySid starts as "" and becomes the sid of the first promotion flagged used.
     * couponsTempSids is never null: it is the product's own list, shared by reference, or a new
     * empty one.
     */
    public static RequestProductsBean createProductBean(ProductInfo productInfo) {
        RequestProductsBean productsBean = RequestProductsBean.createProduct(
                productInfo.detailSid,
                productInfo.sid,
                productInfo.sku,
                productInfo.supplySid,
                productInfo.shopSid,
                productInfo.erpBrandSid,
                productInfo.categorySid,
                productInfo.qty,
                productInfo.channelMark,
                productInfo.stockTypeSid
        );
        productsBean.activitySid = "";
        if (productInfo.promotions != null &&
                productInfo.promotions.size() > 0) {
            for (PromotionInfo promotionInfo : productInfo.promotions) {
                if (promotionInfo.used) {
                    productsBean.activitySid = promotionInfo.sid;
                    break;
                }
            }
        }

        productsBean.couponsTempSids = productInfo.coupons != null ? productInfo.coupons : new ArrayList<String>();
        return productsBean;
    }

    /**
     * selectType 0 lists free-shipping coupons, and any other value lists groupon coupons. A null
     * or empty list shows a "no usable coupons" message instead.
     */
    @Override
    public void showCoupons(int selectType) {
        List<SelectCouponsInfo> coupons = selectType == 0 ? reserveOrder.coupons.freeShippingCoupons : reserveOrder.coupons.grouponCoupons;
        if (coupons == null || coupons.size() == 0) {
            mRootView.showMessage(selectType == 0 ? "没有可用包邮券~" : "没有可用团购券~");
            return;
        }

        int selectedCount = selectType == 0 ? 1 : 2;
        String selectedGoodsPriceTotal = reserveOrder.totalMoney;
        // For groupon coupons, the face values of already selected groupon coupons are added back,
        // so the view gets the goods total before those discounts. For example, totalMoney "90.00"
        // with a selected coupon of "10" gives "100.00", rounded half-up to two places at each
        // step.
        if (selectedCount == 2) {
            for (SelectCouponsInfo coupon : reserveOrder.coupons.grouponCoupons) {
                if (coupon.isOrderListSelect) {
                    BigDecimal couponPrice = new BigDecimal(coupon.faceValue);
                    BigDecimal goodsPrice = new BigDecimal(selectedGoodsPriceTotal);
                    selectedGoodsPriceTotal = goodsPrice.add(couponPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                }
            }
        }
        mRootView.showCoupons(coupons, selectedGoodsPriceTotal, selectedCount);
    }
}
