/*
 * Carries one brand's details together with paging and status numbers, with public fields plus
 * getters and setters for each. It implements Serializable, so the whole object, pinyin-style
 * spelling and picture strings included, can be passed as a serialized extra or stored. The only
 * constructor takes floorSize, so any caller must supply it; every other field starts as null, 0
 * or false until set.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

import java.io.Serializable;

public class BrandDetailBean implements Serializable {
    /**
     * sid is an int while brandSid and brandErpSid are strings, so the two kinds of id cannot be
     * compared directly.
     */
    public int sid;
    public String brandSid;
    public String brandErpSid;
    public String brandName;
    public String brandNameSpell;
    public String brandPict;
    public String floorSize;
    public String logoPict;
    public String proSku;
    /**
     * pageSize, result, start and end are plain ints with no checks, so any range rules are left
     * to whoever fills them.
     */
    public int pageSize;
    public int result;
    public int start;
    public int end;
    public boolean success;
    /**
     * There is no no-argument constructor, so any code that builds this class must pass floorSize.
     */
    public BrandDetailBean(String floorSize){
        this.floorSize=floorSize;
    }

    public String getBrandErpSid() {
        return brandErpSid;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandNameSpell() {
        return brandNameSpell;
    }

    public String getBrandPict() {
        return brandPict;
    }

    public String getBrandSid() {
        return brandSid;
    }

    public int getEnd() {
        return end;
    }

    public String getFloorSize() {
        return floorSize;
    }

    public String getLogoPict() {
        return logoPict;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Exposes the proSku field under the name getProductSku; there is no matching setter, so
     * proSku is set only by direct field access.
     */
    public String getProductSku() {
        return proSku;
    }

    public int getResult() {
        return result;
    }

    public int getSid() {
        return sid;
    }

    public int getStart() {
        return start;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBrandErpSid(String brandErpSid) {
        this.brandErpSid = brandErpSid;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandNameSpell(String brandNameSpell) {
        this.brandNameSpell = brandNameSpell;
    }

    public void setBrandPict(String brandPict) {
        this.brandPict = brandPict;
    }

    public void setBrandSid(String brandSid) {
        this.brandSid = brandSid;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFloorSize(String floorSize) {
        this.floorSize = floorSize;
    }

    public void setLogoPict(String logoPict) {
        this.logoPict = logoPict;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
