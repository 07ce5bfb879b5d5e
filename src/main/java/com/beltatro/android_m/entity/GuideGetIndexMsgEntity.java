/*
 * Holds the guide home page's answer as plain fields: a status code, an error message and a
 * two-level data wrapper whose inner DataBean carries three picture lists. Callers reach the
 * pictures through getData().getData() and then one of the lists. Each getter returns its field as
 * it stands, so a level that was never set comes back as null.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * The guide home page's pictures; code "A00000" marks success.
 */
public class GuideGetIndexMsgEntity {
    public String code;
    public String errorMessage;
    /**
     * This is only the outer wrapper; the picture lists sit one level deeper, in DataBeanX.data.
     */
    public DataBeanX data;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * The guide home page: banner pictures, seasonal categories and the brand roll.
         */
        public static class DataBean {
            /**
             * A focus picture carries only an address. Seasonal and brand pictures add a category
             * name or a brand name beside their address.
             */
            public List<FocusPictureBean> focusPicture;
            public List<SeasonalPictureBean> seasonalPicture;
            public List<BrandPictureBean> brandPicture;

            public List<FocusPictureBean> getFocusPicture() {
                return focusPicture;
            }

            public List<SeasonalPictureBean> getSeasonalPicture() {
                return seasonalPicture;
            }

            public List<BrandPictureBean> getBrandPicture() {
                return brandPicture;
            }

            public static class FocusPictureBean {
                public String pictureAddress;

                public String getPictureAddress() {
                    return pictureAddress;
                }
            }

            public static class SeasonalPictureBean {
                public String categoryName;
                public String pictureAddress;

                public String getCategoryName() {
                    return categoryName;
                }

                public String getPictureAddress() {
                    return pictureAddress;
                }
            }

            public static class BrandPictureBean {
                public String brandName;
                public String pictureAddress;

                public String getBrandName() {
                    return brandName;
                }

                public String getPictureAddress() {
                    return pictureAddress;
                }
            }
        }
    }
}
