/*
 * Plain data holder for one node of a nested area list. Its scalar fields have getters and
 * setters, and sort and type are kept as strings.
 */
package com.beltatro.districtpicker;

import java.util.List;

/**
 * One area of the region tree; type tells its level and subData holds the areas below it.
 */
public class AreaInfoBean {

    public int id;
    public int parentId;
    public String name;
    public String sort;
    public String type;
    /**
     * Child areas of this node. There is a getter but no setter, so the list is filled through the
     * public field, and leaves may leave it null.
     */
    public List<AreaInfoBean> subData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AreaInfoBean> getSubData() {
        return subData;
    }
}
