package com.beltatro.android_m.entity;

import java.util.List;

/**
 * A page of a brand counter's goods; code "A00000" marks success.
 */
public class GuideProductListByParamEntity {
    public String code;
    public String errorMessage;
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One product of the counter: its goods record and its pictures (paths under the image host).
     */
    public static class DataBean {
        public CommoditListBean commoditList;
        public List<PictureListBean> pictureList;

        public CommoditListBean getCommoditList() {
            return commoditList;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public static class CommoditListBean {
            public String proSku;
            public String brandSid;
            public String supplySid;
            public String shopSid;
            public String productSid;
            public int cabinetTableSid;
            public int sid;
            public String brandName;
            public String productTitle;
            public String currentPrice;
            public String originPrice;
            public String offValue;

            public String getProSku() {
                return proSku;
            }

            public String getBrandSid() {
                return brandSid;
            }

            public String getSupplySid() {
                return supplySid;
            }

            public String getShopSid() {
                return shopSid;
            }

            public String getProductSid() {
                return productSid;
            }

            public int getCabinetTableSid() {
                return cabinetTableSid;
            }

            public int getSid() {
                return sid;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getOffValue() {
                return offValue;
            }
        }

        public static class PictureListBean {
            public String bigPicture;

            public String getBigPicture() {
                return bigPicture;
            }
        }
    }
}
