/*
 * Bundles two answer shapes into one type. Any single answer sets only part of it, and the fields
 * it leaves alone stay null, false or 0. Each nested level has a getter, except Message, which
 * exposes its two strings only as fields.
 */
package com.beltatro.android_m.entity;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandDetailBean;

import java.util.List;

/**
 * 发布、修改、删除笔记与按款号查商品的返回。Retrofit 接口读 success、desc 与 body.entity.sid，
 * okhttp 接口读 errorMessage 与 data（result.list 为品类，obj 为门店、供应商与品牌）
 */
public class PublishTalentEntity {
    public boolean success;
    public String desc;
    public Body body;
    public String errorMessage;
    public Data data;

    public boolean isSuccess() {
        return success;
    }

    public Body getBody() {
        return body;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Data getData() {
        return data;
    }

    public static class Body {
        public Entity entity;

        public Entity getEntity() {
            return entity;
        }
    }

    public static class Entity {
        /**
         * This id is an int, while the ids in Obj are strings, so convert one before comparing
         * them.
         */
        public int sid;

        public int getSid() {
            return sid;
        }
    }

    public static class Data {
        public Result result;
        public Obj obj;

        public Result getResult() {
            return result;
        }

        public Obj getObj() {
            return obj;
        }

        public static class Result {
            public List<Message> list;

            public List<Message> getList() {
                return list;
            }
        }

        /**
         * 款号对应的品类
         */
        public static class Message {
            /**
             * Message has no getters; read categoryName and categorySid directly.
             */
            public String categoryName;
            public String categorySid;
        }

        /**
         * 款号对应的供应商、门店与品牌
         */
        public static class Obj {
            public String supplySid;
            public String shopName;
            public String shopSid;
            /**
             * The brand entries use BrandDetailBean from another package, not a type defined in
             * this file.
             */
            public List<BrandDetailBean> brandList;

            public String getSupplySid() {
                return supplySid;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopSid() {
                return shopSid;
            }

            public List<BrandDetailBean> getBrandList() {
                return brandList;
            }
        }
    }
}
