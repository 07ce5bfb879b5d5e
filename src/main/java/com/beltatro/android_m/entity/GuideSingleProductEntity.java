/*
 * Models a product detail response: a code, an error message and a data section whose body
 * describes one product. The body links to brand information and to a list of colours; each colour
 * holds picture entries and proStanList entries, and each of those holds shop entries. Data moves
 * strictly downward through these static nested classes, each exposing public fields plus getters
 * and setters that only read or overwrite them. No level fills defaults, so any list or nested
 * object may be null until set.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * Getters and setters come before the fields they access; declaration order has no effect in Java.
 */
public class GuideSingleProductEntity {
    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * errorMessage is kept next to code; nothing here sets one from the other, so both must be
     * read.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * code is a String, so callers must compare it with equals rather than ==.
     */
    public String code;
    public DataBean data;
    public String errorMessage;

    /**
     * Wraps the product body together with promotions, which is a single String rather than a
     * list.
     */
    public static class DataBean {

        /**
         * Null until set; reaching any product field requires a null check here first.
         */
        public BodyBean body;
        public String promotions;

        /**
         * Returns body as stored, possibly null.
         */
        public BodyBean getBody() {
            return body;
        }

        public String getPromotions() {
            return promotions;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setPromotions(String promotions) {
            this.promotions = promotions;
        }

        /**
         * Central product record; its price fields are independent ints and nothing orders them,
         * so minPrice may exceed currentPrice.
         */
        public static class BodyBean {

            /**
             * brandInfo and brandSid are separate fields; nothing checks that brandInfo.brandSid
             * matches brandSid.
             */
            public BrandInfoBean brandInfo;
            public int brandSid;
            public String categoryName;
            public int categorySid;
            /**
             * currentPrice, minPrice, originPrice and promotionPrice are ints, so fractional
             * amounts cannot be held without scaling.
             */
            public int currentPrice;
            public String erpBrandSid;
            /**
             * This follow flag is separate from the follow flag in BrandInfoBean; changing one
             * leaves the other unchanged.
             */
            public boolean follow;
            public int minPrice;
            /**
             * offValue is a double while the prices are ints, so arithmetic mixing them yields a
             * double and may need rounding back.
             */
            public double offValue;
            public int originPrice;
            public String productName;
            public String productNameAlias;
            public int productSid;
            /**
             * productSku is a String; ExpiredCartEntity names a similar field proSku, so mapping
             * between them is by hand.
             */
            public String productSku;
            public int promotionPrice;
            public int stockTypeSid;
            public int supplySid;
            /**
             * lose is a primitive boolean, so an unset value reads as false through isLose rather
             * than as unknown.
             */
            public boolean lose;
            /**
             * Entry point to the colour, picture and shop levels; null or empty means none of them
             * can be reached.
             */
            public List<ColorListBean> colorList;
            /**
             * netCategorySid and ssdCategorySid sit beside categorySid; none is derived from
             * another.
             */
            public int netCategorySid;
            public int ssdCategorySid;
            /**
             * weixinLink is a plain String; nothing checks its format.
             */
            public String weixinLink;

            public BrandInfoBean getBrandInfo() {
                return brandInfo;
            }

            public int getBrandSid() {
                return brandSid;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getCategorySid() {
                return categorySid;
            }

            public int getCurrentPrice() {
                return currentPrice;
            }

            public String getErpBrandSid() {
                return erpBrandSid;
            }

            public boolean isFollow() {
                return follow;
            }

            public int getMinPrice() {
                return minPrice;
            }

            public double getOffValue() {
                return offValue;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductNameAlias() {
                return productNameAlias;
            }

            public int getProductSid() {
                return productSid;
            }

            public String getProductSku() {
                return productSku;
            }

            public int getPromotionPrice() {
                return promotionPrice;
            }

            public int getStockTypeSid() {
                return stockTypeSid;
            }

            public int getSupplySid() {
                return supplySid;
            }

            /**
             * Boolean getters use the is prefix (isFollow, isLose), as JavaBeans naming expects
             * for primitive booleans.
             */
            public boolean isLose() {
                return lose;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this body.
             */
            public List<ColorListBean> getColorList() {
                return colorList;
            }

            public int getNetCategorySid() {
                return netCategorySid;
            }

            public int getSsdCategorySid() {
                return ssdCategorySid;
            }

            public String getWeixinLink() {
                return weixinLink;
            }

            public void setBrandInfo(BrandInfoBean brandInfo) {
                this.brandInfo = brandInfo;
            }

            public void setBrandSid(int brandSid) {
                this.brandSid = brandSid;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setCategorySid(int categorySid) {
                this.categorySid = categorySid;
            }

            public void setCurrentPrice(int currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setErpBrandSid(String erpBrandSid) {
                this.erpBrandSid = erpBrandSid;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public void setMinPrice(int minPrice) {
                this.minPrice = minPrice;
            }

            public void setOffValue(double offValue) {
                this.offValue = offValue;
            }

            public void setOriginPrice(int originPrice) {
                this.originPrice = originPrice;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductNameAlias(String productNameAlias) {
                this.productNameAlias = productNameAlias;
            }

            public void setProductSid(int productSid) {
                this.productSid = productSid;
            }

            public void setProductSku(String productSku) {
                this.productSku = productSku;
            }

            public void setPromotionPrice(int promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public void setStockTypeSid(int stockTypeSid) {
                this.stockTypeSid = stockTypeSid;
            }

            public void setSupplySid(int supplySid) {
                this.supplySid = supplySid;
            }


            /**
             * Setters for the last few fields are listed in a different order from their getters;
             * each still sets only its own field.
             */
            public void setNetCategorySid(int netCategorySid) {
                this.netCategorySid = netCategorySid;
            }

            public void setSsdCategorySid(int ssdCategorySid) {
                this.ssdCategorySid = ssdCategorySid;
            }

            public void setLose(boolean lose) {
                this.lose = lose;
            }

            /**
             * Replaces the whole colour list; it does not merge with the previous one.
             */
            public void setColorList(List<ColorListBean> colorList) {
                this.colorList = colorList;
            }

            public void setWeixinLink(String weixinLink) {
                this.weixinLink = weixinLink;
            }

            /**
             * Brand details nested under the product; its own brandSid and follow duplicate fields
             * on the body.
             */
            public static class BrandInfoBean {

                /**
                 * brandErpSid mirrors erpBrandSid on the body under a different name; the two are
                 * not linked.
                 */
                public String brandErpSid;
                public String brandName;
                public String brandPict;
                public int brandSid;
                public boolean follow;
                public String logoPict;

                public String getBrandErpSid() {
                    return brandErpSid;
                }

                public String getBrandName() {
                    return brandName;
                }

                public String getBrandPict() {
                    return brandPict;
                }

                public int getBrandSid() {
                    return brandSid;
                }

                public boolean isFollow() {
                    return follow;
                }

                public String getLogoPict() {
                    return logoPict;
                }

                public void setBrandErpSid(String brandErpSid) {
                    this.brandErpSid = brandErpSid;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setBrandPict(String brandPict) {
                    this.brandPict = brandPict;
                }

                public void setBrandSid(int brandSid) {
                    this.brandSid = brandSid;
                }

                public void setFollow(boolean follow) {
                    this.follow = follow;
                }

                public void setLogoPict(String logoPict) {
                    this.logoPict = logoPict;
                }
            }

            /**
             * One colour of the product, keyed by proColorSid, with its pictures and its
             * proStanList entries.
             */
            public static class ColorListBean {

                public String proColorName;
                public int proColorSid;
                /**
                 * Either list may be null independently; a colour can have pictures but no
                 * proStanList entries, or the reverse.
                 */
                public List<ProPicListBean> proPicList;
                public List<ProStanListBean> proStanList;

                public String getProColorName() {
                    return proColorName;
                }

                /**
                 * proColorSid is an int; an unset colour reads as 0, which cannot be told apart
                 * from a real id of 0.
                 */
                public int getProColorSid() {
                    return proColorSid;
                }

                public List<ProPicListBean> getProPicList() {
                    return proPicList;
                }

                public List<ProStanListBean> getProStanList() {
                    return proStanList;
                }

                public void setProColorName(String proColorName) {
                    this.proColorName = proColorName;
                }

                public void setProColorSid(int proColorSid) {
                    this.proColorSid = proColorSid;
                }

                public void setProPicList(List<ProPicListBean> proPicList) {
                    this.proPicList = proPicList;
                }

                public void setProStanList(List<ProStanListBean> proStanList) {
                    this.proStanList = proStanList;
                }

                /**
                 * One picture record; the path pieces are kept apart as proPictDir and proPictName
                 * and are not joined here.
                 */
                public static class ProPicListBean {

                    /**
                     * pictureMastBit and pictureModelBit are plain ints; nothing here limits them
                     * to 0 or 1.
                     */
                    public int pictureMastBit;
                    public int pictureModelBit;
                    public String proPictDir;
                    public String proPictName;
                    /**
                     * proPictOrder is stored only; nothing in this class sorts proPicList by it,
                     * so callers needing that order must sort.
                     */
                    public int proPictOrder;
                    public int proPictureSizeSid;

                    public int getPictureMastBit() {
                        return pictureMastBit;
                    }

                    public int getPictureModelBit() {
                        return pictureModelBit;
                    }

                    public String getProPictDir() {
                        return proPictDir;
                    }

                    public String getProPictName() {
                        return proPictName;
                    }

                    public int getProPictOrder() {
                        return proPictOrder;
                    }

                    public int getProPictureSizeSid() {
                        return proPictureSizeSid;
                    }

                    public void setPictureMastBit(int pictureMastBit) {
                        this.pictureMastBit = pictureMastBit;
                    }

                    public void setPictureModelBit(int pictureModelBit) {
                        this.pictureModelBit = pictureModelBit;
                    }

                    public void setProPictDir(String proPictDir) {
                        this.proPictDir = proPictDir;
                    }

                    public void setProPictName(String proPictName) {
                        this.proPictName = proPictName;
                    }

                    public void setProPictOrder(int proPictOrder) {
                        this.proPictOrder = proPictOrder;
                    }

                    public void setProPictureSizeSid(int proPictureSizeSid) {
                        this.proPictureSizeSid = proPictureSizeSid;
                    }
                }

                /**
                 * One proStanList entry, identified by proDetailSid and carrying its shopList.
                 */
                public static class ProStanListBean {

                    /**
                     * proDetailSid is a long here, while ExpiredCartEntity stores a field of the
                     * same name as a String, so converting between them needs parsing.
                     */
                    public long proDetailSid;
                    public String proStanName;
                    /**
                     * Null until set; each ShopListBean gives a shop id and name.
                     */
                    public List<ShopListBean> shopList;

                    /**
                     * Returned as a long; narrowing it to int would lose values above
                     * Integer.MAX_VALUE.
                     */
                    public long getProDetailSid() {
                        return proDetailSid;
                    }

                    public String getProStanName() {
                        return proStanName;
                    }

                    public List<ShopListBean> getShopList() {
                        return shopList;
                    }

                    /**
                     * Takes a long, so callers holding the String form from other entities must
                     * parse it first.
                     */
                    public void setProDetailSid(long proDetailSid) {
                        this.proDetailSid = proDetailSid;
                    }

                    public void setProStanName(String proStanName) {
                        this.proStanName = proStanName;
                    }

                    public void setShopList(List<ShopListBean> shopList) {
                        this.shopList = shopList;
                    }

                    /**
                     * Innermost level: a shop with its id, name and an int netBit.
                     */
                    public static class ShopListBean {

                        /**
                         * netBit is an unconstrained int; any value, not only 0 or 1, is stored.
                         */
                        public int netBit;
                        public String shopName;
                        public int shopSid;

                        public int getNetBit() {
                            return netBit;
                        }

                        public String getShopName() {
                            return shopName;
                        }

                        public int getShopSid() {
                            return shopSid;
                        }

                        public void setNetBit(int netBit) {
                            this.netBit = netBit;
                        }

                        public void setShopName(String shopName) {
                            this.shopName = shopName;
                        }

                        public void setShopSid(int shopSid) {
                            this.shopSid = shopSid;
                        }
                    }
                }
            }
        }
    }
}
