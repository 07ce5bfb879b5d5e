/*
 * Two factories build replies locally: toSuccess stores data under code CODE_RESULT_OK, and
 * toError stores a code and message. The fields stay public, so they can also be set directly.
 */
package com.beltatro.commonlibrary.entity;

/**
 * 服务器返回的基础结构：code、errorMessage、success 与 data
 */
public class BaseEntity<T> {
    /**
     * success holds one of these two flags.
     */
    public static final boolean RESULT_OK = true;
    public static final boolean RESULT_ERROR = false;

    /**网络请求成功*/
    public static final String CODE_RESULT_OK = "000";
    /**缺少参数*/
    public static final String LACK_PARAMS = "001";
    /**登录失效，账号在其他地方登录*/
    public static final String INVALID_TOKENID = "002";
    /**强制升级*/
    public static final String FORCE_UPGRADE = "003";
    /**服务器停机维护*/
    public static final String FIX_TIME = "004";

    /**传递错误信息的键*/
    public static final String ERROR_MESSAGE = "errorMessage";

    public String code;
    public String errorMessage;
    public boolean success;
    public T data;

    /**
     * errorMessage stays null, and data is stored as given, including null.
     */
    public static <T> BaseEntity<T> toSuccess(T data) {
        BaseEntity<T> entity = new BaseEntity<>();
        entity.success = RESULT_OK;
        entity.code = CODE_RESULT_OK;
        entity.data = data;
        return entity;
    }

    /**
     * data stays null, and code is stored as given without being checked against the constants
     * above.
     */
    public static <T> BaseEntity<T> toError(String code, String errorMessage) {
        BaseEntity<T> entity = new BaseEntity<>();
        entity.success = RESULT_ERROR;
        entity.code = code;
        entity.errorMessage = errorMessage;
        return entity;
    }
}
