/*
 * Keeps a member profile as public fields. Some fields have a getter, some a setter, some both and
 * several neither, so code that needs a value without an accessor uses the field directly. Points
 * are held as a long, while the spending amounts stay Strings and must be parsed before any
 * arithmetic.
 */
package com.beltatro.android_m.entity;

/**
 * 登录会员的资料，UserSession 保存当前会员
 */
public class UserEntity {
    /**
     * 会员编号
     */
    public String memberSid;
    public String mobile;
    public String nickName;
    public String realName;
    public String gender;
    /**
     * birthdate is a String, so its format is whatever was stored.
     */
    public String birthdate;
    /**
     * 头像
     */
    public String headPic;
    public String headPicMini;
    /**
     * 会员类型
     */
    public String mType;
    /**
     * 当前积分
     */
    public long nowPoint;
    /**
     * 升级所需消费额
     */
    public String maxExpenses;
    /**
     * 当前消费额
     */
    public String currentExpenses;
    /**
     * 是否导购
     */
    public boolean isGuide;
    public String showType;
    /**
     * 消费模式
     */
    public String consumptionMode;
    /**
     * memberAddress, idCard, profession and income have getters but no setters.
     */
    public String memberAddress;
    public String idCard;
    public String profession;
    public String income;
    /**
     * From question down to ipAddress, and also headPic, no field has an accessor, so these are
     * read and written only through the fields.
     */
    public String question;
    public String answer;
    public String sid;
    public String registFrom;
    public String registTime;
    public String completeDate;
    /**
     * 推荐人
     */
    public String optUid;
    public String ipAddress;

    public String getMemberSid() {
        return memberSid;
    }

    public void setMemberSid(String memberSid) {
        this.memberSid = memberSid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getHeadPicMini() {
        return headPicMini;
    }

    /**
     * getmType and setmType keep the lower-case m of the field name, so search for that spelling.
     */
    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public long getNowPoint() {
        return nowPoint;
    }

    public void setNowPoint(long nowPoint) {
        this.nowPoint = nowPoint;
    }

    /**
     * Both spending values are Strings, so the gap to the next level is found by parsing them:
     * maxExpenses "500" and currentExpenses "320" leave 180.
     */
    public String getMaxExpenses() {
        return maxExpenses;
    }

    public void setMaxExpenses(String maxExpenses) {
        this.maxExpenses = maxExpenses;
    }

    public String getCurrentExpenses() {
        return currentExpenses;
    }

    public void setCurrentExpenses(String currentExpenses) {
        this.currentExpenses = currentExpenses;
    }

    /**
     * The setter is named setGuide and there is no matching getter, so the flag is read from the
     * public isGuide field.
     */
    public void setGuide(boolean guide) {
        this.isGuide = guide;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getConsumptionMode() {
        return consumptionMode;
    }

    public void setConsumptionMode(String consumptionMode) {
        this.consumptionMode = consumptionMode;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getProfession() {
        return profession;
    }

    public String getIncome() {
        return income;
    }
}
