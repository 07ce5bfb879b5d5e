/*
 * Paged result with a list, the current pageNum and totalPages, all returned unchanged by the
 * IPageResult getters. Unlike BasePageResult, it carries no page size or total count.
 */
package com.beltatro.commonlibrary.entity;

import java.util.List;

/**
 * <b>分页请求结果实体类</b><br/><br/>
 */
public class PageResult <Data> implements IPageResult<Data> {

    public List<Data> list;
    //当前列表第几页
    public int pageNum;
    //总页数
    public int totalPages ;

    @Override
    public List<Data> getList() {
        return list;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public int getTotalPages() {
        return totalPages;
    }
}
