package com.beltatro.android_m.vp.search;

import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.FocusBrandRespEntity;
import com.beltatro.android_m.entity.IsFocusEntity;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.SearchResultEntity;
import com.beltatro.android_m.entity.TalentSearchEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface SearchContract {

    /**
     * ResultView and FilterView extend this interface, so they must also implement renderHotTag.
     */
    interface View extends BaseView {
        void renderHotTag(List<SearchRecordEntity> recordEntityList);

    }

    /**
     * Each call returns an Observable of the server response wrapped in BaseEntity. The request
     * runs only when the Observable is subscribed.
     */
    interface Model extends IModel {

        Observable<BaseEntity<List<SearchRecordEntity>>> getHotTag(RequestBody body);

        Observable<BaseEntity<SearchResultEntity>> getSearchResult(RequestBody body);

        Observable<BaseEntity<BrandInfoEntity>> getBrandInfo(String brandId);

        Observable<BaseEntity<IsFocusEntity>> checkIsFocus(String userId, String brandId);

        Observable<BaseEntity<FocusBrandRespEntity>> focusBrand(RequestBody  body);

    }

    interface ResultView extends View{
        void loadWrong();

        void refreshWrong();

        /**
         * 渲染商品 list
         */
        void renderList(List<SearchProductEntity> productList, boolean zeroSearchResult);

        /**
         * 渲染达人 list
         */
        void renderTalentSearchResult(List<TalentSearchEntity> talentSearchEntities,boolean zeroSearchResult);
    }


    interface FilterView extends View{
        /**
         * 渲染品牌信息
         */
        void renderBrand(BrandInfoEntity brandEntity);

        /**
         * 渲染 是否关注
         */
        void renderFocus(boolean IsFocus);

    }
}
