/*
 * Result envelope for bridge commands, carrying a numeric code, a value and a message.
 */
package com.beltatro.android_m.jsbridge.inject;

public class WebResponse {

    public int code;
    public Object value;
    public String message;

    public static WebResponse success(Object status) {
        WebResponse res = new WebResponse();
        // Code 1 marks success.
        res.code = 1;
        res.message = "success";
        res.value = status;
        return res;
    }
}
