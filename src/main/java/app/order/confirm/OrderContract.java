/*
 * Declares the three roles of the order-confirm screen in a model-view-presenter split. The view
 * renders the order body, coupons, totals and invoice, and can move on to payment or close. The
 * service exposes three network calls as Rx observables carrying a BaseResponse. The presenter
 * takes the address, invoice, promotion and coupon choices and drives those calls, and the
 * subscribers in this package write each call's result back to the presenter and its view.
 */
package app.order.confirm;

import coupon.CouponItem;

import items.SortItem;

import orderitem.Invoice;
import orderitem.ProductDisplay;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

import android.os.Bundle;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.n_order.entity.OrderBodyGroup;
import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

public interface OrderContract {

    interface OrderView extends BaseView {

        void refreshOrderBody();

        void showInvoiceDialog(Invoice invoice);

        /**
         * Receives two groups: coupons usable on this order and coupons that are not.
         */
        void showCouponGroups(List<SelectCouponsInfo> availableCoupons, List<SelectCouponsInfo> unavailableCoupons);

        void showCoupons(List<SelectCouponsInfo> coupons, String totalMoney, int selectType);

        void showMoneyAndNum(String totalMoney, String sendCost, int goodsNum);

        void showPromotion(ProductDisplay display);

        void showOrderBody(List<SortItem> orderBody);

        /**
         * The bundle carries orderNo, ticketSn, ticketSnMoney and a products key set to null, as
         * built by OrderSubmitSubscriber.
         */
        void gotoPay(Bundle bundle);

        void setEnabled(boolean enabled);

        /**
         * Called by the subscribers when a ResultException arrives, and by OrderBodySubscriber
         * when no order could be loaded.
         */
        void finish();

    }

    interface OrderService extends BaseModel {

        /**
         * Each result is handled by the subscriber with the matching response type:
         * OrderSubmitSubscriber for createOrder, CouponsSwitchSubscriber for checkCouponsSwitch
         * and OrderBodySubscriber for getOrderBodyGroup.
         */
        Observable<BaseResponse<OrderInfo>> createOrder(RequestOrderInfo orderInfo);

        Observable<BaseResponse<ResponseCouponsSwitch>> checkCouponsSwitch(RequestOrderInfo orderInfo);

        Observable<BaseResponse<OrderBodyGroup>> getOrderBodyGroup(RequestOrderInfo orderInfo);

    }

    interface OrderPresenter {

        void showCouponGroups();

        void setAddressId(String addressId);

        void setInvoice(Invoice invoice);

        void applyPromotion(ProductDisplay promotion, PromotionInfo promotionInfo);

        void updateProducts(List<CouponItem> selections, int selectType);

        void submitOrderInfo(RequestOrderInfo request);

        void confirmOrder();

        void showCoupons(int selectType);

        void showInvoiceDialog();
    }
}
