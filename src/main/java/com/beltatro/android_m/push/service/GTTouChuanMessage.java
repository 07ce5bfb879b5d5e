/*
 * Serializable carrier for a topic, a message and a url, all public strings.
 */
package com.beltatro.android_m.push.service;

import java.io.Serializable;

/**
 * 个推透传消息实体
 */

public class GTTouChuanMessage implements Serializable {

    public String topic;
    public String message;
    public String url;
}
