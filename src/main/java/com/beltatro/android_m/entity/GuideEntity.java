/*
 * Maps the guide lookup reply along the path data.obj, where ObjBean holds the guide's supplier,
 * shop and mobile plus brandList. Each level is a nested static class with getters only, and any
 * level may be null. Callers therefore walk data, then obj, before reading fields.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A shopping guide's record: the guide's counter (supplier, shop, mobile) and the brands it sells.
 * Code "A00000" marks success. The brand list travels in intents, so the beans are Serializable.
 */
public class GuideEntity {
    public String code;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean itself is not Serializable, only ObjBean and BrandListBean are, so pass obj or the
     * brand list through an Intent, not DataBean.
     */
    public static class DataBean {
        public ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean implements Serializable {
            public String supplyName;
            public String shopSid;
            public String supplySid;
            public String mobile;
            public String shopName;
            /**
             * A List field in a Serializable class serializes only if the list object itself is
             * serializable, such as an ArrayList.
             */
            public List<BrandListBean> brandList;

            public String getSupplyName() {
                return supplyName;
            }

            public String getShopSid() {
                return shopSid;
            }

            public String getSupplySid() {
                return supplySid;
            }

            public String getMobile() {
                return mobile;
            }

            public String getShopName() {
                return shopName;
            }

            public List<BrandListBean> getBrandList() {
                return brandList;
            }

            public static class BrandListBean implements Serializable {
                public String brandName;
                public String brandSid;

                public String getBrandName() {
                    return brandName;
                }

                public String getBrandSid() {
                    return brandSid;
                }
            }
        }
    }
}
