package com.beltatro.districtpicker;

import java.util.List;

/**
 * A province by name, with its cities.
 */
public class ProvinceEntity {

    public String province;
    public List<CityEntity> cityList;

    public String getProvince() {
        return province;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
