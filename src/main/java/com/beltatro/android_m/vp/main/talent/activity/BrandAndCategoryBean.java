/*
 * Simple holder whose only state is a name set by the constructor.
 */
package com.beltatro.android_m.vp.main.talent.activity;

//品牌实体
class BrandAndCategoryBean {

    public BrandAndCategoryBean(String brandName) {
        this.name = brandName;
    }

    public String name ;





}
