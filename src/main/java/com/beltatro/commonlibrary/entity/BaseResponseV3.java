/*
 * Response whose success code is CODE_SUCCESS_V3 (10000), with errMsg as the error text. toEntity
 * converts it to a BaseEntity. A successful response becomes a success entity carrying data. Any
 * other response becomes an error entity carrying the code as text and errMsg.
 */
package com.beltatro.commonlibrary.entity;

public class BaseResponseV3<V> implements IBaseResponse<V,Integer> {
    public int code;
    public String errMsg;
    public V data;

    public static <V> BaseResponseV3<V> cache(V data) {
        BaseResponseV3<V> base = new BaseResponseV3<>();
        base.code = BaseResponseCode.CODE_SUCCESS_V3;
        base.data = data;
        return base;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public V getData() {
        return data;
    }

    public void setData(V data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Comparing the boxed Integer with an int constant unboxes it, so this is a value
        // comparison.
        return BaseResponseCode.CODE_SUCCESS_V3 == getCode();
    }

    public BaseEntity<V> toEntity() {
        if(isSuccess()) {
            return BaseEntity.toSuccess(getData());
        }
        // For example, code 500 with errMsg "busy" gives an error entity with code "500" and
        // message "busy".
        return BaseEntity.toError(getCode().toString(),getErrorMessage());
    }

}
