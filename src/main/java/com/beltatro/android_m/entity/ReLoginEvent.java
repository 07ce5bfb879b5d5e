/*
 * Carries one message string, fixed at construction by the final field and read back through
 * getMsg.
 */
package com.beltatro.android_m.entity;

public class ReLoginEvent {
    public final String msg;

    public ReLoginEvent(final String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
