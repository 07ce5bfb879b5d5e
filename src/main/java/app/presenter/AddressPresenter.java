package app.presenter;

import mvp.BasePresenter;

import Yh.la_2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.AddressGroupEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import address.AddressContract;

import com.beltatro.commonlibrary.utils.SPUtils;

/**
 * Description : 地址管理
 */
@ActivityScope
public class AddressPresenter extends BasePresenter<ApiManager, CacheServiceHolder>
        implements AddressContract.AddressDataSource {


    @Inject
    public AddressPresenter(ApiManager apiManager, CacheServiceHolder cacheServiceHolder) {
        super(apiManager, cacheServiceHolder);
    }

    public static la_2 onErrorFallback(AddressPresenter presenter, Throwable throwable) {
        return presenter.loadFromCache(throwable);
    }

    @Override
    public la_2<BaseResponse<List<AddressBean>>> loadAddresses() {
        int cachedVersion = SPUtils.getInstance().getInt("addressVersion", 0);

        return model.getAddressApi().getAddresses(cachedVersion)
                .m(new AddressVersionMapper(this, cachedVersion))
                .r(new AddressErrorFallback(this));
    }

    public static la_2 cacheAndWrap(AddressPresenter presenter, AddressGroupEntity data) { // 保存数据
        return presenter.saveToCache(data);
    }

    private la_2<BaseResponse<List<AddressBean>>> loadFromCache(Throwable throwable){ // 获取缓存数据
        String cachedDatas = SPUtils.getInstance().getString("address");
        if (TextUtils.isEmpty(cachedDatas)) {
            return la_2.b(throwable); // 返回失败
        }
        Type type = new AddressListTypeToken(this).getType();

        List<AddressBean> datas = new Gson().fromJson(cachedDatas, type);
        return la_2.e(BaseResponse.cache(datas)); // 返回缓存数据
    }

    private la_2<BaseResponse<List<AddressBean>>> saveToCache(AddressGroupEntity data) {
        SPUtils.getInstance().putString("address", new Gson().toJson(data.data));
        SPUtils.getInstance().putInt("addressVersion", data.version);
        return la_2.e(BaseResponse.cache(data.data));
    }
}
