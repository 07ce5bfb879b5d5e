/*
 * Holder for brands or categories grouped by initial letter: twenty-six public lists, one per
 * letter from A to Z.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views.slideview;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按拼音首字母 A–Z 分组的品牌或品类，每个字母一组
 */
public class BrandBean {
    /**
     * Every list is created at construction, so a new instance has no null letters and each group
     * can be iterated or added to at once. Lookups by letter must name the field directly, because
     * there is no map or array over the groups.
     */
    public List<BrandAndCategoryBean> A = new ArrayList<>();
    public List<BrandAndCategoryBean> B = new ArrayList<>();
    public List<BrandAndCategoryBean> C = new ArrayList<>();
    public List<BrandAndCategoryBean> D = new ArrayList<>();
    public List<BrandAndCategoryBean> E = new ArrayList<>();
    public List<BrandAndCategoryBean> F = new ArrayList<>();
    public List<BrandAndCategoryBean> G = new ArrayList<>();
    public List<BrandAndCategoryBean> H = new ArrayList<>();
    public List<BrandAndCategoryBean> I = new ArrayList<>();
    public List<BrandAndCategoryBean> J = new ArrayList<>();
    public List<BrandAndCategoryBean> K = new ArrayList<>();
    public List<BrandAndCategoryBean> L = new ArrayList<>();
    public List<BrandAndCategoryBean> M = new ArrayList<>();
    public List<BrandAndCategoryBean> N = new ArrayList<>();
    public List<BrandAndCategoryBean> O = new ArrayList<>();
    public List<BrandAndCategoryBean> P = new ArrayList<>();
    public List<BrandAndCategoryBean> Q = new ArrayList<>();
    public List<BrandAndCategoryBean> R = new ArrayList<>();
    public List<BrandAndCategoryBean> S = new ArrayList<>();
    public List<BrandAndCategoryBean> T = new ArrayList<>();
    public List<BrandAndCategoryBean> U = new ArrayList<>();
    public List<BrandAndCategoryBean> V = new ArrayList<>();
    public List<BrandAndCategoryBean> W = new ArrayList<>();
    public List<BrandAndCategoryBean> X = new ArrayList<>();
    public List<BrandAndCategoryBean> Y = new ArrayList<>();
    /**
     * Only A to Z exist; entries starting with digits or other characters have no list here.
     */
    public List<BrandAndCategoryBean> Z = new ArrayList<>();
}
