/*
 * Serializable car-park record whose no-argument constructor fills every field with fixed values.
 */
package com.beltatro.android_m.entity.car;

import java.io.Serializable;

/**
 * @描述：停车场信息
 */
public class ShopCarParkingInfo implements Serializable {

    public String sid;
    public String shopSid;

    public String parkName;

    public String parkDesc;

    /**
     * Gson calls this constructor and then overwrites only the keys present in the JSON, so any
     * absent key keeps its value from here.
     */
    public ShopCarParkingInfo() {
        sid = "2";
        shopSid = "1010";
        parkName = "回龙观停车场";
        parkDesc = "测试信息";
    }

}
