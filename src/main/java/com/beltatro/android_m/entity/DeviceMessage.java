/*
 * Serializable holder of four string values about a member and device, filled through setters that
 * overwrite without checking.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;

/**
 * Fields are public, so setters are optional; any field left unset stays null.
 */
public class DeviceMessage implements Serializable {

    public String memberSid;
    public String terminal;
    public String uniqueNo;
    public String uniqueType;

    public void setMemberSid(String memberSid) {
        this.memberSid = memberSid;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setUniqueType(String uniqueType) {
        this.uniqueType = uniqueType;
    }
}
