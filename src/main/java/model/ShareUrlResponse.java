package model;

/**
 * 推广链接的返回：code 为"成功"即成功，url 之后接笔记 id
 */
public class ShareUrlResponse {
    public String code;
    public String url;
}
