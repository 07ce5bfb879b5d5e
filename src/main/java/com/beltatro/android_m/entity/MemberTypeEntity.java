/*
 * Holds one member's level and points settings as a serializable record. Its public fields can be
 * read either directly or through the matching getters and setters, which only read or assign the
 * field. A generic data slot carries an extra payload whose type the caller picks. No method
 * computes or checks anything, so spending thresholds, point limits and status arrive as given,
 * and callers do any comparison themselves.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;

public class MemberTypeEntity<T> implements Serializable {

    /**
     * Kept as a String while minExpenses is an int and lastYearExpenses a double, so comparing
     * spending values needs a parse first; a null here is printed as null by toString.
     */
    public String currentExpenses;
    public int memberLevel;
    public String mobile;
    public int minExpenses;
    public String memo;
    public String levelName;
    public int pointsUseMax;
    public int pointsUseScale;
    public String memberSid;
    public double orderExpensesAdd;
    public double pointsIncomeMultiple;
    public double lastYearExpenses;
    public String alias;
    /**
     * Also a String, like currentExpenses. Paired with the int minExpenses, it gives the level's
     * range only after the caller converts both to one numeric type.
     */
    public String maxExpenses;
    public int levelSid;
    public String username;
    public int status;
    /**
     * Generic payload with no bound on T. Java serialization of this object succeeds only if the
     * runtime object stored here is itself serializable or is null.
     */
    public T data;
    public String getAlias() {
        return alias;
    }

    public String getCurrentExpenses() {
        return currentExpenses;
    }

    public T getData() {
        return data;
    }

    public double getLastYearExpenses() {
        return lastYearExpenses;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLevelSid() {
        return levelSid;
    }

    public String getMaxExpenses() {
        return maxExpenses;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getMemberSid() {
        return memberSid;
    }

    public String getMemo() {
        return memo;
    }

    public int getMinExpenses() {
        return minExpenses;
    }

    public String getMobile() {
        return mobile;
    }

    public double getOrderExpensesAdd() {
        return orderExpensesAdd;
    }

    public double getPointsIncomeMultiple() {
        return pointsIncomeMultiple;
    }

    public int getPointsUseMax() {
        return pointsUseMax;
    }

    public int getPointsUseScale() {
        return pointsUseScale;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCurrentExpenses(String currentExpenses) {
        this.currentExpenses = currentExpenses;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setLastYearExpenses(double lastYearExpenses) {
        this.lastYearExpenses = lastYearExpenses;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelSid(int levelSid) {
        this.levelSid = levelSid;
    }

    public void setMaxExpenses(String maxExpenses) {
        this.maxExpenses = maxExpenses;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberSid(String memberSid) {
        this.memberSid = memberSid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMinExpenses(int minExpenses) {
        this.minExpenses = minExpenses;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderExpensesAdd(double orderExpensesAdd) {
        this.orderExpensesAdd = orderExpensesAdd;
    }

    public void setPointsIncomeMultiple(double pointsIncomeMultiple) {
        this.pointsIncomeMultiple = pointsIncomeMultiple;
    }

    public void setPointsUseMax(int pointsUseMax) {
        this.pointsUseMax = pointsUseMax;
    }

    public void setPointsUseScale(int pointsUseScale) {
        this.pointsUseScale = pointsUseScale;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field. String fields appear in single quotes, except
        // currentExpenses; numbers appear as they are, and data is rendered through its own
        // toString. A null field appears as the text null, so the result suits logs rather than
        // parsing.
        return "MemberTypeEntity{" +
                "currentExpenses=" + currentExpenses +
                ", memberLevel=" + memberLevel +
                ", mobile='" + mobile + '\'' +
                ", minExpenses=" + minExpenses +
                ", memo='" + memo + '\'' +
                ", levelName='" + levelName + '\'' +
                ", pointsUseMax=" + pointsUseMax +
                ", pointsUseScale=" + pointsUseScale +
                ", memberSid='" + memberSid + '\'' +
                ", orderExpensesAdd=" + orderExpensesAdd +
                ", pointsIncomeMultiple=" + pointsIncomeMultiple +
                ", lastYearExpenses=" + lastYearExpenses +
                ", alias='" + alias + '\'' +
                ", maxExpenses='" + maxExpenses + '\'' +
                ", levelSid=" + levelSid +
                ", username='" + username + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }
}
