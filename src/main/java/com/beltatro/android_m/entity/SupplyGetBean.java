/*
 * code is a String with no getter, so it is read from the field. Each level is null until filled,
 * so a caller walks getData and then getResultList or getNotFound, checking for null at every
 * step.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * The supplier of each product asked for; notFound holds the productSids that no longer sell.
 */
public class SupplyGetBean {
    public String code;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<String> notFound;
        public List<ResultListBean> resultList;

        public List<String> getNotFound() {
            return notFound;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {
            public String productSid;
            public String supplySid;

            public String getProductSid() {
                return productSid;
            }

            public String getSupplySid() {
                return supplySid;
            }
        }
    }
}
