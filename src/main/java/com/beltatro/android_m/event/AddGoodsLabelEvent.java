/*
 * Carries a bought-goods entity and an integer type, and turns the entity into a tag item at
 * position (0, 0) named after the goods, with tag type 1 and the entity attached.
 */
package com.beltatro.android_m.event;

import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.widget.labelview.TagItem;

/**
 * 描        述：添加商品标签
 */

public class AddGoodsLabelEvent{

    private ItemBuyGoodsEntity mEntity;

    public int mtype;

    public AddGoodsLabelEvent(ItemBuyGoodsEntity entity,int type) {
        mEntity = entity;
        mtype = type;
    }

    public TagItem getTagItem(){
        TagItem item = new TagItem();
        item.setX(0.0);
        item.setY(0.0);
        item.setName(mEntity.goodsName);
        item.setType(1);
        item.itemGoodsForBuyedEntity = mEntity;
        return item;
    }
}
