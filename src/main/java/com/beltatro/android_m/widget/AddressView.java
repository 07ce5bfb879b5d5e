/*
 * Supplies BaseAddressView with a three-level AddressBean tree in which the top list holds
 * provinces and each bean's children hold the next level down. setDefault turns three id strings
 * into beans by walking that tree one level at a time, then hands the beans to the base class.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.beltatro.android_m.entity.AddressBean;

import java.util.List;

public class AddressView extends BaseAddressView<AddressBean>{

    // 所有的省数据
    public List<AddressBean> addressBeans;

    public AddressView(Context context) {
        this(context,null);
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<AddressBean> getProvinces() {
        return addressBeans;
    }

    @Override
    public List<AddressBean> getCity(AddressBean provinces) {
        return provinces.children;
    }

    @Override
    public List<AddressBean> getCounty(AddressBean city) {
        return city.children;
    }

    public void setAddressBeans(List<AddressBean> addressBeans) {
        this.addressBeans = addressBeans;
        showProvinces();
    }

    /**
     * Compares noStr with each bean's id turned into a string, so "5" matches id 5. The first
     * match wins, and null comes back for a null list, an empty string or no match.
     */
    private AddressBean getBean(List<AddressBean> addressBeans, String noStr) {
        if (addressBeans == null || TextUtils.isEmpty(noStr)) {
            return null;
        }

        for (AddressBean addressBean : addressBeans) {
            if (noStr.equals(String.valueOf(addressBean.id))) {
                return addressBean;
            }
        }

        return null;
    }

    private AddressBean getCity(AddressBean addressBeans, String noStr) {
        if (addressBeans == null || addressBeans.children == null || noStr == null) {
            return null;
        }

        return getBean(addressBeans.children, noStr);
    }

    /**
     * All three ids must be non-empty or nothing changes. A failed lookup yields null, and a null
     * parent makes every lower lookup null too, so a bad city id ends as setDefault(province,
     * null, null), which shows that province's cities.
     */
    public void setDefault(String proviceNoStr, String cityNoStr, String countyNoStr) {
        if (TextUtils.isEmpty(proviceNoStr) || TextUtils.isEmpty(cityNoStr) || TextUtils.isEmpty(countyNoStr)) {
            return;
        }

        AddressBean provinces = getBean(addressBeans, proviceNoStr);

        AddressBean city = getCity(provinces, cityNoStr);

        AddressBean county = getCity(city, countyNoStr);

        setDefault(provinces, city, county);
    }
}
