/*
 * Serializable holder for an activity type's sid, description, image URL and park sid.
 */
package com.beltatro.android_m.entity.car;

import java.io.Serializable;

public class ActivityTypeInfo implements Serializable {

    public String activityTypeDesc;

    public String activityTypeSid;

    /**
     * 描述
     */
    public String desc;

    /**
     * 图片地址
     */
    public String imageUrl;

    public String parkSid;

}
