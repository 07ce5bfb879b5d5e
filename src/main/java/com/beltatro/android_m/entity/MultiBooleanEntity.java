package com.beltatro.android_m.entity;

/**
 * The flags the address list hands to a new address form: whether the list had no address yet,
 * and whether the caller opened the list with none.
 */
public class MultiBooleanEntity {

    public boolean noDefault;
    public boolean isNoAddress;
}
