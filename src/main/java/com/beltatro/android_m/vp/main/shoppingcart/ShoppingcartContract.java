/*
 * Declares the view and model contracts that ShoppingcartPresenter is built with. The View renders
 * cart lists, totals, expired items and a countdown, and the Model exposes cart operations as rx
 * Observables.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import android.content.Context;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.CartNumEntity;
import com.beltatro.android_m.entity.ExpiredCartEntity;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;
import com.beltatro.android_m.entity.TimeOutEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.mvp.IModel;
import com.beltatro.commonlibrary.mvp.ListBaseView;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface ShoppingcartContract {

    interface View extends ListBaseView<CartItemsEntity> {
        Context getContext();

        void renderList(int shopCartItemNum);

        void renderCart(CartItemEntity cartItemEntity);

        void refresh(int position);

        /**
         * Receives the total already as a String, together with whether every item is selected and
         * how many products are selected.
         */
        void renderTotalPrice(String totalPrice, boolean isAllSelect, int selectProductNum);

        void renderExpireList(List<ExpiredCartEntity.DataBean.ListBean> expiredCartEntity,int allnum);

        void renderCountDownTime(int countDownTime);

        void setViewGone();
    }

    /**
     * Seven of the ten calls return a BaseEntity, typed or raw. updateCartNum, getExpiredCartList
     * and getLastTimeOfCart return their own entity types instead.
     */
    interface Model extends IModel {
        Observable<BaseEntity<List<CartItemsEntity>>> getShoppingcart(String memberSid, String businessSid);

        Observable<BaseEntity<List<ShoppingCartRecommendEntiry>>> getRecommendCart(int goodsGroupId);

        /**
         * delCartItem and updateCartNum take a prebuilt okhttp RequestBody, so callers assemble
         * the payload themselves.
         */
        Observable<BaseEntity<String>> delCartItem(RequestBody requestBody);

        Observable<CartNumEntity> updateCartNum(RequestBody requestBody);

        /**
         * The paging values are passed as Strings, not ints.
         */
        Observable<ExpiredCartEntity> getExpiredCartList(String memberSid, String pageNum, String pageSize);

        /**
         * Every argument is a String, num included.
         */
        Observable<BaseEntity> addToCart(String memberSid, String businessSid, String id, String goodSid, String num, String guid, String parentshare, String join, String pcode);

        Observable<BaseEntity> deleteCartAllByMemberSid(String memberSid);

        Observable<BaseEntity> deleteExpiredSingle(String specialSid);

        Observable<BaseEntity> deleteExpiredAll(String memberSid);

        Observable<TimeOutEntity> getLastTimeOfCart(String memberSid);

    }
}
