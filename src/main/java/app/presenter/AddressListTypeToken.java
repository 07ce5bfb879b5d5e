package app.presenter;

import cc.a_2;

import com.beltatro.android_m.entity.AddressBean;

import java.util.List;

public class AddressListTypeToken extends a_2<List<AddressBean>> {
    public final AddressPresenter presenter;

    public AddressListTypeToken(AddressPresenter presenter) {
        this.presenter = presenter;
    }
}
