/*
 * Paged result with public fields for the list, page number, page size, total count and total
 * pages. The IPageResult getters expose list, pageNum and pageTotal. pageSize and totalCount are
 * reachable only as fields.
 */
package com.beltatro.commonlibrary.entity;

import java.util.List;

/**
 * <b>分页请求结果实体类</b><br/><br/>
 */
public class BasePageResult <T> implements IPageResult<T> {
    public List<T> list;
    //当前列表第几页
    public int pageNum;
    //当前列表页条数
    public int pageSize;
    //总共多少条数据
    public int totalCount;
    //总页数
    public int pageTotal;

    @Override
    public List<T> getList() {
        return list;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public int getTotalPages() {
        return pageTotal;
    }
}
