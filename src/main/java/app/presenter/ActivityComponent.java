/*
 * Activity-scoped Dagger component built on AppComponent and ActivityModule; it declares no
 * injection methods.
 */
package app.presenter;

import app.di2.AppComponent;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
}
