package com.beltatro.commonlibrary.entity;

import java.util.List;

/**
 * <b>分页请求结果实体类</b><br/><br/>
 */
public interface IPageResult<T> {


    /**
     * 获取列表
     * @return
     */
    List<T> getList();

    /**
     * 获取当前页
     * @return
     */
    int getPageNum();

    /**
     * 获取总页数
     * @return
     */
    int getTotalPages();
}
