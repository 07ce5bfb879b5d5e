/*
 * Reply holder with private fields and getters only, read as getData().getList() and then getId()
 * for each item. Nothing assigns defaults, so a missing level reads as null.
 */
package guide;

import java.util.List;

/**
 * 导购信息查询的返回：msg 为"成功"时 data.list 中是该手机号对应的导购
 */
public class GuideResponse {
    private String msg;
    private Data data;

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GuideItem> list;

        public List<GuideItem> getList() {
            return list;
        }
    }

    public static class GuideItem {
        private String id;

        public String getId() {
            return id;
        }
    }
}
