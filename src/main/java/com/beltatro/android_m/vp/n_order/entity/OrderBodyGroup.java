/*
 * Pairs the server order response with the SortItem list shown for it and a goods count, all set
 * by the single constructor.
 */
package com.beltatro.android_m.vp.n_order.entity;

import items.SortItem;

import java.util.List;

/**
 * Description :预定单视图数据管理类
 */

public class OrderBodyGroup {

    /**
     * The default 0 is always replaced by the constructor argument.
     */
    public int goodsNum = 0;

    /**
     * 服务端订单数据，发起请求需要用到，于 ui 中的 localUiBody 做 index 对应
     */
    public ResponseReserveOrderGroupInfo serverBody;
    /**
     * 界面需要展示的数据由外部进行赋值得到
     */
    public List<SortItem> localUiBody;

    public OrderBodyGroup(ResponseReserveOrderGroupInfo serverBody, List<SortItem> localUiBody, int goodsNum) {
        this.serverBody = serverBody;
        this.localUiBody = localUiBody;
        this.goodsNum = goodsNum;
    }
}
