/*
 * Maps the reply to a cart quantity change: code and errorMessage describe the outcome, and the
 * nested DataBean carries the quantity.
 */
package com.beltatro.android_m.entity;

/**
 * 修改购物车数量的结果：成功时 data.num 为服务器记下的数量
 */
public class CartNumEntity {

    public String code;
    public String errorMessage;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 until the reply fills it.
         */
        public int num;

        public int getNum() {
            return num;
        }
    }
}
