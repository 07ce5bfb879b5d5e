/*
 * Drives the order confirmation screen: fetches the order through the model, keeps the server's
 * order state and the view's row list, and turns address, promotion, coupon and invoice choices
 * into a fresh RequestOrderInfo rebuilt from that state. Address and promotion changes reload the
 * whole order through loadData, while coupon changes only recompute totals through refreshCoupons.
 * Each request first disables the view and ends in refreshBottomUI, which re-enables it based on
 * address and total. Most calls read serverData, so the first load must succeed before them;
 * confirmOrder submits the order and hands its number to the view for payment.
 */
package com.beltatro.android_m.vp.n_order;

import android.os.Bundle;

import com.google.common.collect.Lists;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.event.UpdateOrderEvent;
import com.beltatro.android_m.event.UpdateShoppingCart;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.track.TrackUtils;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ListTools;
import com.beltatro.android_m.vp.coupons.utils.SelectCoupon;
import com.beltatro.android_m.vp.n_order.core.BaseUIModel;
import com.beltatro.android_m.vp.n_order.entity.OrderBodyGroup;
import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ProductInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestProductsBean;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.android_m.vp.n_order.holder.model.GoodsModel;
import com.beltatro.android_m.vp.n_order.holder.model.MenuInvoiceContentModel;
import com.beltatro.android_m.vp.n_order.holder.model.MenuInvoiceEnterpriseModel;
import com.beltatro.android_m.vp.n_order.holder.model.impl.MenuInvoiceTitleModelImpl;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

