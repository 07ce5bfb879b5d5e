/*
 * Response wrapper for unread message counts: a success flag and a body whose data field holds the
 * counts, all read through getters.
 */
package com.beltatro.android_m.entity;

/**
 * 站内信未读数的返回：body.data 为各类未读数
 */
public class WrapMsg {
    public boolean success;
    public Body body;

    public boolean isSuccess() {
        return success;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        public WrapMsgCountEntity data;

        public WrapMsgCountEntity getData() {
            return data;
        }
    }
}
