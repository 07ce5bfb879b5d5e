/*
 * Unread and total message counts, read through getters; a Parcelable subclass carries these
 * fields across parcels.
 */
package com.beltatro.android_m.entity;

/**
 * 站内信数量：unread 为未读数，count 为总数
 */
@com.baoyz.pg.Parcelable
public class WrapMsgCountEntity {
    public int unread;
    public int count;

    public int getUnread() {
        return unread;
    }

    public int getCount() {
        return count;
    }
}
