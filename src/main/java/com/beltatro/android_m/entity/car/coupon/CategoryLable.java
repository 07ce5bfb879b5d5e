/*
 * Serializable category node in a tree. Each node keeps its own sid, its parentSid and a childList
 * of nodes of the same type, with bean getters and setters over public fields.
 */
package com.beltatro.android_m.entity.car.coupon;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @功能说明：实体分类
 */
public class CategoryLable implements Serializable{

    public String categoryDisplayName;
    public String categoryName;
    /**
     * Never initialized here, so it stays null unless set or deserialized, and callers that walk
     * the tree must check for null.
     */
    public ArrayList<CategoryLable> childList;//子类集合
    public int parentSid;
    /**
     * Starts at -1, while the other ints start at 0, so an unset value can be told apart from 0.
     * Gson keeps -1 when the key is absent, because the implicit no-argument constructor runs this
     * initializer.
     */
    public int shiTiSid = -1;
    public int sid;
    public int state;

    public String getCategoryDisplayName() {
        return categoryDisplayName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this node's children.
     */
    public ArrayList<CategoryLable> getChildList() {
        return childList;
    }

    public int getParentSid() {
        return parentSid;
    }

    public int getShiTiSid() {
        return shiTiSid;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public void setCategoryDisplayName(String categoryDisplayName) {
        this.categoryDisplayName = categoryDisplayName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Stores the given reference as it is, so the caller and the node share one list.
     */
    public void setChildList(ArrayList<CategoryLable> childList) {
        this.childList = childList;
    }

    public void setParentSid(int parentSid) {
        this.parentSid = parentSid;
    }

    public void setShiTiSid(int shiTiSid) {
        this.shiTiSid = shiTiSid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }
}
