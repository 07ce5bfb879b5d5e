/*
 * Contract for the order confirmation screen, splitting it into the view that shows rows, totals,
 * coupon and invoice dialogs, the presenter that turns user choices into requests, and the model
 * that returns RxJava Observables of BaseResponse. OrderPresenter takes a Model and an IView and
 * drives both: it calls a Model method, updates its own state, then pushes the result to the
 * IView.
 */
package com.beltatro.android_m.vp.n_order;

import android.os.Bundle;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;
import com.beltatro.android_m.vp.coupons.utils.SelectCoupon;
import com.beltatro.android_m.vp.n_order.core.BaseUIModel;
import com.beltatro.android_m.vp.n_order.entity.OrderBodyGroup;
import com.beltatro.android_m.vp.n_order.entity.OrderInfo;
import com.beltatro.android_m.vp.n_order.entity.PromotionInfo;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.android_m.vp.n_order.entity.ResponseCouponsSwitch;
import com.beltatro.android_m.vp.n_order.holder.model.GoodsModel;
import com.beltatro.android_m.vp.n_order.holder.model.MenuInvoiceContentModel;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface OrderConstant {
    /**
     * Implemented by the activity. OrderPresenter calls setEnabled(false) before each request and
     * re-enables it after the response, and calls refreshUI after changing rows it already passed
     * through refreshModel.
     */
    interface IView extends BaseView {

        /**
         * 刷新UI数据
         *
         * @param list
         */
        void refreshModel(List<BaseUIModel> list);

        /**
         * 刷新总价钱
         */
        void refreshUI();

        /**
         * 设置状态是否可用
         */
        void setEnabled(boolean is);

        /**
         * 显示优惠券
         */
        void showCoupons(List<SelectCouponsInfo> available, List<SelectCouponsInfo> unAvailable);

        /**
         * 发票
         */
        void selectInvoice(MenuInvoiceContentModel model);

        /**
         * 新增优惠相关的view
         */
        void showPromotion(GoodsModel model);

        /**
         * 支付
         */
        void gotoPay(Bundle params);

        /**
         * 显示优惠卷选择框
         */
        void showCoupons(List<SelectCouponsInfo> dataList, String totalMoney, int couponsType);

        /**
         * 底部显示总价和数量
         */
        void showMoneyAndNum(String money, String sendMoney, int num);

        /**
         * 结束页面
         */
        void finish();
    }

    /**
     * showCoupons(int) has its own numbering: in OrderPresenter, 0 opens the free-shipping coupons
     * and any other value opens the groupon coupons, which are forwarded to the view as types 1
     * and 2, matching selectCoupons.
     */
    interface IPresenter {
        /**
         * 获取到订单数据
         */
        void initOrder(RequestOrderInfo mRequestInfo);

        /**
         * 选择地址
         *
         * @param addressSid
         */
        void selectAddressSid(String addressSid);

        /**
         * 插入发票
         */
        void insertInvoice(MenuInvoiceContentModel invoiceContentModel);

        /**
         * 显示发票选择框
         */
        void showInvoiceDialog();

        /**
         * 选择优惠
         *
         * @param model
         * @param hbInfo
         */
        void selectPromotion(GoodsModel model, PromotionInfo hbInfo);

        /**
         * 选择优惠券
         *
         * @param list
         * @param couponsType 0:生活券；1:包邮券；2:团购券
         */
        void selectCoupons(List<SelectCoupon> list, int couponsType);

        /**
         * 选择类型的优惠券
         *
         * @param couponsType
         */
        void showCoupons(int couponsType);

        /**
         * 显示优惠券
         */
        void showCoupons();

        /**
         * 点击确认订单
         */
        void confirmOrder();
    }

    /**
     * getOrder returns the full order, which replaces the screen's rows. preCart only recomputes
     * points, send costs, totals and applied coupons, which are patched into the existing order.
     */
    interface Model extends IModel {
        /**
         * 提交body数据获得order数据
         *
         * @param info 请求数据
         */
        Observable<BaseResponse<OrderBodyGroup>> getOrder(RequestOrderInfo info);

        /**
         * 优惠券刷新
         *
         * @param info 请求数据
         */

        Observable<BaseResponse<ResponseCouponsSwitch>> preCart(RequestOrderInfo info);

        /**
         * Submits the final request; OrderPresenter reads orderNo and the order money sums from
         * the returned OrderInfo.
         */
        Observable<BaseResponse<OrderInfo>> confirmOrder(RequestOrderInfo info);
    }
}
