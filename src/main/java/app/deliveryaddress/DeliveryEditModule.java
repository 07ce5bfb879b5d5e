/*
 * Holds the two view instances for the component and exposes them, along with the two presenters,
 * under contract types. Each binding is activity-scoped. The delivery view comes from the
 * constructor. The activity view must be set through setActivityView before the component asks for
 * it, or the null check in its factory fails.
 */
package app.deliveryaddress;

import app.presenter.AddressPresenter;
import app.presenter.UserPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import contract.AddressContract;

@Module
public class DeliveryEditModule {

  public DeliveryEditContract.DeliveryEditView deliveryView;
  public AddressContract.AddressView activityView;

  public DeliveryEditModule(DeliveryEditContract.DeliveryEditView view) {
    deliveryView = view;
  }

  /**
   * Returns this so the call can be chained after the constructor when the module is handed to the
   * component builder.
   */
  public DeliveryEditModule setActivityView(AddressContract.AddressView activityView) {
    this.activityView = activityView;
    return this;
  }
  @ActivityScope
  @Provides
  public DeliveryEditContract.DeliveryEditView provideDeliveryView(){
    return deliveryView;
  }

  @ActivityScope
  @Provides
  public AddressContract.AddressView provideActivityView(){
    return activityView;
  }

  @ActivityScope
  @Provides
  public AddressContract.AddressDataSource provideAddressDataSource(AddressPresenter presenter){
    // Returns the presenter itself as the data source, which compiles only because
    // AddressPresenter is an AddressDataSource.
    return presenter;
  }

  @ActivityScope
  @Provides
  public DeliveryEditContract.DeliveryEditModel provideDeliveryModel(UserPresenter presenter){
    // Likewise returns the UserPresenter as the model, so UserPresenter must implement
    // DeliveryEditModel.
    return presenter;
  }
}
