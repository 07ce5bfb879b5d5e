/*
 * Two separate chains of nested types share this class, one per interface, so a parsed reply fills
 * one chain and leaves the other null or false. Data leads to DataBody and then PageData, which
 * ends in Message objects; these are Serializable and so can be passed whole between screens. Body
 * leads to Page, which ends in a list of TalentListData. Only isSuccess, getBody, getPage and
 * getList are offered as accessors on the chain types, so the okhttp chain is read through public
 * fields.
 */
package com.beltatro.android_m.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 达人笔记列表的返回。列表接口（okhttp）读 errorMessage 与 data.body.data（当前页、总页数、笔记），
 * Retrofit 接口读 success、desc 与 body.page.list
 */
public class TalentListEntity {
    /**
     * errorMessage sits at the top level, not under data, and stays null when the other interface
     * fills this object.
     */
    public String errorMessage;
    public Data data;
    /**
     * This top-level success is distinct from Data.success one level down, so the flag must be
     * read from the chain that was actually filled.
     */
    public boolean success;
    public String desc;
    public Body body;

    public boolean isSuccess() {
        return success;
    }

    public Body getBody() {
        return body;
    }

    public static class Data {
        public boolean success;
        public DataBody body;
    }

    public static class DataBody {
        public PageData data;
    }

    /**
     * 一页笔记：当前页、总页数与列表
     */
    public static class PageData {
        /**
         * Both page counters are 0 until filled. For example, currPage 2 with totalPage 5 leaves
         * three more pages, assuming both count from the same base.
         */
        public int currPage;
        public int totalPage;
        public List<Message> list;
    }

    public static class Body {
        public Page page;

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        public List<TalentListData> list;

        public List<TalentListData> getList() {
            return list;
        }
    }

    /**
     * 一条笔记：作者、门店楼层、品牌与商品、图片、点赞与关注状态、审核状态与意见
     */
    public static class Message implements Serializable {
        public String invitationId;
        public String guideNo;
        public String nickName;
        public String headPicMini;
        public String content;
        /**
         * updateTime is kept as text, not parsed, so its display format is whatever arrived.
         */
        public String updateTime;
        public String shopName;
        /**
         * floor is an int, so a note without a floor reads 0.
         */
        public int floor;
        public String brandName;
        public String brandSid;
        public String productSku;
        /**
         * picList stays null when not filled, so check it before reading its size.
         */
        public List<String> picList;
        /**
         * praise, isLike and isAttention are the only Message fields with setters, so a like or
         * follow can be applied to the held object in place without reloading the list.
         */
        public int praise;
        public int isLike;
        public int isAttention;
        /**
         * The three isSelect flags are separate ints, each 0 until set, so one note can carry
         * several at once.
         */
        public int isSelectStores;
        public int isSelectTianmao;
        public int isSelectOnline;
        public int status;
        public String opinion;
        public String categoryName;
        public String categorySid;

        public String getInvitationId() {
            return invitationId;
        }

        public String getGuideNo() {
            return guideNo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPicMini() {
            return headPicMini;
        }

        public String getContent() {
            return content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getShopName() {
            return shopName;
        }

        public int getFloor() {
            return floor;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandSid() {
            return brandSid;
        }

        public String getProductSku() {
            return productSku;
        }

        public List<String> getPicList() {
            return picList;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public int getIsSelectStores() {
            return isSelectStores;
        }

        public int getIsSelectTianmao() {
            return isSelectTianmao;
        }

        public int getIsSelectOnline() {
            return isSelectOnline;
        }

        public int getStatus() {
            return status;
        }

        public String getOpinion() {
            return opinion;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategorySid() {
            return categorySid;
        }
    }
}
