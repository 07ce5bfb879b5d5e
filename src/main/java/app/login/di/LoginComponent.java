/*
 * Declares the activity-scoped login graph, which depends on AppComponent and LoginModule and
 * injects LoginFragment; DaggerLoginComponent implements it.
 */
package app.login.di;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.lrd.LoginFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class})
public interface LoginComponent {
    void inject(LoginFragment fragment);//注入Fragment
}
