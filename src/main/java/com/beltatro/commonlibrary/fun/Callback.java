package com.beltatro.commonlibrary.fun;

/**
 * <p>Description  : 单参回调.
 */
public interface Callback<Value, Result> {

    /**
     * 执行回调
     */
    Result exec(Value arg);
}
