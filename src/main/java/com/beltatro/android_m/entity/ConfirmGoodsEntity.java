/*
 * Write-only group for the confirmation list: type, fee and goodsList have setters but no getters,
 * so readers use the public fields. The fee is kept as text.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 确认订单里的一组商品：配送方式（送货上门、自提）、运费和这一组的商品
 */
public class ConfirmGoodsEntity {

    public String type;
    public String fee;
    public List<ConfirmOrderSimpleEntity> goodsList;

    public void setType(String type) {
        this.type = type;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGoodsList(List<ConfirmOrderSimpleEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
