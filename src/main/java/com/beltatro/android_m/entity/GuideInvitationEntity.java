/*
 * It has a single message field and no code, so the text itself is all a caller can show.
 */
package com.beltatro.android_m.entity;

/**
 * 填写导购邀请码的结果，提示信息在 errorMessage 中
 */
public class GuideInvitationEntity {
    public String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
