/*
 * Request body for placing or previewing an order: createOrder fills the member, shop, express
 * type, order flag and product list, resets the address to "0" and sets firstRequest to 1. clone
 * gives a shallow copy, so the products list is shared with the original.
 */
package com.beltatro.android_m.vp.n_order.entity;

import com.baoyz.pg.Parcelable;

import java.util.List;

/**
 * 下单需要提交的结构
 */
@Parcelable
public class RequestOrderInfo implements Cloneable{

    public String addressId;
    public int expressType;
    public String memberSid;
    public String shopSid;
    public int orderFlag;
    public int invoiceType;//发票类型
    public String invoiceName;//发票代开
    public String invoiceTaxpayerId;//纳税人识别号
    public String invoiceDesc;//发票说明
    public String invoiceEmail;//代开邮箱
    public String invoicePhone;//代开手机
    public String ticketSn;
    public String grouponCouponSn;//拼团券
    public String freeShippingCouponSn;//免邮券
    public List<RequestProductsBean> products;
    public String cashierNo;


    public String cmsAccessUniqueFlag;//查询优惠券使用，预约需要
    /**
     * Final field fixed at 26 in every instance; neither callers nor clone can change it.
     */
    public final int channel = 26;
    public int firstRequest;// 传1表示智能拆单，传2表示不智能拆单

    /** 获取预约单的请求数据 */
    public static RequestOrderInfo createOrder(int expressType, String memberSid,
                                               String shopSid, int orderFlag, List<RequestProductsBean> products) {
        RequestOrderInfo requestOrderInfo = new RequestOrderInfo();
        //清除地址,首次请求默认展示最后一次下单的地址，只适用于回显
        requestOrderInfo.addressId = "0";
        requestOrderInfo.expressType = expressType;
        requestOrderInfo.memberSid = memberSid;
        requestOrderInfo.shopSid = shopSid;
        requestOrderInfo.orderFlag = orderFlag;
        requestOrderInfo.products = products;
        //正常请求都走拆单逻辑，后续只要需要更新商品数量，都需要智能拆单
        requestOrderInfo.firstRequest = 1;
        return requestOrderInfo;
    }

    /** 克隆方法，对象必须实现 Cloneable */
    @Override
    public RequestOrderInfo clone() {
        RequestOrderInfo orderInfo = null;
        try {
            // super.clone copies fields shallowly; since the class implements Cloneable the catch
            // is not reached in practice, and if it were the method would return null.
            orderInfo = (RequestOrderInfo)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return orderInfo;
    }
}
