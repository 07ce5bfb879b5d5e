/*
 * Abstract UpdateObserver base that stores the current version name and code, the channel, the
 * check URL and the dialog flag for subclasses to read.
 */
package com.beltatro.android_m.upgrade;

abstract public class DefaultUpdateObserver implements UpdateObserver {

    protected String mVersionName = null;
    protected int mVersionCode = 0;
    protected String mChannel = null;
    protected String mCheckUrl = null;
    protected boolean mShowDialog = true;

    public DefaultUpdateObserver(String name, int code, String channel, String url, boolean showDialog) {
        mVersionName = name;
        mVersionCode = code;
        mChannel = channel;
        mCheckUrl = url;
        mShowDialog = showDialog;
    }

}
