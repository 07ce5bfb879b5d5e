/*
 * Models one order as public fields with plain accessors: money and point values mostly as
 * strings, status codes as ints beside description strings, one OrderAddressInfo and a list of
 * OrderItemDetails. Nothing here derives or checks values; each setter stores its argument as is.
 * It is Serializable, and serializing it also writes orderInfo and every element of orderDetails.
 */
package com.beltatro.android_m.entity.ownerorder;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class succeeds only when orderInfo and the orderDetails list are
 * serializable; both element classes implement Serializable, and the runtime type of the list must
 * too.
 */
public class OrderItemEntity implements Serializable {

    public String orderNo;
    public String memberSid;
    public String code;
    public String orderSource;
    public String orderMoney;
    public String totalMoney;
    public String freight;
    public String discountMoney;
    /**
     * state, sendType and refundStatus are int codes next to stateDesc, sendTypeDesc and
     * refundStatusDesc; setting one of a pair does not update the other.
     */
    public int state;
    public String stateDesc;
    public String sourceSid;
    public String paymentTypeSid;
    public int sendType;
    public String sendTypeDesc;
    /**
     * confirmTimeDayCount and leftTime are ints that read 0 when never set.
     */
    public int confirmTimeDayCount;
    public String point;
    public String pointMoney;
    public int leftTime;
    /**
     * orderInfo and orderDetails start null, so callers must handle that case before iterating or
     * reading from them.
     */
    public OrderAddressInfo orderInfo;
    public List<OrderItemDetails> orderDetails;
    /**
     * brandTickeMoney is an int here but a string in OrderItemDetails and OrderAddressInfo, so
     * moving the value between them needs conversion; for example, Integer.parseInt("12") gives
     * 12, while a non-numeric string throws NumberFormatException.
     */
    public int brandTickeMoney;
    public String ticketSnMoney;
    public String saleTime;
    public int refundStatus;
    public String refundStatusDesc;
    public String refundNo;
    /**
     * logisticsState and refundState are strings, separate from the int refundStatus.
     */
    public String logisticsState;
    public String refundState;
    public String pointArrival;

    public int getBrandTickeMoney() {
        return brandTickeMoney;
    }

    public String getCode() {
        return code;
    }

    public int getConfirmTimeDayCount() {
        return confirmTimeDayCount;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getFreight() {
        return freight;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public String getLogisticsState() {
        return logisticsState;
    }

    public String getMemberSid() {
        return memberSid;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<OrderItemDetails> getOrderDetails() {
        return orderDetails;
    }

    public OrderAddressInfo getOrderInfo() {
        return orderInfo;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getPaymentTypeSid() {
        return paymentTypeSid;
    }

    public String getPoint() {
        return point;
    }

    public String getPointArrival() {
        return pointArrival;
    }

    public String getPointMoney() {
        return pointMoney;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundState() {
        return refundState;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public int getSendType() {
        return sendType;
    }

    public String getSendTypeDesc() {
        return sendTypeDesc;
    }

    public String getSourceSid() {
        return sourceSid;
    }

    public int getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getTicketSnMoney() {
        return ticketSnMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    /**
     * Takes an int, unlike the string setters for the other money fields in this class.
     */
    public void setBrandTickeMoney(int brandTickeMoney) {
        this.brandTickeMoney = brandTickeMoney;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmTimeDayCount(int confirmTimeDayCount) {
        this.confirmTimeDayCount = confirmTimeDayCount;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setLogisticsState(String logisticsState) {
        this.logisticsState = logisticsState;
    }

    public void setMemberSid(String memberSid) {
        this.memberSid = memberSid;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * this order's lines.
     */
    public void setOrderDetails(List<OrderItemDetails> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * Stores the reference as given; passing null clears it.
     */
    public void setOrderInfo(OrderAddressInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setPaymentTypeSid(String paymentTypeSid) {
        this.paymentTypeSid = paymentTypeSid;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointArrival(String pointArrival) {
        this.pointArrival = pointArrival;
    }

    public void setPointMoney(String pointMoney) {
        this.pointMoney = pointMoney;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setSendTypeDesc(String sendTypeDesc) {
        this.sendTypeDesc = sendTypeDesc;
    }

    public void setSourceSid(String sourceSid) {
        this.sourceSid = sourceSid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setTicketSnMoney(String ticketSnMoney) {
        this.ticketSnMoney = ticketSnMoney;
    }

    /**
     * Like the other setters, stores the string without parsing, so a non-numeric total is kept as
     * is.
     */
    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
