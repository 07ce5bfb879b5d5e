/*
 * Holds one answer of the guide's goods search: a code, an error message and a DataBean with a
 * total count and a list of goods rows. Each row pairs the goods' own fields (SKU, name, category,
 * prices, shelf status and reason) with the supplier, shop and brand it belongs to, each given by
 * id and by name. Getters return the fields as they are.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * The guide's goods found by supplier, shop, brand and shelf state; code "A00000" marks success.
 */
public class GuideQueryListEntity {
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

    public static class DataBean {
        /**
         * The total is kept apart from rows, so it need not equal rows.size(). It stays 0 if it is
         * never set.
         */
        public int total;
        public List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One goods record of the guide's counter; status 0 not edited, 1 on the shelf, 2 edited again, 3
         * off the shelf.
         */
        public static class RowsBean {
            public String proSku;
            public String proName;
            public String categoryName;
            /**
             * Both prices are whole ints, unlike the double money fields of the sales records.
             */
            public int originPrice;
            public int currentPrice;
            public int status;
            public String reason;
            /**
             * The ids mix types: productSid and brandSid are strings, while supplySid and shopSid
             * are ints. Compare each one with a value of the matching type.
             */
            public String productSid;
            public int supplySid;
            public String brandSid;
            public int shopSid;
            public String shopName;
            public String supplyName;
            public String brandName;

            public String getProSku() {
                return proSku;
            }

            public String getProName() {
                return proName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public int getCurrentPrice() {
                return currentPrice;
            }

            public int getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }

            public String getProductSid() {
                return productSid;
            }

            public int getSupplySid() {
                return supplySid;
            }

            public String getBrandSid() {
                return brandSid;
            }

            public int getShopSid() {
                return shopSid;
            }

            public String getShopName() {
                return shopName;
            }

            public String getSupplyName() {
                return supplyName;
            }

            public String getBrandName() {
                return brandName;
            }
        }
    }
}
