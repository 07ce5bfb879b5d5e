package com.beltatro.android_m.entity;

import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.districtpicker.AreaListInfoBean;

/**
 * ============================================================
 * 描述：区域list实体类
 * ============================================================
 **/

public class AreaListApiEntity extends BaseEntity<AreaListInfoBean>{

}
