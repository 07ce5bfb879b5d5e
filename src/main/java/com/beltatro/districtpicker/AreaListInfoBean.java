package com.beltatro.districtpicker;

import java.util.List;

/**
 * The top areas of the region tree.
 */
public class AreaListInfoBean {

    public List<AreaInfoBean> list;

    public List<AreaInfoBean> getList() {
        return list;
    }
}
