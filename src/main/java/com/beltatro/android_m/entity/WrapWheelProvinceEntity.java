/*
 * Passes a display string to BaseWrapWheelString and carries a province and a city beside it, in
 * public fields that the accessors also read and write.
 */
package com.beltatro.android_m.entity;

import com.beltatro.districtpicker.CityEntity;
import com.beltatro.districtpicker.ProvinceEntity;

public class WrapWheelProvinceEntity extends BaseWrapWheelString {

    public ProvinceEntity province;
    /**
     * Holds the city, which getCityEntity and setCityEntity read and write.
     */
    public CityEntity entity;

    public WrapWheelProvinceEntity(String wheelString) {
        super(wheelString);
    }

    public CityEntity getCityEntity() {
        return entity;
    }

    public ProvinceEntity getProvince() {
        return province;
    }

    public void setCityEntity(CityEntity entity) {
        this.entity = entity;
    }

    public void setProvince(ProvinceEntity province) {
        this.province = province;
    }
}
