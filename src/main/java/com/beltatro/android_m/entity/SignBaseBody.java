/*
 * Reading the calendar walks body, then page, then list, and each level is null until filled, so
 * every step needs a check. SignParams.isShow has the same List<String> type as
 * SignDateEntity.isShow.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 签到接口的返回：body.page 为本月签到日历，body.entity 为签到结果
 */
public class SignBaseBody {
    public boolean success;
    public SignBody body;

    public static class SignBody {
        public SignPage page;
        public SignDateEntity entity;
    }

    public static class SignPage {
        public SignParams params;
        public List<SignDateEntity> list;
    }

    public static class SignParams {
        public List<String> isShow;
    }
}
