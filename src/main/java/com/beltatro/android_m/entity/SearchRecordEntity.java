/*
 * The empty constructor leaves every field null, and the two-argument one fills only keyword and
 * occurDate. pinyin and pinyinHead have setters but no getters, so they are read from the public
 * fields.
 */
package com.beltatro.android_m.entity;

/**
 * 一条搜索记录：关键词（主键）与搜索时间；联想词另带拼音，不入库
 */
public class SearchRecordEntity {
    public String keyword;
    /**
     * occurDate is a String, so any ordering by it depends on the text format used.
     */
    public String occurDate;
    public String pinyin;
    public String pinyinHead;

    public SearchRecordEntity() {
    }

    public SearchRecordEntity(String keyword, String occurDate) {
        this.keyword = keyword;
        this.occurDate = occurDate;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPinyinHead(String pinyinHead) {
        this.pinyinHead = pinyinHead;
    }
}
