/*
 * Maps a coupon reply: data is a list of groups, and each group holds ListBean coupons. All access
 * goes through getters, and each list is null unless the reply filled it.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * A brand's coupons, grouped; code "A00000" marks success.
 */
public class GuideCouponInfoEntity {
    public String code;
    public String errorMessage;
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A brand coupon; its prefix names the coupon batch to claim.
         */
        public static class ListBean {
            public String brandName;
            /**
             * Start and end times are plain strings, which this class neither parses nor checks.
             */
            public String startTime;
            public String endTime;
            public String prefix;
            /**
             * An int code with no values named in this class; it reads 0 when absent.
             */
            public int type;

            public String getBrandName() {
                return brandName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getPrefix() {
                return prefix;
            }

            public int getType() {
                return type;
            }
        }
    }
}
