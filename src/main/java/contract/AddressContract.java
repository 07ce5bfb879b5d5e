package contract;

import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import rx.Observable;

/**
 * Links the address screen's view to its data source. The data source fetches the region tree that
 * the view shows in the picker dialog.
 */
public interface AddressContract {
    //view对外暴露的接口
    interface AddressView{
        void showAddressDialog(List<AddressBean> addressList);
    }

    interface AddressDataSource{
        Observable<BaseResponse<List<AddressBean>>> loadAddresses();
    }
}
