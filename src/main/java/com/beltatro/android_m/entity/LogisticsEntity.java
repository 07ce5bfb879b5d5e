/*
 * Holds a shipment tracking response: a success flag, a message and a list of tracking records,
 * each carrying a courier number, a company code, an order number and a timed description of one
 * step.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;
import java.util.List;

public class LogisticsEntity implements Serializable{

    /**
     * success is a primitive boolean, so an unset value reads as false.
     */
    public boolean success;
    public String msg;
    /**
     * Null until set; each element needs an outer LogisticsEntity to be created with new.
     */
    public List<LogisticsDetailEntity> data;

    /**
     * This is a non-static inner class, so each instance holds a reference to an outer
     * LogisticsEntity. Like the outer class, it is Serializable.
     */
    public class LogisticsDetailEntity implements Serializable {

        /**
         * Fixed company codes kept beside logisticsCompany; this class never compares them itself,
         * so any int is stored.
         */
        public static final int LOGISTICS_COMPANY_ZJS = 400023;
        public static final int LOGISTICS_COMPANY_EMS = 400035;

        public String courierNo;
        public int logisticsCompany;
        public String msgSid;
        public String operationDesc;
        /**
         * operationTime is a long, so it is not limited to int range; its unit is not fixed here.
         */
        public long operationTime;
        public String orderNo;
        /**
         * msgSid and sid are Strings, unlike the int and long sids elsewhere in this package.
         */
        public String sid;


        public String getCourierNo() {
            return courierNo;
        }

        public int getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getMsgSid() {
            return msgSid;
        }

        public String getOperationDesc() {
            return operationDesc;
        }

        public long getOperationTime() {
            return operationTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSid() {
            return sid;
        }


        public void setCourierNo(String courierNo) {
            this.courierNo = courierNo;
        }

        public void setLogisticsCompany(int logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setMsgSid(String msgSid) {
            this.msgSid = msgSid;
        }

        public void setOperationDesc(String operationDesc) {
            this.operationDesc = operationDesc;
        }

        public void setOperationTime(long operationTime) {
            this.operationTime = operationTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
