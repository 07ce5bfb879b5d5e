package com.beltatro.android_m.entity;

/**
 * The answer to putting goods on the shelf; code "A00000" marks success.
 */
public class GuidePushGroundingEntity {
    public String code;
    public String errorMessage;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
