/*
 * Shows the web page of one chosen mall under a store search bar and lets the user search inside
 * that mall. Dagger injects the presenter in injectComponent. initData and onRetry both ask it to
 * load malls, and it reports back through onMallsLoaded or onLoadFinished. The first successful
 * load picks a mall, puts it on the search bar as its tag, and creates the single web fragment
 * that later URL changes reuse. Menu and retry listeners receive this fragment and reach its
 * dialog, mall list, presenter and web page through the static accessors.
 */
package com.beltatro.android_m.vp.main.store;

import tracking.ClickTracker;

import app.di2.AppComponent;

import mvp.BasePresenter2;

import util.Logger;
import util.ScreenUtils;
import util.ShareLinkBuilder;

import storeui.MallMenuClickListener;
import storeui.RetryClickListener;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.EventTracker;
import app.shop.ui.ResourceUtils;

import com.beltatro.android_m.track.TrackUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.track.TrackMap;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;
import com.beltatro.android_m.vp.search.SearchActivity;
import com.beltatro.android_m.widget.StoreSearchBar;
import com.beltatro.android_m.widget.dialog.MallDialog;

import java.util.List;

public class StoreFragment extends AppBaseFragment<StorePresenter> implements StoreContract.View {

  @BindView(R.id.store_name_view)
  public StoreSearchBar mSearchBar;
  @BindView(R.id.error_store)
  public ViewStub errorStore;
  /**
   * Created on the first load only; later loads and showWebPage reuse this instance.
   */
  public SMWebViewFragment webFragment;
  public MallDialog mallDialog;

  /**
   * Replaced by each load so the menu listener sees the latest malls.
   */
  public List<Mall> mallList;

  /**
   * Inflated from the error stub on first use and then kept, because a ViewStub can only be
   * inflated once.
   */
  public View errorView;


  // 供菜单和重试监听器访问的方法
  public static MallDialog getMallDialog(StoreFragment fragment) {
    return fragment.mallDialog;
  }

  public static List<Mall> getMallList(StoreFragment fragment) {
    return fragment.mallList;
  }

  public static BasePresenter2 getPresenter(StoreFragment fragment) {
    return fragment.presenter;
  }

  /**
   * Returns the dialog it stored, so a listener can create, store and show it in one expression.
   */
  public static MallDialog setMallDialog(StoreFragment fragment, MallDialog dialog) {
    fragment.mallDialog = dialog;
    return dialog;
  }

  public static void showWebPage(StoreFragment fragment, String url) {
    fragment.showWebPage(url);
  }

  public static StoreFragment newInstance() {
    return new StoreFragment();
  }

  @Override
  @NonNull
  public int getLayoutId() {
    return R.layout.fragment_commodity_infomation;
  }

  @Override
  public void initData() {
    // The true argument is the pullToRefresh flag that comes back in onMallsLoaded.
    presenter.loadMalls(true);
  }

  @Override
  public void initViews(View rootView, Bundle savedInstanceState) {
    // The status bar is made transparent, and the search bar gets a top margin equal to the status
    // bar height so it is not drawn beneath the bar.
    requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    rootView.setFitsSystemWindows(true);
    mSearchBar.setFitsSystemWindows(true);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSearchBar.getLayoutParams();
    params.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
    mSearchBar.setLayoutParams(params);
    mSearchBar.setRightIcon(R.drawable.ic_menu_more);
    mSearchBar.setMention(ResourceUtils.getString2(R.string.search_mention_mall_goods));
    mSearchBar.setSearchOnClickListener(v -> {
      ClickTracker.onClick(v);
      Object tag = mSearchBar.getTag();
      // Before the first load the tag is null, so a search tap does nothing.
      if (tag != null && tag instanceof Mall) {
        Mall mall = (Mall) tag;
        TrackUtils.track("search_tab_click", TrackMap
                .create()
                .add("search_source", "逛店")
                .add("search_type", "店内商品")
                .add("search_keywords", mall.getShopName()));

        Intent intent = new Intent(getAppActivity(), SearchActivity.class);
        // The mall is wrapped by PG into a Parcelable so it can travel as an Intent extra.
        intent.putExtra("mall", PG.convertParcelable(tag));
        // The URI form of the Intent is only written to the debug log.
        String url = intent.toURI();
        Logger.debug(StoreFragment.this.tag, url);
        startActivity(intent);
      }

    });
    mSearchBar.setScanOnClick(v -> {
      ClickTracker.onClick(v);
      // The scan icon asks the presenter for a chat group rather than starting a scan.
      presenter.requestChatGroup();
    });
  }

