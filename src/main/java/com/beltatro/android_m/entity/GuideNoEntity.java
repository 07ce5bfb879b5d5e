package com.beltatro.android_m.entity;

/**
 * 导购编号
 */
public class GuideNoEntity {
}
