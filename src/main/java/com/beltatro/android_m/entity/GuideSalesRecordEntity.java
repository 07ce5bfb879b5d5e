/*
 * Holds one page of a guide's sales: a code, an error message and a DataBean with a total and a
 * list of sold lines. Each line joins order and line numbers to the goods, the amount sold and
 * several money figures kept as doubles. Getters return the fields unchanged.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * A page of a guide's sales records between two dates; code "A00000" marks success.
 */
public class GuideSalesRecordEntity {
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
         * The total is kept apart from guideSaleList, so it need not match the list's size. It
         * stays 0 when unset.
         */
        public int total;
        public List<GuideSaleListBean> guideSaleList;

        public int getTotal() {
            return total;
        }

        public List<GuideSaleListBean> getGuideSaleList() {
            return guideSaleList;
        }

        /**
         * One sold line: order and line numbers, goods, amount, money, points and the coupon shares (ftje,
         * ftq).
         */
        public static class GuideSaleListBean {
            public String orderNo;
            public String detailNo;
            public String productName;
            public String categoryName;
            /**
             * saleSum is an int count of items. The money fields after it are doubles, so sums
             * over them carry floating-point rounding.
             */
            public int saleSum;
            public double saleMoneySum;
            public double pointPrice;
            public double brandTickeMoney;
            public double ftje;
            public double ftq;

            public String getOrderNo() {
                return orderNo;
            }

            public String getDetailNo() {
                return detailNo;
            }

            public String getProductName() {
                return productName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getSaleSum() {
                return saleSum;
            }

            public double getSaleMoneySum() {
                return saleMoneySum;
            }

            public double getPointPrice() {
                return pointPrice;
            }

            public double getBrandTickeMoney() {
                return brandTickeMoney;
            }

            public double getFtje() {
                return ftje;
            }

            public double getFtq() {
                return ftq;
            }
        }
    }
}
