/*
 * Handles the result of loading the province list for the personal settings fragment. On success
 * it stores the list on the fragment and wraps each province in a wheel entry. Each entry goes
 * into the province map reached through the fragment's static getter. It then requests the
 * member's details and hides the loading indicator. On failure it hides the indicator and shows a
 * failure message.
 */
package app.setting;

import com.beltatro.android_m.entity.WrapWheelProvinceEntity;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.districtpicker.ProvinceEntity;
import com.beltatro.districtpicker.WrapAddressEntity;

import app.di.user.IntegralPresenter;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;
import app.shop.ui.UserSession;

public class AddressLoadCallback extends BaseObserver<WrapAddressEntity> {
    public final PersonalFragment fragment;

    public AddressLoadCallback(PersonalFragment fragment, LifecycleProvider provider) {
        super(provider);
        this.fragment = fragment;
    }

    @Override
    public void onNext(WrapAddressEntity value) {
        this.fragment.provinceList = value.getProvinceList();

        for (int pos = 0; pos < this.fragment.provinceList.size(); pos++) {
            ProvinceEntity provinceEntity = this.fragment.provinceList.get(pos);
            WrapWheelProvinceEntity entity = new WrapWheelProvinceEntity(provinceEntity.getProvince());
            entity.setProvince(provinceEntity);
            // Keys are list positions, from 0 to size-1, so the first province is stored under key
            // 0.
            PersonalFragment.getProvinceMap().put(pos, entity);
        }
        this.fragment.presenter.loadDetail(UserSession.getCurrentUser().getMemberSid());
        this.fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.fragment.hideLoading();
        this.fragment.showMessage("获取地址失败");
    }
}
