/*
 * Holds the request body for submitting a refund application as 16 public String fields, each
 * filled by a setter that only assigns. Nothing is computed or checked here. A field that is never
 * set stays null, and numeric values such as refundNum and refundPrice travel as text, so they
 * must be formatted before they are set.
 */
package com.beltatro.android_m.entity;

/**
 * 提交退货申请的请求体（refund/createRefundOrder）
 */
public class RefundApplyEntity {
    /**
     * detailNo, sendType, refundPrice and stockTypeSid share their names and their String type
     * with fields of RefundDetailEntity, so they can be copied across without conversion.
     */
    public String detailNo;
    public String orderNo;
    public String refundNum;
    public String sendType;
    public String memberSid;
    public String refundPrice;
    public String refundName;
    public String refundPhone;
    public String refundReasonSid;
    public String refundReasonDesc;
    public String customerMemo;
    public String stockTypeSid;
    /**
     * imagePath is a single String while RefundApplyInfoEntity keeps uploaded images as a list, so
     * several images have to be reduced to one string to fit here.
     */
    public String imagePath;
    public String refundFlag;
    /**
     * alipayNum and alipayName describe one account together; both stay null when not set.
     */
    public String alipayNum;
    public String alipayName;

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundNum(String refundNum) {
        this.refundNum = refundNum;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setMemberSid(String memberSid) {
        this.memberSid = memberSid;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundName(String refundName) {
        this.refundName = refundName;
    }

    public void setRefundPhone(String refundPhone) {
        this.refundPhone = refundPhone;
    }

    public void setRefundReasonSid(String refundReasonSid) {
        this.refundReasonSid = refundReasonSid;
    }

    public void setRefundReasonDesc(String refundReasonDesc) {
        this.refundReasonDesc = refundReasonDesc;
    }

    public void setCustomerMemo(String customerMemo) {
        this.customerMemo = customerMemo;
    }

    public void setStockTypeSid(String stockTypeSid) {
        this.stockTypeSid = stockTypeSid;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setAlipayNum(String alipayNum) {
        this.alipayNum = alipayNum;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }
}
