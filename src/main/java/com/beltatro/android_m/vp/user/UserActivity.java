/*
 * Shows the same two-column User grid as SampleFragment, but as an activity with its own title
 * bar. Pull-to-refresh goes through the PtrClassicFrameLayout taken from the EasyRecyclerView.
 * hideLoading ends that refresh, and showLoading shows the wrapper's progress view. The presenter
 * comes from UserComponent, and onRefresh, onLoadMore and most UserView callbacks are empty.
 */
package com.beltatro.android_m.vp.user;

import app.di.user.IntegralPresenter;
import app.di.user.UserComponent;
import app.di.user.UserActivityAdapter;
import app.di.user.UserActivityRefreshHandler;
import app.di.user.UserActivityLoadMoreHandler;
import app.di.user.UserActivityErrorListener;
import app.di.user.UserActivityClickListener;
import app.di.user.UserModule;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

import java.util.List;

public class UserActivity extends TitleBaseActivity<IntegralPresenter>
    implements UserContract.UserView {
  @BindView(R.id.recycler_view) public EasyRecyclerView recyclerView;

  /**
   * Assigned in initViews. hideLoading dereferences it without a check, so hideLoading must not
   * run before initViews.
   */
  public PtrClassicFrameLayout ptrLayout;
  public RecyclerArrayAdapter<User> adapter;

  @Override public int getLayoutId() {
    return R.layout.fragment_card_1;
  }

  @Override public int getTitleBarStyle() {
    return 6;
  }

  @Override public void initData() {
  }

  @Override public void initIntentParams(Intent intent) {

  }

  @Override public void initViews(Bundle savedInstanceState) {

    setHeaderTitle(R.string.currency);

    ptrLayout = recyclerView.getPtrRefresh();
    // The inner RecyclerView is configured. The field is the EasyRecyclerView wrapper around it.
    configureRecyclerView(this.recyclerView.getRecyclerView());

    // The activity is passed twice, once as the view callback holder and once as the Context.
    adapter = new UserActivityAdapter(this, this);
    this.recyclerView.setAdapter(adapter);
    // Pull-to-refresh is set on ptrLayout directly, whereas SampleFragment calls
    // setRefreshListener on the wrapper.
    ptrLayout.setPtrHandler(new UserActivityRefreshHandler(this));

    adapter.setMore(R.layout.view_more, new UserActivityLoadMoreHandler(this));
    adapter.setNoMore(R.layout.view_nomore);
    // view_error comes from the adapter on a failed page, while showErrorState switches the whole
    // wrapper into its error view.
    adapter.setError(R.layout.view_error, new UserActivityErrorListener(this));
  }

  @Override public void showErrorState() {
    recyclerView.showError();
    recyclerView.setErrorListener(new UserActivityClickListener(this));
  }

  public void onRefresh() {
  }

  public void onLoadMore() {
  }

  @Override public void onPicUploaded(PersonalUploadPicEntity userPhotoBean) {

  }

  @Override public void onUserInfoSaved(SaveUserInfoEntity saveUserInfoEntity) {

  }

  @Override public void onUserLoaded(UserEntity userEntity) {

  }

  @Override public void onSignDatesLoaded(List<SignDateEntity> dates) {

  }

  @Override public void onPhoneBound() {

  }

  @Override public void onCodeChecked() {

  }

  @Override public void onSignLoadFinished() {

  }

  @Override public void onSignSuccess() {

  }

  @Override public void showLoading() {
    recyclerView.showProgress();
  }

  @Override public void hideLoading() {
    ptrLayout.refreshComplete();
  }

  @Override public void setupActivityComponent(AppComponent mAppComponent) {

    UserComponent.builder()
        .appComponent(mAppComponent)
        .userModule(new UserModule(this))
        .build()
        .injectUserActivity(this);
  }

  /**
   * Unlike SampleFragment, no spacing decoration is added, so items sit without gaps.
   */
  private void configureRecyclerView(RecyclerView recyclerView) {
    //init list
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    recyclerView.setHasFixedSize(true);
  }

  @Override public void showUsers(List<User> usersList, boolean pullToRefresh) {
    // A refresh clears the list first. Otherwise the new users are appended to the current ones.
    if (pullToRefresh) adapter.clear();
    adapter.addAll(usersList);
    adapter.notifyDataSetChanged();
  }

  @Override public void stopLoadMore() {
    adapter.pauseMore();
  }
}
