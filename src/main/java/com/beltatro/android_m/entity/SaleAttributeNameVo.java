/*
 * Groups one attribute name with its values in saleVo. nameIsChecked marks the name itself,
 * separately from the checked flag on each SaleAttributeVo. The class has setters only, so readers
 * use the public fields.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 商品的一个销售属性名（颜色、尺码…）
 */
public class SaleAttributeNameVo {

    public String name;
    public String nameId;
    public List<SaleAttributeVo> saleVo;
    public boolean nameIsChecked;

    public void setName(String name) {
        this.name = name;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public void setSaleVo(List<SaleAttributeVo> saleVo) {
        this.saleVo = saleVo;
    }

    public void setNameIsChecked(boolean nameIsChecked) {
        this.nameIsChecked = nameIsChecked;
    }
}
