/*
 * Serializable generic holder: list and orderMap share type T, returns holds OrderReturnEntity
 * items, and totalCount defaults to 0.
 */
package com.beltatro.android_m.entity.ownerorder;

import java.io.Serializable;
import java.util.List;

/**
 * 过滤返回数据
 */

public class DataDetailEntity<T> implements Serializable {

    public List<T> list;
    public List<OrderReturnEntity> returns;
    public boolean success;
    public int totalCount;

    public List<T> orderMap;
}
