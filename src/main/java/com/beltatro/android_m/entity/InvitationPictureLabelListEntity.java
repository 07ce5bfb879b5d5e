/*
 * One label on a note picture, made parcelable by the annotation. The offsets are strings and must
 * be parsed before they can be used for layout.
 */
package com.beltatro.android_m.entity;

import com.baoyz.pg.Parcelable;

/**
 * 图片上的一个商品标签：文字、商品与供应商编号、朝向（2 在左）、按屏宽换算的位置
 */
@Parcelable
public class InvitationPictureLabelListEntity {
    public String sid;
    public int type;
    public String label;
    public String productsid;
    public String supplysid;
    public int orientation;
    public String leftoffset;
    public String topoffset;
}
