/*
 * Response with an int code, a msg and a data payload, where success means the code equals
 * CODE_SUCCESS_V2 (0). cache builds an already successful response around local data. The setters
 * let the fields be filled one at a time.
 */
package com.beltatro.commonlibrary.entity;

public class BaseResponseV2<V> implements IBaseResponse<V,Integer>{
    public int code;//为0表示请求成功
    public String msg;//错误信息
    public V data;

    @Override
    public V getData() {
        return data;
    }

    public static <V> BaseResponseV2<V> cache(V data) {
        BaseResponseV2<V> base = new BaseResponseV2<>();
        base.code = BaseResponseCode.CODE_SUCCESS_V2;
        base.data = data;
        return base;
    }

    @Override
    public String getErrorMessage() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        // getCode returns a boxed Integer, and == against an int constant unboxes it, so this
        // compares values rather than references.
        return getCode() == BaseResponseCode.CODE_SUCCESS_V2;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(V data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }
}
