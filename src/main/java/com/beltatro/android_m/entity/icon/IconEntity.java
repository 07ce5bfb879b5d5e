/*
 * Holds iconFlag and success as public string fields, reachable directly or through plain
 * accessors; success is text, not a boolean, and both start null.
 */
package com.beltatro.android_m.entity.icon;

public class IconEntity {

    public String iconFlag;
    public String success;

    public String getIconFlag() {
        return iconFlag;
    }

    public String getSuccess() {
        return success;
    }

    public void setIconFlag(String iconFlag) {
        this.iconFlag = iconFlag;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
