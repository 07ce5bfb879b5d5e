package com.beltatro.android_m.entity;

/**
 * A brand the member follows: sid is the follow record, brandSid the brand.
 */
public class BrandAttentionEntity {
    public String sid;
    public String brandSid;
    public String brandName;
    public String brandPictUrl;
}
