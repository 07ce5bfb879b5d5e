/*
 * Wraps a list of IconTabDetailEntity items and a max flag as public fields with plain accessors;
 * list starts null and max starts false until set.
 */
package com.beltatro.android_m.entity.icon;

import java.util.List;

public class IconTabEntity {

    public List<IconTabDetailEntity> list;
    public boolean max;

    public List<IconTabDetailEntity> getList() {
        return list;
    }

    public boolean isMax() {
        return max;
    }

    public void setList(List<IconTabDetailEntity> list) {
        this.list = list;
    }

    public void setMax(boolean max) {
        this.max = max;
    }
}
