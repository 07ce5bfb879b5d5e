/*
 * Holds only a success flag, which stays false until it is set.
 */
package com.beltatro.android_m.entity;

/**
 * 已读状态上报的返回
 */
public class MsgRead {
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
