package com.beltatro.districtpicker;

import java.util.List;

/**
 * The provinces, each with its cities, that the region pickers offer.
 */
public class WrapAddressEntity {

    public List<ProvinceEntity> provinceList;

    public List<ProvinceEntity> getProvinceList() {
        return provinceList;
    }
}
