/*
 * Shows User items in a two-column staggered grid inside an EasyRecyclerView. The injected
 * IntegralPresenter feeds pages through showUsers and stopLoadMore. Refresh, load-more and error
 * handling is done by helper classes that each receive this fragment. Its own showLoading is
 * empty, so the base loading view appears only through the explicit super.showLoading calls. Most
 * other UserView callbacks are empty bodies.
 */
package com.beltatro.android_m.vp.user;

import app.di.user.IntegralPresenter;
import app.di.user.UserComponent;
import app.di.user.SampleUserAdapter;
import app.di.user.SampleRefreshHandler;
import app.di.user.SampleLoadMoreHandler;
import app.di.user.SampleErrorListener;
import app.di.user.SampleClickListener;
import app.di.user.UserModule;

import app.di2.AppComponent;

import util.ScreenUtils;
import util.Logger;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

public class SampleFragment extends AppBaseFragment<IntegralPresenter>
    implements UserContract.UserView {

  /**
   * newInstance stores the number under this key. Nothing in this class reads it back.
   */
  public static final String ARG_NUMBER = "arg_number";

  @BindView(R.id.recycler_view) public EasyRecyclerView recyclerView;

  public RecyclerArrayAdapter<User> adapter;
  public int pageIndex;
  public int page = 0;

  public static SampleFragment newInstance(int number) {
    SampleFragment f = new SampleFragment();
    Bundle b = new Bundle();
    b.putInt(ARG_NUMBER, number);
    f.setArguments(b);
    return f;
  }

  @Override public void initViews(View view, Bundle savedInstanceState) {
    // Layout and spacing go on the inner RecyclerView, while the adapter and listeners are set on
    // the EasyRecyclerView wrapper.
    setupRecyclerView(recyclerView.getRecyclerView());

    adapter = new SampleUserAdapter(this, getActivity());
    recyclerView.setAdapter(adapter);
    recyclerView.setRefreshListener(new SampleRefreshHandler(this));
    // view_more is the footer shown while more pages load. stopLoadMore pauses it through
    // pauseMore.
    adapter.setMore(R.layout.view_more, new SampleLoadMoreHandler(this));
    adapter.setNoMore(R.layout.view_nomore);
    adapter.setError(R.layout.view_error, new SampleErrorListener(this));
    // super is called because this class overrides showLoading with an empty body.
    super.showLoading();
  }

  private void setupRecyclerView(RecyclerView recyclerView) {

    StaggeredGridLayoutManager layoutManager =
        new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

    // 8 dp is converted to pixels so the item spacing follows screen density.
    int dis = ScreenUtils.dp2px(getContext(), 8.0F);
    SpaceDecoration itemDecoration = new SpaceDecoration(dis);
    // Padding is enabled on the outer edges, at the start, and around headers and footers, not
    // only between items.
    itemDecoration.setPaddingEdgeSide(true);
    itemDecoration.setPaddingStart(true);
    itemDecoration.setPaddingHeaderFooter(true);
    recyclerView.addItemDecoration(itemDecoration);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);
  }

  @Override public void showErrorState() {
    recyclerView.showError();
    recyclerView.setErrorListener(new SampleClickListener(this));
  }

  @Override public void showUsers(List<User> usersList, boolean pullToRefresh) {
    // A pull-to-refresh page replaces the list. Any other page is appended after the items already
    // shown.
    if (pullToRefresh) adapter.clear();
    adapter.addAll(usersList);
    adapter.notifyDataSetChanged();
  }

  @Override public void stopLoadMore() {
    adapter.pauseMore();
  }

  @Override public void onUserLoaded(UserEntity userEntity) {

  }

  @Override public void onPicUploaded(PersonalUploadPicEntity userPhotoBean) {

  }

  @Override public void onUserInfoSaved(SaveUserInfoEntity saveUserInfoEntity) {

  }

  @Override public void onCodeChecked() {

  }

  @Override public void onSignLoadFinished() {

  }

  /**
   * Empty, so presenter calls to showLoading show nothing here.
   */
  @Override public void showLoading() {

  }

  /**
   * Shows the base loading view, then calls initData, which is empty in this class.
   */
  @Override public void onRetry() {
    super.showLoading();
    Logger.log("fragment响应了");
    initData();
  }

  @Override public void hideLoading() {
    super.hideLoading();
    // recyclerView is a bound view field, so it is checked for null before the refresh indicator
    // is completed.
    if (null != recyclerView) {
      recyclerView.refreshComplete();
    }
  }

  @Override public void injectComponent(AppComponent mAppComponent) {
    UserComponent.builder()
        .appComponent(mAppComponent)
        .userModule(new UserModule(this))
        .build()
        .injectSampleFragment(this);
  }

  @Override public void initData() {
  }

  @Override public void onPhoneBound() {

  }

  @Override public void onSignDatesLoaded(List<SignDateEntity> dates) {

  }

  /**
   * Always reports inactive.
   */
  @Override public boolean isActive() {
    return false;
  }

  @Override public void onSignSuccess() {

  }

  /**
   * Uses the same layout as UserActivity.
   */
  @NonNull @Override public int getLayoutId() {
    return R.layout.fragment_card_1;
  }
}
