/*
 * Describes one locally stored crash record as public fields, all set together by the constructor,
 * with a getter and setter for each. uploadFlag is a boxed Boolean, so it may be null as well as
 * true or false. Testing it with Boolean.TRUE.equals avoids the NullPointerException that unboxing
 * a null would throw.
 */
package com.beltatro.android_m.entity;

/**
 * 本地记录的一次崩溃：堆栈摘要（主键）、机型、异常、堆栈、时间与是否已上传
 */
public class CrashExceptionEntity {
    public String md5Summary;
    /**
     * iphoneModel and model are two separate strings; nothing here fills one from the other.
     */
    public String iphoneModel;
    public String model;
    public String errorMsg;
    public String occurDate;
    /**
     * Boxed, so a record may hold null here; using it directly in an if test would unbox it and
     * throw on null.
     */
    public Boolean uploadFlag;
    public String ReservedField1;
    public String ReservedField2;
    public String ReservedField3;

    /**
     * Takes all nine values in field order and checks none for null. Declaring it removes the
     * default constructor, so each record must be built with every value.
     */
    public CrashExceptionEntity(String md5Summary, String iphoneModel, String model, String errorMsg, String occurDate,
                                Boolean uploadFlag, String ReservedField1, String ReservedField2, String ReservedField3) {
        this.md5Summary = md5Summary;
        this.iphoneModel = iphoneModel;
        this.model = model;
        this.errorMsg = errorMsg;
        this.occurDate = occurDate;
        this.uploadFlag = uploadFlag;
        this.ReservedField1 = ReservedField1;
        this.ReservedField2 = ReservedField2;
        this.ReservedField3 = ReservedField3;
    }

    public String getMd5Summary() {
        return md5Summary;
    }

    public void setMd5Summary(String md5Summary) {
        this.md5Summary = md5Summary;
    }

    public String getIphoneModel() {
        return iphoneModel;
    }

    public void setIphoneModel(String iphoneModel) {
        this.iphoneModel = iphoneModel;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    public Boolean getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(Boolean uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getReservedField1() {
        return ReservedField1;
    }

    public void setReservedField1(String ReservedField1) {
        this.ReservedField1 = ReservedField1;
    }

    public String getReservedField2() {
        return ReservedField2;
    }

    public void setReservedField2(String ReservedField2) {
        this.ReservedField2 = ReservedField2;
    }

    public String getReservedField3() {
        return ReservedField3;
    }

    public void setReservedField3(String ReservedField3) {
        this.ReservedField3 = ReservedField3;
    }
}
