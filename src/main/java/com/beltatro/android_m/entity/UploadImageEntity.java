/*
 * Reading the picture walks isSuccess, then getBody, then getEntity. body and entity stay null
 * until filled, so each step needs a null check. desc has no getter and is read from its field.
 */
package com.beltatro.android_m.entity;

/**
 * 上传图片的返回：body.entity 为服务器上的图片名与缩略图
 */
public class UploadImageEntity {
    public boolean success;
    public String desc;
    public BodyBean body;

    public boolean isSuccess() {
        return success;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        public EntityBean entity;

        public EntityBean getEntity() {
            return entity;
        }

        public static class EntityBean {
            public String pictureName;
            public String smallPicture;

            public String getPictureName() {
                return pictureName;
            }

            public String getSmallPicture() {
                return smallPicture;
            }
        }
    }
}
