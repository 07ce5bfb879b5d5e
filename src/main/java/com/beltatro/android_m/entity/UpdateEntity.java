/*
 * Both versionCode and versionNo are ints. enforceFlag is a String, so compare it with "1", not
 * with the number 1.
 */
package com.beltatro.android_m.entity;

/**
 * 版本检查结果；更新任务把它转成 JSON 后按字段名读取
 */
public class UpdateEntity {
    public boolean update;
    public int versionCode;
    public int versionNo;
    public String version;
    public String versionInfo;
    /**
     * 强制更新 0:不强制，1为强制
     */
    public String enforceFlag;
    public String downUrl;
    public long tarSize;
}
