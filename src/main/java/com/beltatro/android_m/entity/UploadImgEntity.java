/*
 * Has one read-only field, src, which stays null until filled.
 */
package com.beltatro.android_m.entity;

/**
 * 上传图片的结果：src 为图片地址
 */
public class UploadImgEntity {
    public String src;

    public String getSrc() {
        return src;
    }
}
