/*
 * Unchecked exception carrying a server message; resultCode stays null unless setResultCode is
 * called after construction.
 */
package com.beltatro.commonlibrary.exception;

/**
 * 服务器返回失败结果时抛出，带着服务器的错误码
 */
public class ResultException extends RuntimeException {

    public String resultCode;

    public ResultException(String message) {
        super(message);
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
