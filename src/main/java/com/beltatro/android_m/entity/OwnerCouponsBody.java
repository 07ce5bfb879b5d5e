/*
 * Body and Entity only mirror the reply's nesting; each level stays null unless the reply fills
 * it.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 积分兑换券列表的返回：success 与 body.entity.couponArray
 */
public class OwnerCouponsBody {
    public boolean success;
    public Body body;

    public static class Body {
        public Entity entity;
    }

    public static class Entity {
        public List<OwnerCouponsEntity> couponArray;
    }
}
