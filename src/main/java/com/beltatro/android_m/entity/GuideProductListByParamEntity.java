package com.beltatro.android_m.entity;

/**
 * A page of a brand counter's goods; code "A00000" marks success. It has the shape of the
 * recommended goods' page (code, errorMessage, data of goods records and pictures).
 */
public class GuideProductListByParamEntity extends GuideAllProductListEntity {
}
