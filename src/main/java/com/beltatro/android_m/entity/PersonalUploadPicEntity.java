/*
 * Two public string fields with no getters, read directly.
 */
package com.beltatro.android_m.entity;

/**
 * 头像上传结果：headPic 为原图地址，headPicMini 为缩略图地址
 */
public class PersonalUploadPicEntity {
    public String headPic;
    public String headPicMini;
}
