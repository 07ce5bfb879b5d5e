/*
 * Creates a three-level CharacterPickerWindow filled from a WrapAddressEntity's province list,
 * with the first entry of each level selected at the start. On confirm, the first two selected
 * indices are mapped back to a province and its city, which go to the caller's listener; the third
 * index is ignored. The three static lists are shared by every window built here.
 */
package com.beltatro.android_m.widget.popupwindow;

import android.content.Context;

import com.beltatro.districtpicker.AreaInfoBean;
import com.beltatro.districtpicker.CharacterPickerView;
import com.beltatro.districtpicker.CharacterPickerWindow;
import com.beltatro.districtpicker.CityEntity;
import com.beltatro.districtpicker.ProvinceEntity;
import com.beltatro.districtpicker.WrapAddressEntity;

import java.util.ArrayList;
import java.util.List;

public class OptionsWindowHelper {
    /**
     * Replaced with new empty lists on each setPickerData call and not filled here.
     */
    public static List<ProvinceEntity> options1Items;
    public static List<List<AreaInfoBean>> options2Items;
    public static List<List<List<AreaInfoBean>>> options3Items;

    public static CharacterPickerWindow builder(Context context, final WrapAddressEntity addresses,
                                                final OnOptionsSelectListener listener) {
        final CharacterPickerWindow window = new CharacterPickerWindow(context);
        setPickerData(context,addresses, window.getPickerView());
        // 选项默认选中项

        window.setSelectOptions(0, 0,0);
        // 点击确定调用
        window.setOnoptionsSelectListener(new CharacterPickerWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                ProvinceEntity province= addresses.getProvinceList().get(options1);
                CityEntity city = province.getCityList().get(option2);
                listener.onOptionsSelect(province,city);
            }
        });
        return window;
    }

    /**
     * Only the province list is passed to the picker; the city and area levels are derived from it
     * there.
     */
    public static void setPickerData(Context context,WrapAddressEntity city,CharacterPickerView pickerView) {
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        pickerView.setPicker(city.getProvinceList());
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(ProvinceEntity province,CityEntity city);
    }
}
