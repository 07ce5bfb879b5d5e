package com.beltatro.android_m.entity;

import java.util.List;

/**
 * One page of the member's favourite products.
 */
public class GoodsCollectData {
    public List<GoodsCollectEntity> list;
}
