// Stand-in for the 7moor chat starter: keeps the chat it is asked to open; opens no chat screen.
package com.m7.imkfsdk;

import android.app.Activity;

public class KfStartHelper {
    private static KfStartHelper instance;

    private final Activity activity;
    private int saveMsgType;
    private String accessId;
    private String userName;
    private String userId;

    /**
     * The newest helper is the one getInstance returns.
     */
    public KfStartHelper(Activity activity) {
        this.activity = activity;
        instance = this;
    }

    public static KfStartHelper getInstance() {
        if (instance == null) {
            instance = new KfStartHelper(null);
        }
        return instance;
    }

    public void setSaveMsgType(int saveMsgType) {
        this.saveMsgType = saveMsgType;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
