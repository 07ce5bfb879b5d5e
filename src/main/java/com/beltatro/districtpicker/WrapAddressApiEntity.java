package com.beltatro.districtpicker;

import com.beltatro.commonlibrary.entity.BaseEntity;

/**
 * The provinces reply: the provinces with their cities.
 */
public class WrapAddressApiEntity extends BaseEntity<WrapAddressEntity> {
}
