/*
 * Builds the request body for order confirmation: callers fill the fields through setters, and
 * products holds one ConfirmOrderProductParam per line. Boxed types such as Integer, Long and
 * Double let a field stay null, while the primitives pointSid and orderFlag default to 0. clone
 * returns a copy whose product list and products are new objects, while every other field,
 * including the brandCouponSn list, is shared with the original. A request can therefore be copied
 * and its products changed without touching the request it came from.
 */
package com.beltatro.android_m.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的请求：商品、地址、配送方式、优惠券、品牌券、积分抵扣和发票
 */
public class ConfirmOrderInitParam implements Cloneable {

    /**
     * 1 为第一次进入确认页，0 为改了选项后重算
     */
    public Integer firstRequest;
    public Integer expressType;
    public Long memberSid;
    public String shopSid;
    public Long addressId;
    public List<ConfirmOrderProductParam> products;
    public Long couponSid;
    public String ticketSn;
    public Double ticketSnMoney;
    /**
     * clone does not copy this list, so adding to a clone's brandCouponSn also changes the
     * original's.
     */
    public List<String> brandCouponSn;
    /**
     * Primitive, unlike most ids here, so it reads 0 rather than null when never set.
     */
    public int pointSid;
    public Long pointArrival;
    public Double pointMoney;
    public Integer sendCost;
    public int orderFlag;
    public String invoiceDesc;
    public String invoiceType;
    public String invoiceName;
    public String invoicePhone;
    public String invoiceEmail;
    public String invoiceTaxpayerId;

    public void setFirstRequest(Integer firstRequest) {
        this.firstRequest = firstRequest;
    }

    public void setExpressType(Integer expressType) {
        this.expressType = expressType;
    }

    public void setMemberSid(Long memberSid) {
        this.memberSid = memberSid;
    }

    public void setShopSid(String shopSid) {
        this.shopSid = shopSid;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public List<ConfirmOrderProductParam> getProducts() {
        return products;
    }

    public void setProducts(List<ConfirmOrderProductParam> products) {
        this.products = products;
    }

    public void setCouponSid(Long couponSid) {
        this.couponSid = couponSid;
    }

    public String getTicketSn() {
        return ticketSn;
    }

    public void setTicketSn(String ticketSn) {
        this.ticketSn = ticketSn;
    }

    public Double getTicketSnMoney() {
        return ticketSnMoney;
    }

    public void setTicketSnMoney(Double ticketSnMoney) {
        this.ticketSnMoney = ticketSnMoney;
    }

    public List<String> getBrandCouponSn() {
        return brandCouponSn;
    }

    public void setBrandCouponSn(List<String> brandCouponSn) {
        this.brandCouponSn = brandCouponSn;
    }

    public void setPointSid(int pointSid) {
        this.pointSid = pointSid;
    }

    public Long getPointArrival() {
        return pointArrival;
    }

    public void setPointArrival(Long pointArrival) {
        this.pointArrival = pointArrival;
    }

    public Double getPointMoney() {
        return pointMoney;
    }

    public void setPointMoney(Double pointMoney) {
        this.pointMoney = pointMoney;
    }

    public Integer getSendCost() {
        return sendCost;
    }

    public void setSendCost(Integer sendCost) {
        this.sendCost = sendCost;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setInvoiceDesc(String invoiceDesc) {
        this.invoiceDesc = invoiceDesc;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setInvoicePhone(String invoicePhone) {
        this.invoicePhone = invoicePhone;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public void setInvoiceTaxpayerId(String invoiceTaxpayerId) {
        this.invoiceTaxpayerId = invoiceTaxpayerId;
    }

    /**
     * 商品逐件复制，改副本的商品不会改到原来的请求
     */
    @Override
    public Object clone() {
        try {
            // Object.clone copies every field as it is, so at this point copy.products still
            // points at this object's list.
            ConfirmOrderInitParam copy = (ConfirmOrderInitParam) super.clone();
            // A null product list stays null in the copy.
            if (products != null) {
                // A fresh list replaces the shared one, and each entry is cloned, so setNum or
                // setActivitySid on a copied product stays local. For example, an original with
                // two products yields a copy with a new two-element list holding two new products.
                copy.products = new ArrayList<>();
                for (ConfirmOrderProductParam product : products) {
                    copy.products.add(product.clone());
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here; the catch only
            // satisfies the checked exception.
            throw new AssertionError(e);
        }
    }
}
