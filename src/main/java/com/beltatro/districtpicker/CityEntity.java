package com.beltatro.districtpicker;

/**
 * A city by name.
 */
public class CityEntity {

    public String city;

    public String getCity() {
        return city;
    }
}
