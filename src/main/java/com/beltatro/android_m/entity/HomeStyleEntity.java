/*
 * One home style choice, built through its constructor from a numeric id and the name shown for
 * it.
 */
package com.beltatro.android_m.entity;

/**
 * 首页风格：编号和显示的名称
 */
public class HomeStyleEntity {
    public int id;
    public String name;

    public HomeStyleEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
