/*
 * Connects an address view's commit callback to the personal settings fragment, which receives
 * three AddressBean levels when an address is chosen.
 */
package app.setting;

import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.widget.BaseAddressView;

public class AddressCommitListener implements BaseAddressView.CommitListener<AddressBean> {
    public final PersonalFragment fragment;

    public AddressCommitListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(AddressBean district1, AddressBean district2, AddressBean district3) {

    }
}
