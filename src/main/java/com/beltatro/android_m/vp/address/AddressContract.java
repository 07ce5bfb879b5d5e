package com.beltatro.android_m.vp.address;

import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * Links the address screen's view to its model. The model fetches the list that the view shows as
 * a menu.
 */
public interface AddressContract {
    //view对外暴露的接口
    interface View{
        void showAddressMenu(List<AddressBean> addressList);
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<AddressBean>>> getAddress();
    }
}
