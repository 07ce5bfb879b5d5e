/*
 * Collects what the user enters on the refund form in one object: the chosen item, the reason
 * lists and the picked reason, the counts, the contact details and the image list. Reference
 * fields start null and the two ints start at 0 until set. refundAmount has a setter but no
 * getter, so it is read through its public field.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 退货申请表单里填的内容：退货项、原因、数量、联系人、电话、说明、支付宝账号与已上传的凭证图片
 */
public class RefundApplyInfoEntity {
    public RefundDetailEntity entity;
    /**
     * Two reason lists are kept because received returns and unshipped refunds use different
     * types; the one not in use may stay null.
     */
    public RefundReasonEntity refundReasonEntity;
    public RefundReasonNewEntity refundReasonNewEntity;
    /**
     * Despite its name this is the single picked reason, a wheel item whose int id has the same
     * type as RefundReasonEntity.Reason.dictItemCode.
     */
    public UploadIdEntity refundReason;
    /**
     * qty is an int while RefundApplyEntity.refundNum is a String, so it must be turned into text
     * to fill that request field.
     */
    public int qty;
    public int refundAmount;
    public String contact;
    public String contactWay;
    public String comment;
    public String aliAccount;
    /**
     * Stays null until set, so check it before iterating.
     */
    public List<String> imgUrls;

    public RefundDetailEntity getEntity() {
        return entity;
    }

    public void setEntity(RefundDetailEntity entity) {
        this.entity = entity;
    }

    public RefundReasonEntity getRefundReasonEntity() {
        return refundReasonEntity;
    }

    public void setRefundReasonEntity(RefundReasonEntity refundReasonEntity) {
        this.refundReasonEntity = refundReasonEntity;
    }

    public RefundReasonNewEntity getRefundReasonNewEntity() {
        return refundReasonNewEntity;
    }

    public void setRefundReasonNewEntity(RefundReasonNewEntity refundReasonNewEntity) {
        this.refundReasonNewEntity = refundReasonNewEntity;
    }

    public UploadIdEntity getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(UploadIdEntity refundReason) {
        this.refundReason = refundReason;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
