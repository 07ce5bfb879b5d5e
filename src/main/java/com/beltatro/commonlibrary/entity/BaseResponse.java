/*
 * Response with a String code, an error message and a payload. isSuccess accepts either
 * CODE_SUCCESS or the text form of CODE_SUCCESS_V2, so both "A00000" and "0" count as success.
 */
package com.beltatro.commonlibrary.entity;

public class BaseResponse<V> implements IBaseResponse<V,String> {
    public String code;
    public String errorMessage;
    public V data;

    @Override
    public V getData() {
        return data;
    }

    /**
     * Wraps locally held data in a response already marked successful, so callers can handle it
     * like a server reply.
     */
    public static <V> BaseResponse<V> cache(V data) {
        BaseResponse<V> base = new BaseResponse<>();
        base.code = BaseResponseCode.CODE_SUCCESS;
        base.data = data;
        return base;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isSuccess() {
        return BaseResponseCode.CODE_SUCCESS.equals(getCode()) || String.valueOf(BaseResponseCode.CODE_SUCCESS_V2).equals(getCode());
    }
}
