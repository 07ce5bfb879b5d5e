/*
 * Maps a post-comment reply. When success is true, the new comment's sid is reached through
 * body.entity.commentSid, and each nested object is null unless the reply filled it.
 */
package com.beltatro.android_m.entity;

/**
 * 发表评论的返回：body.entity 为新评论
 */
public class CommentResultEntity {
    public boolean success;
    public String desc;
    public BodyBean body;

    public boolean isSuccess() {
        return success;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        public EntityBean entity;

        public EntityBean getEntity() {
            return entity;
        }

        public static class EntityBean {
            public String commentSid;
        }
    }
}