@ActivityScope
public class OrderPresenter extends
        BasePresenter<OrderConstant.Model, OrderConstant.IView>
        implements OrderConstant.IPresenter {

    /**
     * Injected error handler given to every MyErrorHandler subscriber below.
     */
    @Inject
    public RxErrorHandler handler;

    //视图数据
    private List<BaseUIModel> menuDataList;
    /**
     * Order flag from the initial request, copied into every request rebuilt by
     * serverData2request.
     */
    private int mOrderFlag = 0;

    //服务端的数据
    private ResponseReserveOrderGroupInfo serverData;

    //订单商品数量
    private int orderGoodsNum = 0;
    // 发票
    private MenuInvoiceContentModel invoiceContentModel;


    @Inject
    public OrderPresenter(OrderConstant.Model model, OrderConstant.IView rootView) {
        super(model, rootView);
    }


    /**
     * Starts the first load; mOrderFlag keeps info.orderFlag for every request later rebuilt from
     * serverData.
     */
    @Override
    public void initOrder(RequestOrderInfo info) {
        //加载body的数据
        loadData(info);
        mOrderFlag = info.orderFlag;
    }

    /**
     * Rebuilds the request from the current server state, so the promotions already in use stay in
     * the request, then swaps in the new address id and reloads the whole order.
     */
    @Override
    public void selectAddressSid(String addressSid) {
        RequestOrderInfo info = serverData2request(serverData, mOrderFlag);
        info.addressId = addressSid;
        loadData(info);
    }

    /**
     * Lighter refresh used after a coupon choice: preCart returns points, send costs, totals and
     * the coupons the server applied, which are patched into serverData in place while
     * menuDataList is kept.
     */
    private void refreshCoupons(RequestOrderInfo info) {
        mRootView.setEnabled(false);
        mModel.preCart(info)
                .compose(RxUtils2.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<ResponseCouponsSwitch>>(handler) {
                    @Override
                    public void onNext(BaseResponse<ResponseCouponsSwitch> response) {
                        super.onNext(response);
                        ResponseCouponsSwitch data = response.data;
                        serverData.subPoint = data.subPoint;
                        serverData.point = data.point;
                        serverData.resetSendCost(data.sendCost);
                        serverData.resetCouponSendCost(data.couponSendCost);
                        serverData.totalMoney = data.totalMoney;
                        serverData.discountMoney = data.discountMoney;
                        // Selection flags are reset from the server's answer, not from the user's
                        // pick, so a coupon the server did not apply ends up unselected. Available
                        // coupons match by membership in usedCoupon; groupon and free-shipping
                        // coupons match only the single sn returned for their kind.
                        for (SelectCouponsInfo info : serverData.coupons.availableCoupons) {
                            info.isOrderListSelect = data.usedCoupon.contains(info.couponSn);
                        }
                        for (SelectCouponsInfo info : serverData.coupons.grouponCoupons) {
                            info.isOrderListSelect = info.couponSn.equals(data.grouponCouponSn);
                        }
                        for (SelectCouponsInfo info : serverData.coupons.freeShippingCoupons) {
                            info.isOrderListSelect = info.couponSn.equals(data.freeShippingCouponSn);
                        }
                        // Re-enables the view, which was disabled at the start of the request.
                        refreshBottomUI();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                        // A ResultException closes the page; any other error restores the bottom
                        // bar and enabled state from the unchanged serverData.
                        if (t instanceof ResultException) {
                            mRootView.finish();
                        } else {
                            refreshBottomUI();
                        }
                    }
                });
    }

    /**
     * Full reload: on success replaces menuDataList, serverData and orderGoodsNum with the new
     * order and shows the new rows; a response that is not isSuccess changes no state here.
     */
    private void loadData(RequestOrderInfo info) {
        mRootView.setEnabled(false);
        mModel.getOrder(info)
                .compose(RxUtils2.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<OrderBodyGroup>>(handler) {
                    @Override
                    public void onNext(BaseResponse<OrderBodyGroup> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            menuDataList = response.data.localUiBody;
                            serverData = response.data.serverBody;
                            orderGoodsNum = response.data.goodsNum;
                            mRootView.refreshModel(menuDataList);
                            // The server's row list holds no invoice content row, so the
                            // remembered invoice is reinserted after every reload; a null model
                            // only clears the title row's invoice.
                            insertInvoice(invoiceContentModel);
                            refreshBottomUI();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mRootView.showMessage(t.getMessage());
                        //还没有订单数据时直接结束页面
                        if (serverData == null) {
                            mRootView.finish();
                        } else {
                            if (t instanceof ResultException) {
                                mRootView.finish();
                            }
                            refreshBottomUI();
                        }
                    }
                });
    }

    /**
     * 刷新底部显示总价数量
     */
    private void refreshBottomUI() {
        mRootView.refreshUI();
        List<ProductInfo> cartProducts = serverData.cartProducts;
        // The first product's expressType stands for the cart, as in serverData2request; with type
        // 1 a missing address or one flagged for update keeps the view disabled. cartProducts must
        // be non-empty.
        if (cartProducts.get(0).expressType == 1
                && (serverData.address == null || serverData.address.isNeedUpdate || serverData.address.needUpdate)) {
            mRootView.setEnabled(false);//地址为空或者地址无效
        } else {
            // Otherwise enabled when totalMoney parses to zero or more: "0.00" enables, "-0.01"
            // disables; a string that is not a number makes the BigDecimal constructor throw
            // NumberFormatException.
            mRootView.setEnabled(new BigDecimal(serverData.totalMoney).compareTo(BigDecimal.ZERO) >= 0);
        }
        // Send cost is rounded half-up to two places, e.g. 5.005 becomes "5.01", while totalMoney
        // is passed on as received.
        mRootView.showMoneyAndNum(serverData.totalMoney, serverData.getSendCost().setScale(2, RoundingMode.HALF_UP).toPlainString(), orderGoodsNum);
    }

    @Override
    public void insertInvoice(MenuInvoiceContentModel invoiceContentModel) {
        this.invoiceContentModel = invoiceContentModel;
        //加入之前需要移除之前的 如果有的话
        Iterator<BaseUIModel> iterator = menuDataList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof MenuInvoiceContentModel) {
                iterator.remove();
            }
        }
        //加载发票
        for (int i = menuDataList.size() - 1; i >= 0; i--) {
            if (menuDataList.get(i) instanceof MenuInvoiceTitleModelImpl) {
                ((MenuInvoiceTitleModelImpl) menuDataList.get(i)).setInvoice(invoiceContentModel);
                if (null != invoiceContentModel) {
                    menuDataList.add(i + 1, invoiceContentModel);
                }
                break;
            }
        }
        // Only refreshUI is called; the rows were changed in place in the list last passed to
        // refreshModel.
        mRootView.refreshUI();
    }

    @Override
    public void showInvoiceDialog() {
        // Passes the first invoice content row, or null when there is none, so the view gets the
        // current invoice choice.
        List<BaseUIModel> menuDataList = this.menuDataList;
        MenuInvoiceContentModel mInvoiceDecModel = null;
        for (BaseUIModel model : menuDataList) {
            if (model instanceof MenuInvoiceContentModel) {
                mInvoiceDecModel = (MenuInvoiceContentModel) model;
                break;
            }
        }
        mRootView.selectInvoice(mInvoiceDecModel);
    }

    @Override
    public void selectPromotion(GoodsModel model, PromotionInfo info) {
        RequestOrderInfo requestInfo = serverData2request(serverData, mOrderFlag);
        List<RequestProductsBean> productsList = requestInfo.products;
        for (RequestProductsBean bean : productsList) {
            if (!bean.productSid.equals(model.getSid())) {
                continue;
            }
            bean.activitySid = info.sid;
        }
        loadData(requestInfo);
    }

    @Override
    public void selectCoupons(List<SelectCoupon> list, int couponsType) {
        RequestOrderInfo info = serverData2request(serverData, mOrderFlag);
        injectCoupon(list, couponsType, info);
        refreshCoupons(info);
    }


    /**
     * couponsType picks which kind comes from the user's list (0 general, 1 free shipping, 2
     * groupon); the other kinds come from coupons already flagged isOrderListSelect in serverData,
     * and -1, as used by confirmOrder, takes all three from serverData.
     */
    private void injectCoupon(List<SelectCoupon> list, int couponsType, RequestOrderInfo info) {
        // Every entry of list contributes its couponSn here, whether or not isSelect is set; only
        // the type-0 map below checks isSelect.
        List<String> couponSns = ListTools.list2list(list, (target, coupon) -> target.add(coupon.getCoupon().couponSn));
        List<String> freeShipping = couponsType == 1 ? couponSns : ListTools.list2list(serverData.coupons.freeShippingCoupons, (target, item) -> {
            if (item.isOrderListSelect) {
                target.add(item.couponSn);
            }
        });

        List<String> grouponCoupons = couponsType == 2 ? couponSns : ListTools.list2list(serverData.coupons.grouponCoupons, (target, item) -> {
            if (item.isOrderListSelect) {
                target.add(item.couponSn);
            }
        });


        // Map from coupon sid to couponSn for general coupons; with type 0 only entries whose
        // isSelect is true are kept.
        Map<String, String> couponsMap = couponsType == 0 ? ListTools.list2map(list, (target, coupon) -> {
            if (coupon.isSelect()) {
                target.put(coupon.getCoupon().sid, coupon.getCoupon().couponSn);
            }
        }) : ListTools.list2map(serverData.coupons.availableCoupons, (target, item) -> {
            if (item.isOrderListSelect) {
                target.put(item.sid, item.couponSn);
            }
        });

        // Each product's couponSn joins with commas the mapped couponSn of each sid in its
        // couponsTempSids; a sid missing from the map yields null from the mapper. E.g.
        // couponsTempSids [s1, s2] with map {s1: n1} maps s1 to n1 and s2 to null.
        for (RequestProductsBean bean : info.products) {
            Map<String, String> map = couponsMap;
            bean.couponSn = ListTools.list2String(bean.couponsTempSids, ",", (t) -> {
                if (map.containsKey(t)) {
                    return map.get(t);
                }
                return null;
            });
        }
        // ticketSn lists every selected general coupon, while the groupon and free-shipping fields
        // carry only the first sn, or an empty string when there is none.
        info.ticketSn = ListTools.list2String(couponsMap.values(), ",", (t) -> t);
        info.grouponCouponSn = grouponCoupons.size() > 0 ? grouponCoupons.get(0) : "";
        info.freeShippingCouponSn = freeShipping.size() > 0 ? freeShipping.get(0) : "";
    }

    /**
     * 创建新的请求协议对象
     */
    private static RequestOrderInfo serverData2request(ResponseReserveOrderGroupInfo serverData, int mOrderFlag) {//创建用于上传的bodylist
        // Copies every cart product into a request bean; the order-level fields come from the
        // first product and the current user, so serverData must be loaded and cartProducts
        // non-empty.
        List<ProductInfo> products = serverData.cartProducts;
        List<RequestProductsBean> productsList = new ArrayList<>(products.size()); //这里存放商品数据
        for (ProductInfo info : products) {
            productsList.add(getRequestProductsBean(info));
        }
        ProductInfo first = serverData.cartProducts.get(0);
        RequestOrderInfo info = RequestOrderInfo.createOrder(first.expressType,
                AccountUtils.getUser().getMemberSid(),
                first.shopSid, mOrderFlag, productsList);
        // No address is sent as "0", and firstRequest is set to 0 on every rebuilt request.
        info.addressId = serverData.address == null ? "0" : serverData.address.sid;
        info.firstRequest = 0;
        return info;
    }

    private static RequestProductsBean getRequestProductsBean(ProductInfo info) {
        // Carries over the first promotion marked used as activitySid, or "" when none is used or
        // the list is null or empty; null coupons become an empty list so injectCoupon can iterate
        // couponsTempSids.
        RequestProductsBean productsBean = RequestProductsBean.createProduct(
                info.detailSid,
                info.sid,
                info.sku,
                info.supplySid,
                info.shopSid,
                info.erpBrandSid,
                info.categorySid,
                info.qty,
                info.channelMark,
                info.stockTypeSid);
        productsBean.activitySid = "";
        if (info.promotions != null && info.promotions.size() > 0) {
            for (PromotionInfo moInfo : info.promotions) {
                if (moInfo.used) {
                    productsBean.activitySid = moInfo.sid;
                    break;
                }
            }
        }
        productsBean.couponsTempSids = info.coupons ==null? new ArrayList<>():info.coupons;
        return productsBean;
    }

    @Override
    public void showCoupons() {
        // Shows the available and unavailable general coupons; serverData must already be loaded.
        mRootView.showCoupons(
                serverData.coupons.availableCoupons,
                serverData.coupons.unAvailableCoupons);
    }

    @Override
    public void showCoupons(int couponsType) {
        List<SelectCouponsInfo> couponsList = couponsType == 0 ? serverData.coupons.freeShippingCoupons : serverData.coupons.grouponCoupons;
        if (couponsList == null || couponsList.size() == 0) {
            mRootView.showMessage(couponsType == 0 ? "没有可用包邮券~" : "没有可用团购券~");
            return;
        }

        int cType = couponsType == 0 ? 1 : 2;
        String totalMoney = serverData.totalMoney;
        // For groupon coupons the face value of each applied one is added back to the total passed
        // to the view: "80.00" with an applied "20" groupon becomes "100.00".
        if (cType == 2) {
            for (SelectCouponsInfo info6 : serverData.coupons.grouponCoupons) {
                if (info6.isOrderListSelect)
                    totalMoney = new BigDecimal(totalMoney).add(new BigDecimal(info6.faceValue)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
        }
        mRootView.showCoupons(couponsList, totalMoney, cType);

    }

    @Override
    public void confirmOrder() {
        // Builds the final request from serverData, adds the remembered invoice with invoiceType 2
        // when present, then applies all coupon selections from serverData through injectCoupon
        // with -1.
        RequestOrderInfo request = serverData2request(serverData, mOrderFlag);
        //注入发票
        if (invoiceContentModel != null) {
            request.invoiceType = 2;
            request.invoiceName = invoiceContentModel.getInvoiceTitle();
            request.invoiceDesc = invoiceContentModel.getInvoiceType();
            request.invoicePhone = invoiceContentModel.getMobile();
            request.invoiceEmail = invoiceContentModel.getEmail();
            // Only the enterprise model carries a taxpayer id.
            if (invoiceContentModel instanceof MenuInvoiceEnterpriseModel) {
                request.invoiceTaxpayerId = ((MenuInvoiceEnterpriseModel) invoiceContentModel).getCode();
            }
        }

        injectCoupon(new ArrayList<>(), -1, request);
        mModel.confirmOrder(request)
                .doOnNext((ret) -> {
                    if (ret.isSuccess()) {
                        List<SelectCouponsInfo> av = ListTools.filter(serverData.coupons.availableCoupons, (t) -> t.isOrderListSelect);
                        List<SelectCouponsInfo> groups = ListTools.filter(serverData.coupons.grouponCoupons, (t) -> t.isOrderListSelect);
                        List<SelectCouponsInfo> freeShippings = ListTools.filter(serverData.coupons.freeShippingCoupons, (t) -> t.isOrderListSelect);
                        boolean isUseCoupons = av.size() != 0 || groups.size() != 0 || freeShippings.size() != 0;
                        StringBuilder names = new StringBuilder();
                        StringBuilder ids = new StringBuilder();
                        // subMoney sums the face values of all applied coupons of the three kinds,
                        // e.g. "10" and "5" give 15; each name uses the alias when set, else
                        // couponName.
                        BigDecimal subMoney = BigDecimal.ZERO;
                        for (List<SelectCouponsInfo> list : Lists.newArrayList(av, groups, freeShippings)) {
                            for (SelectCouponsInfo info : list) {
                                names.append(names.length() == 0 ? "" : ",").append(info.couponAliasName == null ? info.couponName : info.couponAliasName);
                                ids.append(ids.length() == 0 ? "" : ",").append(info.sid);
                                subMoney = subMoney.add(new BigDecimal(info.faceValue));
                            }
                        }

                        TrackUtils.track("order_success", TrackMap.create()
                                .add("order_id", ret.getData().orderNo)
                                .add("order_price", ret.getData().order.saleMoneySum)
                                .add("order_pay", ret.getData().order.needSaleMoneySum)
                                .add("use_coupons", isUseCoupons)
                                .add("coupons_id", ids.toString())
                                .add("coupons_name", names.toString())
                                .add("coupons_price", subMoney.toPlainString()));

                        // One event per cart product; both price fields use promotionPrice when
                        // showPriceFlag is 1 or 2, otherwise currentPrice, rounded half-up to two
                        // places.
                        for (ProductInfo productInfo : serverData.cartProducts) {
                            TrackUtils.track("goods_order_success", TrackMap.create()
                                    .add("order_id", ret.getData().orderNo)
                                    .add("goods_id", productInfo.detailSid)
                                    .add("goods_name", productInfo.name)
                                    .add("goods_cate", productInfo.category)
                                    .add("goods_brand", productInfo.brand)
                                    .add("goods_price", new BigDecimal(productInfo.showPriceFlag == 2 || productInfo.showPriceFlag == 1 ? productInfo.promotionPrice : productInfo.currentPrice).setScale(2, RoundingMode.HALF_UP).doubleValue())
                                    .add("goods_pay_price", new BigDecimal(productInfo.showPriceFlag == 2 || productInfo.showPriceFlag == 1 ? productInfo.promotionPrice : productInfo.currentPrice).setScale(2, RoundingMode.HALF_UP).doubleValue())
                                    .add("goods_num", productInfo.qty));
                        }

                    }
                })
                .compose(RxUtils2.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<OrderInfo>>(handler) {
                    @Override
                    public void onNext(BaseResponse<OrderInfo> response) {
                        super.onNext(response);
                        // A response that is not isSuccess stops here without events or
                        // navigation.
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Posts events so other screens refresh the cart and order lists before
                        // switching to payment.
                        EventBus.getDefault().post(new UpdateShoppingCart());
                        EventBus.getDefault().post(new UpdateOrderEvent());
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", response.data.orderNo);
                        // ticketSn is the one injectCoupon built for this request; ticketSnMoney
                        // is the discount from the last getOrder or preCart response.
                        bundle.putString("ticketSn", request.ticketSn);
                        bundle.putString("ticketSnMoney", serverData.discountMoney);
                        bundle.putParcelableArrayList("products", null);
                        mRootView.gotoPay(bundle);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                        // A ResultException closes the page; other errors leave it open after the
                        // message.
                        if (t instanceof ResultException) {
                            mRootView.finish();
                        }
                    }
                });
    }

    private void injectCoupon(RequestOrderInfo info) {
        ListTools.list2list(serverData.coupons.availableCoupons, (target, item) -> {
            if (item.isOrderListSelect) {
                target.add(item.couponSn);
            }
        });
        List<String> freeShipping = ListTools.list2list(serverData.coupons.freeShippingCoupons, (target, item) -> {
            if (item.isOrderListSelect) {
                target.add(item.couponSn);
            }
        });

        List<String> grouponCoupons = ListTools.list2list(serverData.coupons.grouponCoupons, (target, item) -> {
            if (item.isOrderListSelect) {
                target.add(item.couponSn);
            }
        });


        Map<String, String> couponsMap = ListTools.list2map(serverData.coupons.availableCoupons, (target, item) -> {
            if (item.isOrderListSelect) {
                target.put(item.sid, item.couponSn);
            }
        });

        for (RequestProductsBean bean : info.products) {
            Map<String, String> map = couponsMap;
            bean.couponSn = ListTools.list2String(bean.couponsTempSids, ",", (t) -> {
                if (map.containsKey(t)) {
                    return map.get(t);
                }
                return null;
            });
        }
        info.ticketSn = ListTools.list2String(couponsMap.values(), ",", (t) -> t);
        info.grouponCouponSn = grouponCoupons.size() > 0 ? grouponCoupons.get(0) : "";
        info.freeShippingCouponSn = freeShipping.size() > 0 ? freeShipping.get(0) : "";
    }
}
