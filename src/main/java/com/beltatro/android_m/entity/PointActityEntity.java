/*
 * One point-deduction tier, extending BaseWrapWheelString. id, sid and flag have setters, while
 * needPoint and reduceMoney can only be read.
 */
package com.beltatro.android_m.entity;

/**
 * 积分抵扣的一档：needPoint 积分抵 reduceMoney 元
 */
public class PointActityEntity extends BaseWrapWheelString {

    /**
     * 在选择器里的序号
     */
    public int id;
    public int sid;
    /**
     * needPoint is an int but reduceMoney is a string, so parse reduceMoney before any arithmetic.
     */
    public int needPoint;
    public String reduceMoney;
    /**
     * 选中的一档
     */
    public boolean flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getNeedPoint() {
        return needPoint;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
