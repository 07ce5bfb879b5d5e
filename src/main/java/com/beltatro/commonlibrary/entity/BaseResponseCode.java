/*
 * Shared response codes: String codes compared by BaseResponse, and int success codes checked by
 * BaseResponseV2 (0) and BaseResponseV3 (10000).
 */
package com.beltatro.commonlibrary.entity;

public interface BaseResponseCode {
    /**网络请求成功*/
    String CODE_SUCCESS = "A00000";
    int CODE_SUCCESS_V2 = 0;
    int CODE_SUCCESS_V3 = 10000;
       /**暂无停车记录*/
    String CODE_NO_PARK = "A00002";
    /**处理支付*/
    String CODE_PAYMENT_SUCCESS = "A00003";

    /**处理支付*/
    String CODE_PAYMENT_OTHER = "A00004";

}
