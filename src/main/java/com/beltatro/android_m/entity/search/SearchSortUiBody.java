/*
 * One option in a search-filter list, built by static factories from raw strings. Category, price
 * and discount options are single-choice. Price and discount options also split their text into
 * min and max on "-". Shop options are multi-choice and parse a value and a display label from one
 * string.
 */
package com.beltatro.android_m.entity.search;

/**
 * 搜索筛选的UI类
 */

public class SearchSortUiBody extends SearchSortSelect {

    public String showText;//这个选择项显示的文字
    public String value;//这个选择项的值
    public String max,min;//这个选择项的最大和最小值

    public boolean isSingleChecked;//是否为单选按钮类型(如分类、价格-折扣)，不是的话则为店铺列表类型

    public static SearchSortUiBody toCategory(String categoryCode) {
        SearchSortUiBody uiBody = new SearchSortUiBody();
        uiBody.isSingleChecked = true;
        uiBody.showText = categoryCode;
        uiBody.value = categoryCode;
        return uiBody;
    }

    /**
     * The input must contain "-" with text on both sides; "100-200" gives min "100" and max "200".
     * With "100-", String.split drops the trailing empty part, so split[1] throws.
     */
    public static SearchSortUiBody toPrice(String priceRange) {
        SearchSortUiBody uiBody = new SearchSortUiBody();
        uiBody.isSingleChecked = true;
        uiBody.showText = priceRange;
        uiBody.value = priceRange;
        String[] split = priceRange.split("-");
        uiBody.min = split[0];
        uiBody.max = split[1];
        return uiBody;
    }

    /**
     * Parsed the same way as toPrice: "3-5" gives min "3" and max "5", and both sides must be
     * non-empty.
     */
    public static SearchSortUiBody toDiscount(String discount) {
        SearchSortUiBody uiBody = new SearchSortUiBody();
        uiBody.isSingleChecked = true;
        uiBody.showText = discount;
        uiBody.value = discount;
        String[] split = discount.split("-");
        uiBody.min = split[0];
        uiBody.max = split[1];
        return uiBody;
    }

    /**
     * All four bounds start as "" rather than null, so the subclass's getValue returns null until
     * a value is typed.
     */
    public static SearchSortInputUiBody toEditView() {
        SearchSortInputUiBody uiBody = new SearchSortInputUiBody();
        uiBody.setMin("");
        uiBody.setMax("");
        uiBody.setUiMax("");
        uiBody.setUiMin("");
        return uiBody;
    }

    public static SearchSortUiBody toShop(String shop) {
        SearchSortUiBody uiBody = new SearchSortUiBody();
        uiBody.isSingleChecked = false;//店铺列表不是单选

        String[] split = shop.split("@@@");
        uiBody.showText = split[1];
        uiBody.value = split[0];
        return uiBody;
    }

    public boolean isSingleChecked() {
        return isSingleChecked;
    }

    public String getShowText() {
        return showText;
    }

    public String getValue() {
        return value;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
