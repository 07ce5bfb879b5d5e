package com.beltatro.android_m.entity;

/**
 * The answer to a coupon claim: success is "true" or "false", errorMessage tells the member why.
 */
public class GuideGetTicketNewEntity {
    public String code;
    public String errorMessage;
    public String success;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSuccess() {
        return success;
    }
}
