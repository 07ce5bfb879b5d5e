package com.beltatro.android_m.entity;

import java.util.List;

/**
 * A brand counter's page; code "A00000" marks success.
 */
public class GuideGetSpecialCounterEntity {
    public String code;
    public String errorMessage;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A brand counter: goods on sale, new goods, where it stands and its brands.
     */
    public static class DataBean {
        public String onSale;
        public String newQuantity;
        public CabinetBean cabinet;
        public List<ListCabinetBrandBean> listCabinetBrand;
        public List<String> listPicture;

        public String getOnSale() {
            return onSale;
        }

        public String getNewQuantity() {
            return newQuantity;
        }

        public CabinetBean getCabinet() {
            return cabinet;
        }

        public List<ListCabinetBrandBean> getListCabinetBrand() {
            return listCabinetBrand;
        }

        public List<String> getListPicture() {
            return listPicture;
        }

        public static class CabinetBean {
            public String name;
            public String address;
            public String brandIntroduction;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getBrandIntroduction() {
                return brandIntroduction;
            }
        }

        /**
         * A brand of the counter: its note and the coupon roll (batch prefix) its coupons come from.
         */
        public static class ListCabinetBrandBean {
            public String memo;
            public String brandRoll;

            public String getMemo() {
                return memo;
            }

            public String getBrandRoll() {
                return brandRoll;
            }
        }
    }
}
