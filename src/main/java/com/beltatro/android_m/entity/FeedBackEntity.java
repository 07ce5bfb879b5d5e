package com.beltatro.android_m.entity;

/**
 * 意见反馈的提交结果：success 为真时已保存，否则 errorMessage 说明原因
 */
public class FeedBackEntity {
    public boolean success;
    public String errorMessage;
}
