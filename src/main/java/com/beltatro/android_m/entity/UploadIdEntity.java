/*
 * The one-argument constructor leaves id at 0, so an item made with it reports code 0; the
 * two-argument constructor sets both the name and the id.
 */
package com.beltatro.android_m.entity;

/**
 * 滚轮上带编码的一项：显示 wheelName，选中后取 id
 */
public class UploadIdEntity extends BaseWrapWheelString {
    public int id;

    public UploadIdEntity(String wheelName) {
        super(wheelName);
    }

    public UploadIdEntity(String wheelName, int id) {
        super(wheelName);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
