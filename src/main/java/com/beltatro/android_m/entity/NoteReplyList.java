/*
 * A parcelable comment record with six string fields. sid and commentSid are distinct fields, not
 * one id under two names.
 */
package com.beltatro.android_m.entity;

import com.baoyz.pg.Parcelable;

/**
 * 笔记的一条评论：评论人、被回复人与评论 sid、内容、时间
 */
@Parcelable
public class NoteReplyList {
    /**
     * 这条评论自己的 sid，回复它时作为 commentSid 发出
     */
    public String sid;
    public String commentSid;
    public String nickName;
    public String commentName;
    public String content;
    public String createTime;
}
