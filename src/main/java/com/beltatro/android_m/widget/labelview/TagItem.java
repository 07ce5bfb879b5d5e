package com.beltatro.android_m.widget.labelview;

import com.beltatro.android_m.entity.ItemBuyGoodsEntity;

/**
 * 图片上的一个标签：文字、类型、sid、朝向、位置与所标的商品
 */
public class TagItem {
    public String id;
    public String name;
    public int type;
    public boolean left;
    public double x;
    public double y;
    public float positionleft;
    public float positiontop;
    public ItemBuyGoodsEntity itemGoodsForBuyedEntity;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
