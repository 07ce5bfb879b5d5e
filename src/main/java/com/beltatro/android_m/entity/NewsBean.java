/*
 * A pushed news item that holds only a title and the address of the page to open.
 */
package com.beltatro.android_m.entity;

/**
 * 推送来的资讯：打开主页面时显示最后一条的网页
 */
public class NewsBean {
    public String title;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