  @Override
  public void injectComponent(@NonNull AppComponent primaryComponent) {
    DaggerStoreComponent.builder()
            .appComponent(primaryComponent)
            .storeModule(new StoreModule(this))
            .build()
            .inject(this);
  }


  @Override
  public void onRetry() {
    presenter.loadMalls(true);
  }

  @Override
  public void onMallsLoaded(List<Mall> malls, boolean pullToRefresh) {
    // The list is stored on every call, including when an existing web fragment is kept.
    mallList = malls;

    // Only the first load picks a mall; later loads keep the existing tag and page.
    if (webFragment == null) {
      String shopName = null;
      for (Mall mall : malls) {
        // Matching is by exact shop name, and the loop stops at the first hit; for malls [A, 上品+,
        // B] the second one is selected.
        if (TextUtils.equals("上品+", mall.getShopName())) {
          shopName = mall.getShopName();
          mall.setSelect(true);
          mSearchBar.setName(shopName);
          mSearchBar.setTag(mall);
          // The page URL is joined from the shop URL, the literal ?sid= and the mall's sid.
          webFragment = SMWebViewFragment.newInstance(ShareLinkBuilder.join(mall.getShopUrl(), "?sid=", mall.getSid()), mall.getShopName());
          break;
        }
      }
      // Otherwise the first mall is used, so malls must not be empty at this point.
      if (mSearchBar.getTag() == null) {
        Mall mall = malls.get(0);
        shopName = mall.getShopName();
        mall.setSelect(true);
        mSearchBar.setName(shopName);
        mSearchBar.setTag(mall);
        webFragment = SMWebViewFragment.newInstance(ShareLinkBuilder.join(mall.getShopUrl(), "?sid=", mall.getSid()), mall.getShopName());
      }

      // Once either branch above has run the tag is set, so the chosen mall is always tracked
      // here.
      if (mSearchBar.getTag() != null) {
        Mall mall = (Mall) mSearchBar.getTag();
        EventTracker.trackEvent("门店页", "选择门店", mall.getShopName());
      }
      // The root web page has its back navigation turned off.
      webFragment.setBackEnabled(false);
    }

    // Runs on every load, so a reused fragment is loaded into the root container again.
    loadRootFragment(R.id.root, webFragment);

    // A new menu listener is set on each load; it reads the mall list and dialog through the
    // static accessors.
    mSearchBar.setMenuOnClickListener(new MallMenuClickListener(this));

    showContentState();
  }

  @Override
  public void onLoadFinished() {
    showErrorState();
  }


  /**
   * Does nothing before the first load has created the web fragment.
   */
  private void showWebPage(String url) {
    if (webFragment != null) {
      webFragment.setUrl(url);
    }
  }

  @Override
  public void openCustomerService(String groupId) {
    ActivityNavigator.initCustomerService(getActivity(), groupId, "门店");
  }

  @Override
  public void showErrorView() {
    if (errorView == null) {
      // Inflating replaces the stub in the layout, so the view it returns is cached and the stub
      // is never inflated twice.
      errorView = errorStore.inflate();
    }
    errorView.setVisibility(View.VISIBLE);
    // A retry listener is set again on each call; the retry runs onRetry, which reloads the malls.
    errorView.findViewById(R.id.error_layout).setOnClickListener(new RetryClickListener(this));
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // When the fragment becomes visible again inside MainActivity, the status bar is set back to
    // white, with true as the second argument.
    if (!hidden) {
      if (getActivity() instanceof MainActivity) {
        getAppActivity().setStatusBarColor(Color.WHITE, true);
      }
    }
  }
}
