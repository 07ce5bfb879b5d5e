/*
 * Describes one cached check-in as string fields, all set at once by the constructor, with a
 * getter and setter for each. The date is kept twice: whole in occurDate and split into year,
 * month and day. Nothing in this class keeps the two forms in step, so whoever builds the record
 * must fill them consistently.
 */
package com.beltatro.android_m.entity;

/**
 * 本地缓存的一次签到：唯一键、会员、签到时间与年月日
 */
public class CheckInEntity {
    public String onlyPK;
    public String memberSid;
    public String occurDate;
    public String year;
    public String month;
    public String day;
    /**
     * The two reserved fields have no meaning in this class; they are stored and returned
     * unchanged.
     */
    public String ReservedField1;
    public String ReservedField2;

    /**
     * Takes all eight values in field order and checks none of them, so any may be null. Declaring
     * this constructor removes the default one, so every instance must supply all eight values.
     */
    public CheckInEntity(String onlyPK, String memberSid, String occurDate, String year, String month, String day,
                         String ReservedField1, String ReservedField2) {
        this.onlyPK = onlyPK;
        this.memberSid = memberSid;
        this.occurDate = occurDate;
        this.year = year;
        this.month = month;
        this.day = day;
        this.ReservedField1 = ReservedField1;
        this.ReservedField2 = ReservedField2;
    }

    public String getOnlyPK() {
        return onlyPK;
    }

    public void setOnlyPK(String onlyPK) {
        this.onlyPK = onlyPK;
    }

    public String getMemberSid() {
        return memberSid;
    }

    public void setMemberSid(String memberSid) {
        this.memberSid = memberSid;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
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
}
