package com.beltatro.android_m.vp.main.store;

import android.content.Context;

import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.IModel;
import com.beltatro.commonlibrary.mvp.ListBaseView;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.util.List;

import rx.Observable;

/**
 * Contract for the store screen. The View lists Mall entries and shows chat parameters. The Model
 * fetches malls, areas, supply ids and item details.
 */
public interface StoreContract {

    interface View extends ListBaseView<Mall> {



        Context getContext();

        /**
         * Receives the id parsed from the chat parameters, or the fixed default when fetching or
         * parsing fails.
         */
        void renderChatParams(String params);

    }

    interface Model extends IModel {

        Observable<BaseEntity<SupplySidEntity>> getSupplySid(String memberSid, String businessSid);

        Observable<WrapAddressApiEntity> getAreaList();

        Observable<BaseEntity<List<Mall>>> getMallInfo();

        Observable<BarCodeEntity> getDetailById(String goodsId);
    }
}
