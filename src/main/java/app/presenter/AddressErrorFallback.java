package app.presenter;

import Yh.la_2;

import ci.z_2;

import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

public class AddressErrorFallback implements z_2<Throwable, la_2<? extends BaseResponse<List<AddressBean>>>> {

    public final AddressPresenter presenter;

    public AddressErrorFallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public la_2<? extends BaseResponse<List<AddressBean>>> call(Throwable throwable) {
        return AddressPresenter.onErrorFallback(presenter, throwable);
    }
}
