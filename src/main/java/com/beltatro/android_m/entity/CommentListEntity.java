/*
 * Maps a comment-list reply through nested classes that follow the path body.page.list. Each level
 * is null unless the reply filled it, so callers check success and then each step before reading
 * the list.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 笔记评论列表的返回：body.page.list 为一页评论
 */
public class CommentListEntity {
    public boolean success;
    public String desc;
    public Body body;

    public boolean isSuccess() {
        return success;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        public Page page;

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        public List<NoteReplyList> list;

        public List<NoteReplyList> getList() {
            return list;
        }
    }
}
