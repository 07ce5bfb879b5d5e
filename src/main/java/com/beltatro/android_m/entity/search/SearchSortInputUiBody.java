/*
 * Value object for a search-filter option backed by two text inputs. getValue builds a "min-max"
 * string from the inherited min and max fields, not from uiMin and uiMax. For example, min "10"
 * and max "" give "10-", and both empty give null.
 */
package com.beltatro.android_m.entity.search;

import android.text.TextUtils;

/**
 * 搜索筛选的输入框UI类
 */

public class SearchSortInputUiBody extends SearchSortUiBody {

    public String uiMin,
            uiMax;

    public String getUiMax() {
        return uiMax;
    }

    public String getUiMin() {
        return uiMin;
    }

    public void setUiMax(String uiMax) {
        this.uiMax = uiMax;
    }

    public void setUiMin(String uiMin) {
        this.uiMin = uiMin;
    }

    @Override
    public String getValue() {
        // Null or empty bounds become "" so a side can be left blank without "null" showing up in
        // the joined string.
        String max = TextUtils.isEmpty(getMax()) ? "" : getMax();
        String min = TextUtils.isEmpty(getMin()) ? "" : getMin();
        // A result of null, not "-", means neither bound was entered.
        if (max.isEmpty() && min.isEmpty()) {
            return null;
        }
        return min + "-" + max;
    }
}
