/*
 * Plain holder with public fields and no accessors. REPLY is the only Type value, so commentType
 * is either REPLY or null.
 */
package com.beltatro.android_m.entity;

/**
 * 评论框的状态：回复哪一条评论（replyUser）及它在列表中的位置
 */
public class CommentConfig {
    public int circlePosition;
    public int commentPosition;
    public Type commentType;
    public NoteReplyList replyUser;

    public enum Type {
        REPLY
    }
}
