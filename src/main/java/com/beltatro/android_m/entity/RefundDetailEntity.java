/*
 * Carries one refund item between screens. The no-argument constructor leaves every field null, 0
 * or false, to be filled one by one. The one-argument constructor sets only refundNo.
 * RefundDetailEntity$$Parcelable extends this class and reads and writes it through PGUtils, which
 * lets an instance travel in a Parcel.
 */
package com.beltatro.android_m.entity;

/**
 * 退货单的一项：申请退货时由订单详情页带入（发货标记、可退数量、退款金额…），查看退货时只带退货单号与配送方式
 */
@com.baoyz.pg.Parcelable
public class RefundDetailEntity {
    public String refundNo;
    /**
     * "0" 未发货，"1" 已发货
     */
    public String isShipments;
    public String payType;
    public String sendType;
    public String sourceSid;
    /**
     * The returnable quantity; as an int it reads 0 until set.
     */
    public int refundLimit;
    public boolean afterReceive;
    public String detailNo;
    public String orderDetailNo;
    /**
     * refundPrice is a String, unlike the int refundAmount of RefundApplyInfoEntity, so it has to
     * be parsed before any arithmetic.
     */
    public String refundPrice;
    public String stockTypeSid;
    public String state;
    /**
     * 是否退款到支付宝账户
     */
    public boolean showAliPay;

    public RefundDetailEntity() {
    }

    public RefundDetailEntity(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getIsShipments() {
        return isShipments;
    }

    public void setIsShipments(String isShipments) {
        this.isShipments = isShipments;
    }

    /**
     * payType and sourceSid have setters but no getters, so they are read from the public fields.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSourceSid(String sourceSid) {
        this.sourceSid = sourceSid;
    }

    public int getRefundLimit() {
        return refundLimit;
    }

    public void setRefundLimit(int refundLimit) {
        this.refundLimit = refundLimit;
    }

    public boolean isAfterReceive() {
        return afterReceive;
    }

    public void setAfterReceive(boolean afterReceive) {
        this.afterReceive = afterReceive;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public String getOrderDetailNo() {
        return orderDetailNo;
    }

    public void setOrderDetailNo(String orderDetailNo) {
        this.orderDetailNo = orderDetailNo;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getStockTypeSid() {
        return stockTypeSid;
    }

    public void setStockTypeSid(String stockTypeSid) {
        this.stockTypeSid = stockTypeSid;
    }

    /**
     * showAliPay has no setter, so it changes only through the public field or the parcel; it
     * defaults to false.
     */
    public boolean isShowAliPay() {
        return showAliPay;
    }
}
