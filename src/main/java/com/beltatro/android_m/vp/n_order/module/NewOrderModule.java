/*
 * Hands a Dagger graph the view passed in at construction and binds the order model interface to
 * the NewOrderModel instance Dagger supplies.
 */
package com.beltatro.android_m.vp.n_order.module;

import com.beltatro.android_m.vp.n_order.OrderConstant;
import com.beltatro.android_m.vp.n_order.model.NewOrderModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@ActivityScope
@Module
public class NewOrderModule {

    /**
     * Returned as-is on every provideView call.
     */
    private final OrderConstant.IView view;

    public NewOrderModule(OrderConstant.IView view){
        this.view=view;
    }

    @Provides
    public OrderConstant.IView provideView(){
        return this.view;
    }

    @Provides
    public OrderConstant.Model provideModel(NewOrderModel model){
        return model;
    }
}
