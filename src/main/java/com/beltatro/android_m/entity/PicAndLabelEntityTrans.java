/*
 * A parcelable holder for a list of PicAndLabelEntity, read through getFileData.
 */
package com.beltatro.android_m.entity;

import com.baoyz.pg.Parcelable;

import java.util.List;

/**
 * 在页面之间传递的一组待发布图片
 */
@Parcelable
public class PicAndLabelEntityTrans {
    public List<PicAndLabelEntity> fileData;

    public List<PicAndLabelEntity> getFileData() {
        return fileData;
    }
}
