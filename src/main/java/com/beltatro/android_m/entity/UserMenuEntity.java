/*
 * Holds one user menu entry: a type code from the MENU_TYPE constants, a string resource for its
 * label, a drawable for its icon and a level, all fixed at construction. A count and a visibility
 * flag stay mutable.
 */
package com.beltatro.android_m.entity;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class UserMenuEntity {

    /**
     * 收藏
     */
    public static final int MENU_TYPE_COLLECTION=1;
    /**
     * 购物积分
     */
    public static final int MENU_TYPE_POINTS=2;
    /**
     * 积分优惠券
     */
    public static final int MENU_TYPE_POINTS_COUPONS=3;
    /**
     * 我的优惠券
     */
    public static final int MENU_TYPE_MY_COUPONS=4;
    /**
     * 帮助
     */
    public static final int MENU_TYPE_HELP=5;
    /**
     * 会员俱乐部
     */
    public static final int MENU_TYPE_CLUB=6;
    /**
     * 停车场缴费
     */
    public static final int MENU_TYPE_CAR_PARK=7;
    /**
     * 大咖
     */
    public static final int MENU_TYPE_BIG_GUN=8;

    /**
     * 商业合作
     */
    public static final int MENU_TYPE_COOPERATION=9;
    @StringRes
    public final int menuName;
    @DrawableRes
    public final int menuIcon;
    public final int type;
    public final int level;

    /**
     * Set to 0 by the constructor and not final, so it can be updated after the entry is built.
     */
    public int count;

    /**
     * Entries start visible until isShow is cleared.
     */
    public boolean isShow=true;

    /**
     * The parameter order (type, name, icon, level) differs from the field order, and all four are
     * ints, so swapped arguments still compile.
     */
    public UserMenuEntity(int type, int menuName, int menuIcon,int level) {
        this.type = type;
        this.menuName = menuName;
        this.menuIcon = menuIcon;
        this.count = 0;
        this.level = level;
    }
}
