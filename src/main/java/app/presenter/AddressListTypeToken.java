/*
 * Captures the generic type List<AddressBean> at runtime so Gson can rebuild the cached address
 * JSON as a typed list.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.beltatro.android_m.entity.AddressBean;

import java.util.List;

public class AddressListTypeToken extends TypeToken<List<AddressBean>> {
    public final AddressPresenter presenter;

    public AddressListTypeToken(AddressPresenter presenter) {
        this.presenter = presenter;
    }
}
