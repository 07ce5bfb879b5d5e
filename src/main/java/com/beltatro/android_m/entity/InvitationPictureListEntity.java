/*
 * This type and its label type both carry the parcelable annotation, and each picture holds its
 * labels as a list.
 */
package com.beltatro.android_m.entity;

import com.baoyz.pg.Parcelable;

import java.util.List;

/**
 * 笔记的一张图片：原图、缩略图与图上的标签
 */
@Parcelable
public class InvitationPictureListEntity {
    public String picture;
    public String rarPicture;
    public List<InvitationPictureLabelListEntity> invitationPictureLabelList;
}
