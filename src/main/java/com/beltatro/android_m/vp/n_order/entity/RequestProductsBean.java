/*
 * One product line of an order request: createProduct sets identifiers, quantity, channel mark and
 * stock type, leaving couponSn, shareUniqueFlag, activitySid and couponsTempSids null for callers
 * to fill. It is Serializable and Cloneable.
 */
package com.beltatro.android_m.vp.n_order.entity;

import java.io.Serializable;
import java.util.List;

public class RequestProductsBean implements Serializable,Cloneable {
    public String proDetailSid;
    public String productSid;
    public String proSku;
    public String supplySid;
    public String shopSid;
    public String erpBrandSid;
    public String categorySid;
    public int num;
    public String couponSn;
    //仅针对校验优惠券可用服务端给客户端已经使用了的优惠券
    public transient List<String> couponsTempSids;
    public int channelMark;
    public String shareUniqueFlag;//分享链接才会有的唯一标识，用于查询是哪个人的分享给自己带来的收益
    public String stockTypeSid;
    public String activitySid;

    public static RequestProductsBean createProduct(String proDetailSid, String productSid, String proSku,
                                                  String supplySid, String shopSid, String erpBrandSid
            , String categorySid, int num, int channelMark, String stockTypeSid) {
        RequestProductsBean productsBean = new RequestProductsBean();
        productsBean.proDetailSid = proDetailSid;
        productsBean.productSid = productSid;
        productsBean.proSku = proSku;
        productsBean.supplySid = supplySid;
        productsBean.shopSid = shopSid;
        productsBean.erpBrandSid = erpBrandSid;
        productsBean.categorySid = categorySid;
        productsBean.num = num;
        productsBean.channelMark = channelMark;
        productsBean.stockTypeSid = stockTypeSid;
        return productsBean;
    }


    /** 克隆方法，对象必须实现 Cloneable */
    @Override
    public RequestProductsBean clone() throws CloneNotSupportedException {
        // Shallow copy: a clone shares the couponsTempSids list with its source, so changing the
        // list changes both.
        return (RequestProductsBean)super.clone();
    }
}
