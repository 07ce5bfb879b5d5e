/*
 * Holds a product's picture answer: a code, an error message and a DataBean with a list of picture
 * entries and one product entry. Each picture entry holds a single bigPicture path, and the
 * product entry holds only operationPeople.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * The pictures of a product at a shop.
 */
public class GuideSingleProductPicEntity {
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
     * The product's big pictures (paths under the image host) and who operates it.
     */
    public static class DataBean {
        /**
         * Like every reference field here, this stays null when unset, so check it before looping.
         */
        public List<PictureBean> picture;
        public ProductBean product;

        public List<PictureBean> getPicture() {
            return picture;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class PictureBean {
            public String bigPicture;

            public String getBigPicture() {
                return bigPicture;
            }
        }

        public static class ProductBean {
            public String operationPeople;

            public String getOperationPeople() {
                return operationPeople;
            }
        }
    }
}
