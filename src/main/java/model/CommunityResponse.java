/*
 * Holds the community endpoint's code and message, read through plain getters.
 */
package model;

/**
 * 社区接口的返回：code 为"成功"即成功，message 为说明
 */
public class CommunityResponse {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
