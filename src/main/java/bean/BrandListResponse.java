/*
 * Response holder: a code string and data, whose list carries BrandDetailBean entries. Both
 * getters return their fields unchanged, null when unset.
 */
package bean;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandDetailBean;

import java.util.List;

/**
 * 按输入的款号查到的商品款号列表（每项的 proSku）
 */
public class BrandListResponse {
    public String code;
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<BrandDetailBean> list;

        public List<BrandDetailBean> getList() {
            return list;
        }
    }
}
