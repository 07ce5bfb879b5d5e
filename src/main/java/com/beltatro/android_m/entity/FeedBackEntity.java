package com.beltatro.android_m.entity;

/**
 * 意见反馈的提交结果
 */
public class FeedBackEntity {
}
