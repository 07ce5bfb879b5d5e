/*
 * Models a paged points history reply: a success flag, the current points total as text, and a
 * page. The page holds the fetch size, the page count and number, and the list of individual point
 * records. The two nested types are inner classes, so each instance is tied to an enclosing record
 * object.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;
import java.util.List;

public class OwnerIntegralRecordEntity implements Serializable {

    public IntegralPage page;

    /**
     * Non-static inner class, so creating one needs an existing OwnerIntegralRecordEntity, as in
     * outer.new IntegralPage().
     */
    public class IntegralPage{

        public int fetchSize;
        /**
         * Has no default value, so the list stays null until assigned, and iterating it unguarded
         * then throws NullPointerException.
         */
        public List<OwnerIntegralRecordDetailEntity> list;
        public int pageCount;
        public int pageNumber;


    }

    public class OwnerIntegralRecordDetailEntity {

        public String createTime;
        public String memberId;
        public String memo;
        public String numberSource;
        public String operator;
        public String orderRefundNo;
        /**
         * Stored as an int while the overall balance nowPoints is a String, so summing records
         * against the balance needs a parse.
         */
        public int points;
        public String pointsTypeId;
        public String sid;

        public String getCreateTime() {
            return createTime;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemo() {
            return memo;
        }

        public String getNumberSource() {
            return numberSource;
        }

        public String getOperator() {
            return operator;
        }

        public String getOrderRefundNo() {
            return orderRefundNo;
        }

        public int getPoints() {
            return points;
        }

        public String getPointsTypeId() {
            return pointsTypeId;
        }

        public String getSid() {
            return sid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setNumberSource(String numberSource) {
            this.numberSource = numberSource;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOrderRefundNo(String orderRefundNo) {
            this.orderRefundNo = orderRefundNo;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setPointsTypeId(String pointsTypeId) {
            this.pointsTypeId = pointsTypeId;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    public String nowPoints;
    public boolean success;

}
