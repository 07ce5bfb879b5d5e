/*
 * Pairs a nullable Integer icon index, where null differs from 0, with an update flag.
 */
package com.beltatro.android_m.entity;

public class IconBean {

    public Integer iconIndex;
    public boolean update;

}
