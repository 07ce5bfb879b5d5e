/*
 * Carries six coupon query values, all as Strings, set together through one constructor and
 * changeable later through setters.
 */
package com.beltatro.android_m.entity;

public class GuideCouponParamEntity {

    /**
     * Counts and times are Strings, so their numeric or date format is left to whoever builds and
     * reads them.
     */
    public String limitGetCount;
    public String beginTime;
    public String endTime;
    public String prefixs;
    public String type;
    public String singlePrefixCount;

    /**
     * Arguments are positional and all Strings; swapping two, such as beginTime and endTime, still
     * compiles and is stored as given.
     */
    public GuideCouponParamEntity(String limitGetCount, String beginTime, String endTime, String prefixs, String type, String singlePrefixCount) {
        this.limitGetCount = limitGetCount;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.prefixs = prefixs;
        this.type = type;
        this.singlePrefixCount = singlePrefixCount;
    }

    /**
     * There is no no-argument constructor, so every instance starts from the six constructor
     * values.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLimitGetCount() {
        return limitGetCount;
    }

    public String getPrefixs() {
        return prefixs;
    }

    public String getSinglePrefixCount() {
        return singlePrefixCount;
    }

    public String getType() {
        return type;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLimitGetCount(String limitGetCount) {
        this.limitGetCount = limitGetCount;
    }

    public void setPrefixs(String prefixs) {
        this.prefixs = prefixs;
    }

    public void setSinglePrefixCount(String singlePrefixCount) {
        this.singlePrefixCount = singlePrefixCount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
