/*
 * Holds one page of private messages or notices. Callers walk getBody().getPage().getList(), and
 * any level that was never set returns null.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 私信或系统通知一页的返回：success 与 body.page.list
 */
public class MsgEntitys {
    /**
     * This tells whether the request succeeded, which is separate from whether the list holds any
     * items.
     */
    public boolean success;
    public Body body;

    public boolean isSuccess() {
        return success;
    }

    public Body getBody() {
        return body;
    }

    public static class Body {
        public Page page;

        public Page getPage() {
            return page;
        }
    }

    public static class Page {
        public List<PrivateMsgEntity> list;

        public List<PrivateMsgEntity> getList() {
            return list;
        }
    }
}
