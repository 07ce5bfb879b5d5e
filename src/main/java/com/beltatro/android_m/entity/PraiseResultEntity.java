/*
 * Adds message text and a description to the inherited position field.
 */
package com.beltatro.android_m.entity;

/**
 * 点赞、关注接口的返回：errorMessage 为"成功"即成功，desc 为说明
 */
public class PraiseResultEntity extends PraiseEntity {
    public String errorMessage;
    public String desc;
}
