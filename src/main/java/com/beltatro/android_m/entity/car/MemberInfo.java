/*
 * Gives a member's sid and that member's points balance.
 */
package com.beltatro.android_m.entity.car;

/**
 * @描述：用户积分信息
 */
public class MemberInfo {

    public String memberSid;

    /**
     * 积分
     */
    public int points;

}
