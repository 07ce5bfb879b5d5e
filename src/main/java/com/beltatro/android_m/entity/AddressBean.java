/*
 * Holds one node of an address tree: its own id, a parent id and child nodes, with name serving as
 * the text returned by toAddressName.
 */
package com.beltatro.android_m.entity;

import com.beltatro.android_m.widget.BaseAddressView;

import java.util.List;

public class AddressBean implements BaseAddressView.IAddressSelect {

    public AddressBean(){

    }

    public int id;
    public String name;
    public int pid;
    public int sort;

    public List<AddressBean> children;


    // 这是扩展方法，对实体类对应的地址名称实现 toAddressName 抽象方法才能这么做
    @Override
    public String toAddressName() {
        return name;
    }
}
