/*
 * One private message or notice, parcelled through the PrivateMsgEntity$$Parcelable wrapper shown
 * in this document. Only type and isread have setters; the other fields are read through their
 * getters. Both flags are ints rather than booleans, so compare them with the numbers listed in
 * the class comment.
 */
package com.beltatro.android_m.entity;

/**
 * 一条私信或系统通知：type 0 为系统通知（列表合并时标记），1 为带链接的消息；isread 0 未读，1 已读
 */
@com.baoyz.pg.Parcelable
public class PrivateMsgEntity {
    public String sid;
    public String title;
    public String content;
    public String createTime;
    public String picture;
    public String url;
    public int type;
    public int isread;

    public String getSid() {
        return sid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
