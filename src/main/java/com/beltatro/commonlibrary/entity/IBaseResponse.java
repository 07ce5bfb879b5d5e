package com.beltatro.commonlibrary.entity;

/**
 * CODE is String for BaseResponse and Integer for BaseResponseV2 and BaseResponseV3.
 */
public interface IBaseResponse<DATA,CODE> {
    /**
     * 获取错误码或者成功码
     * @return
     */
    CODE getCode();

    /**
     * 获取结果数据
     * @return
     */
    DATA getData();


    /**
     * 获取错误信息
     * @return
     */
    String getErrorMessage();

    /**
     * 是否成功
     * @return
     */
    boolean isSuccess();
}
