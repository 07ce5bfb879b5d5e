/*
 * Brand details plus the member's follow state. Only focus and sid have setters, so the follow
 * state can change locally while the name and logo stay as loaded.
 */
package com.beltatro.android_m.entity;

/**
 * 品牌信息：名称、logo 路径；focus 与 sid 为会员的关注状态与关注记录号
 */
public class BrandInfoEntity {
    public String brandName;
    public String logoPict;
    public boolean focus;
    public String sid;

    public String getBrandName() {
        return brandName;
    }

    public String getLogoPict() {
        return logoPict;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
