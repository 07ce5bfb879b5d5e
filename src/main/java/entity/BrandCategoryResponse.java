/*
 * Reply holder read as getBody().getData().getList(). Each level is a plain public field with a
 * getter and nothing here fills defaults, so any level can be null until it is assigned.
 */
package entity;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;

import java.util.List;

/**
 * 品牌或品类列表的返回：body.success 为是否成功，body.data.list 为列表
 */
public class BrandCategoryResponse {
    public Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        public boolean success;
        public Data data;

        public boolean isSuccess() {
            return success;
        }

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        public List<BrandAndCategoryBean> list;

        public List<BrandAndCategoryBean> getList() {
            return list;
        }
    }
}
