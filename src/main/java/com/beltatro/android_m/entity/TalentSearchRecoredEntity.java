/*
 * Unlike SearchRecordEntity it has no empty constructor, so keyword and occurDate must both be
 * given on creation; either can be changed afterwards through its setter.
 */
package com.beltatro.android_m.entity;

/**
 * 一条达人搜索记录：关键词（主键）与搜索时间
 */
public class TalentSearchRecoredEntity {
    public String keyword;
    public String occurDate;

    public TalentSearchRecoredEntity(String keyword, String occurDate) {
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
}
