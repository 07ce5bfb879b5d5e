/*
 * Nested model of a splash advert response. The top level holds code and errorMessage. Below it,
 * data leads to body, then to entity, which holds the advertising settings and an image list.
 * Every getter just returns its field, so a missing level yields null and callers must check each
 * step before reading deeper.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 启动页广告：code 为 A00000 时 data.body.entity 中有广告的停留时间、跳转地址与图片
 */
public class AdvertEntity {
    public String code;
    public String errorMessage;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public BodyBean body;

        public BodyBean getBody() {
            return body;
        }
    }

    public static class BodyBean {
        public EntityBean entity;

        public EntityBean getEntity() {
            return entity;
        }
    }

    public static class EntityBean {
        public AdvertisingBean advertising;
        public List<ListImageBean> listImage;

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public List<ListImageBean> getListImage() {
            return listImage;
        }
    }

    public static class AdvertisingBean {
        /**
         * 广告跳转地址
         */
        public String jumpForward;
        /**
         * 广告停留秒数
         */
        public int advertisingTime;

        public String getJumpForward() {
            return jumpForward;
        }

        /**
         * Primitive int, so an unset value reads as 0, not null.
         */
        public int getAdvertisingTime() {
            return advertisingTime;
        }
    }

    public static class ListImageBean {
        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
