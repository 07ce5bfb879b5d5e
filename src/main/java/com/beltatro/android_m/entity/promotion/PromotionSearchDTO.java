/*
 * Holds the parameters of a promotion search as a mutable, serializable bean: keyword, paging by
 * page size and cursor mark, query and blacklist lists, shop and activity ids, sort field and
 * order, discount and price ranges in both object and string form, and a start and end time. Every
 * field is public and also reachable through plain getters and setters, which neither check nor
 * convert values, so callers may fill the object in any order.
 */
package com.beltatro.android_m.entity.promotion;

import java.io.Serializable;
import java.util.List;

public class PromotionSearchDTO implements Serializable {

    public String keyword;//关键词
    /**
     * Boxed, so null stands for an unset page size; the same holds for sortFieldId and sortOrder,
     * while sid and isAllJoin are primitives that default to 0.
     */
    public Integer pageSize;
    /**
     * Carried as an opaque string; nothing here builds or reads it.
     */
    public String cursorMark;
    public List<PromotionQueryDto> query;
    public List<PromotionBlackDTO> blacklist;//黑名单
    public String shopId;
    public Integer sortFieldId;
    public Integer sortOrder;
    /**
     * Each range is held twice, as an object and as a string; no code here keeps the two forms in
     * step, so setting one leaves the other unchanged.
     */
    public PromotionRange discountRange;
    public PromotionRange priceRange;
    public String discountRangeStr;
    public String priceRangeStr;
    public String activitySid;
    public String startTime;
    public String endTime;
    public int sid;
    public int isAllJoin;

    public String getActivitySid() {
        return activitySid;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * object too.
     */
    public List<PromotionBlackDTO> getBlacklist() {
        return blacklist;
    }

    public String getCursorMark() {
        return cursorMark;
    }

    public PromotionRange getDiscountRange() {
        return discountRange;
    }

    public String getDiscountRangeStr() {
        return discountRangeStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsAllJoin() {
        return isAllJoin;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public PromotionRange getPriceRange() {
        return priceRange;
    }

    public String getPriceRangeStr() {
        return priceRangeStr;
    }

    public List<PromotionQueryDto> getQuery() {
        return query;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSid() {
        return sid;
    }

    public Integer getSortFieldId() {
        return sortFieldId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setActivitySid(String activitySid) {
        this.activitySid = activitySid;
    }

    public void setBlacklist(List<PromotionBlackDTO> blacklist) {
        this.blacklist = blacklist;
    }

    public void setCursorMark(String cursorMark) {
        this.cursorMark = cursorMark;
    }

    public void setDiscountRange(PromotionRange discountRange) {
        this.discountRange = discountRange;
    }

    public void setDiscountRangeStr(String discountRangeStr) {
        this.discountRangeStr = discountRangeStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsAllJoin(int isAllJoin) {
        this.isAllJoin = isAllJoin;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPriceRange(PromotionRange priceRange) {
        this.priceRange = priceRange;
    }

    public void setPriceRangeStr(String priceRangeStr) {
        this.priceRangeStr = priceRangeStr;
    }

    public void setQuery(List<PromotionQueryDto> query) {
        this.query = query;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSortFieldId(Integer sortFieldId) {
        this.sortFieldId = sortFieldId;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Prints the fields from keyword through activitySid; startTime, endTime, sid and isAllJoin
     * are not part of the output, so two objects that differ only there print the same.
     */
    @Override
    public String toString() {
        return "PromotionSearchDTO{" +
                "keyword='" + keyword + '\'' +
                ", pageSize=" + pageSize +
                ", cursorMark='" + cursorMark + '\'' +
                ", query=" + query +
                ", blacklist=" + blacklist +
                ", shopId='" + shopId + '\'' +
                ", sortFieldId=" + sortFieldId +
                ", sortOrder=" + sortOrder +
                ", discountRange=" + discountRange +
                ", discountRangeStr='" + discountRangeStr + '\'' +
                ", priceRange=" + priceRange +
                ", priceRangeStr='" + priceRangeStr + '\'' +
                ", activitySid='" + activitySid + '\'' +
                '}';
    }
}
