/*
 * Supplies the widget itself as the contract View and the UserPresenter as the UserService model,
 * both ActivityScope-scoped so one component reuses a single instance of each.
 */
package com.beltatro.android_m.widget.validateviw;

import app.presenter.UserPresenter;

import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GetValidateModule {
    public final GetValidateContract.View view;


    public GetValidateModule(GetValidateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public GetValidateContract.View provideValidateView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public UserContract.UserService provideValidateModel(UserPresenter userModel) {
        return userModel;
    }
}
