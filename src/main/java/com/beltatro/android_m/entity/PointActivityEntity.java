package com.beltatro.android_m.entity;

/**
 * function: 积分活动
 */
public class PointActivityEntity {

    public int id;
    /**
     * Defaults to false, so a new entry starts unselected.
     */
    public boolean isSelected; //是否选中

}
