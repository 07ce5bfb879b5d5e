/*
 * A parcelable picture of a note being written. Its tag list field has the same name as its
 * element type, TagItem.
 */
package com.beltatro.android_m.entity;

import com.baoyz.pg.Parcelable;
import com.beltatro.android_m.widget.labelview.TagItem;

import java.util.List;

/**
 * 发布笔记的一张图片：本地路径或上传后的图片名（picUrl，"showAdd" 表示添加按钮）、缩略图与图上的商品标签
 */
@Parcelable
public class PicAndLabelEntity {
    public String picUrl;
    public String smallPicture;
    public List<TagItem> TagItem;
}
