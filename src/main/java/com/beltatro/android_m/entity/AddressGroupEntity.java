/*
 * Bundles an int version with a list of address tree roots.
 */
package com.beltatro.android_m.entity;

import java.util.List;

public class AddressGroupEntity {


    public int version;
    public List<AddressBean> data;
}
