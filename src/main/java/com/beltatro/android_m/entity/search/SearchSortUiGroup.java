/*
 * One filter group in the search-sort UI. It pairs a numeric key and a label with its option list
 * and, optionally, a free-input option. isInput is derived once from whether an input body was
 * supplied, and every field is final, so a group's shape is fixed at construction.
 */
package com.beltatro.android_m.entity.search;

import java.util.List;

/**
 * 搜索筛选的组类
 */

public class SearchSortUiGroup extends SearchSortSelect{

    public final boolean isInput;//是否输入类型,即此项是否有输入框
    public final int key;//对应key
    public final List<SearchSortUiBody> bodyList;//对应的item列表
    public final SearchSortInputUiBody inputBody;//如果是输入类型的话，则有需要的input属性

    public final String showText;//显示的文字

    /**
     * Builds a group without an input body, so isInput is false.
     */
    public SearchSortUiGroup(int key,String showText,List<SearchSortUiBody> bodyList) {
        this(key,showText,null,bodyList);
    }

    public SearchSortUiGroup(int key,String showText,SearchSortInputUiBody inputBody, List<SearchSortUiBody> bodyList) {
        this.key = key;
        this.inputBody = inputBody;
        // Computed here instead of passed in, so isInput always agrees with inputBody being
        // present.
        this.isInput = inputBody != null;//根据输入框是否为空，判断是否有输入类型
        this.bodyList = bodyList;
        this.showText = showText;
    }

    public List<SearchSortUiBody> getBodyList() {
        return bodyList;
    }

    public SearchSortInputUiBody getInputBody() {
        return inputBody;
    }

    public int getKey() {
        return key;
    }

    public String getShowText() {
        return showText;
    }

    public boolean isInput() {
        return isInput;
    }
}
