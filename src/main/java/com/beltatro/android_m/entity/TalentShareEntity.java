/*
 * ShareEntity is an inner class, not static, so creating it needs a TalentShareEntity instance,
 * unlike the static Body that holds it. Its one-argument constructor sets only url.
 */
package com.beltatro.android_m.entity;

/**
 * 分享接口的返回：success、desc 为结果与说明，body.entity 为分享内容
 */
public class TalentShareEntity {
    public boolean success;
    public String desc;
    public Body body;

    public static class Body {
        public ShareEntity entity;
    }

    /**
     * 分享内容：链接、图片、标题、描述、价格与复制用的链接
     */
    public class ShareEntity {
        public String url;
        public String rarPicture;
        public String title;
        public String desc;
        public String price;
        public String copyLink;

        public ShareEntity() {
        }

        public ShareEntity(String url) {
            this.url = url;
        }
    }
}
