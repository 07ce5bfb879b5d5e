/*
 * Holds a member's point totals and ids as plain fields, read and written through matching getters
 * and setters with no validation.
 */
package com.beltatro.android_m.entity;

public class IntegralEntry {

    /**
     * flag is a bare int; no values for it are defined here.
     */
    public int flag;
    public int consumptionPoints;
    public int historyAddPoints;
    public int historySubPoints;
    /**
     * nowPoints is stored, not computed; for example historyAddPoints 100 and historySubPoints 30
     * can sit beside a nowPoints of 50.
     */
    public int nowPoints;
    public int jobPoints;
    public int pacifyPoints;
    /**
     * memberId and sid are longs while the point counts are ints; narrowing an id to int would
     * lose values above Integer.MAX_VALUE.
     */
    public long memberId;
    public long sid;

    public int getFlag() {
        return flag;
    }

    public int getConsumptionPoints() {
        return consumptionPoints;
    }

    public int getHistoryAddPoints() {
        return historyAddPoints;
    }

    public int getHistorySubPoints() {
        return historySubPoints;
    }

    public int getNowPoints() {
        return nowPoints;
    }

    public int getJobPoints() {
        return jobPoints;
    }

    public int getPacifyPoints() {
        return pacifyPoints;
    }

    public long getMemberId() {
        return memberId;
    }


    public long getSid() {
        return sid;
    }


    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setConsumptionPoints(int consumptionPoints) {
        this.consumptionPoints = consumptionPoints;
    }

    public void setHistoryAddPoints(int historyAddPoints) {
        this.historyAddPoints = historyAddPoints;
    }

    public void setHistorySubPoints(int historySubPoints) {
        this.historySubPoints = historySubPoints;
    }

    /**
     * Overwrites nowPoints alone; the history and other point fields are not adjusted.
     */
    public void setNowPoints(int nowPoints) {
        this.nowPoints = nowPoints;
    }

    public void setJobPoints(int jobPoints) {
        this.jobPoints = jobPoints;
    }

    public void setPacifyPoints(int pacifyPoints) {
        this.pacifyPoints = pacifyPoints;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }
}
