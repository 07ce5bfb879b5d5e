/*
 * Child fragment of SearchFragment that shows local search history, a hot suggestion list and a
 * tag flow layout, and hands taps back to the parent's search method. type, read from the
 * arguments, selects plain (0) or talent (non-zero) history, and loading, showing and clearing
 * each use the matching store in EntityStoreImpl. Talent records are copied into
 * SearchRecordEntity so one adapter type serves both lists. The mC container is shown only while a
 * non-empty hot list is set, and it is hidden again on tap or on an empty list.
 */
package com.beltatro.android_m.vp.search;

import app.di.user.IntegralPresenter;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;

import tracking.ClickTracker;

import util.ScreenUtils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.TalentSearchRecoredEntity;
import com.beltatro.android_m.widget.BGAFlowLayout;
import com.beltatro.android_m.widget.dialog.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import app.shop.ui.ResourceUtils;

import app.db.local.EntityStoreImpl;

import app.di2.AppComponent;

import search.DaggerSearchComponent;
import search.SearchContract;
import searchmvp.HistoryClickListener;
import search.InjectionModule;
import search.SearchResultPresenter;

public class SearchHistoryFragment extends AppBaseFragment<SearchResultPresenter> implements SearchContract.HistoryView {

  @BindView(R.id.search_clear) public ImageView mDelete;
  @BindView(R.id.search_history_list) public ListView mListView;
  @BindView(R.id.search_hot_history_list) public ListView mHotListView;
  @BindView(R.id.search_brand_list) public BGAFlowLayout mFlowLayout;
  @BindView(R.id.container) public FrameLayout mC;

  public SearchHistoryAdapter hotAdapter;
  public SearchHistoryAdapter historyAdapter;
  public int type = 0;//默认0为普通搜索，1为大咖搜索

  /**
   * This factory sets "type" in the arguments, and initViews reads the arguments without a null
   * check, so instances are meant to come from here.
   */
  public static SearchHistoryFragment newInstance(int type) {
    SearchHistoryFragment fragment = new SearchHistoryFragment();
    Bundle bundle = new Bundle();

    bundle.putInt("type",type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @NonNull
  @Override public int getLayoutId() {
    return R.layout.frag_search_history;
  }

  @Override
  public void injectComponent(AppComponent appComponent) {
    DaggerSearchComponent.builder().appComponent(appComponent).injectionModule(new InjectionModule(this)).build().inject(this);
  }

  /**
   * Passing null makes either show method load every stored record for that type. The branch
   * depends on type, which initViews reads from the arguments.
   */
  @Override public void initData() {

    if( type == 0){
      showHistoryRecords(null);
    }else {

      showTalentHistory(null);
    }

  }

  @Override
  public void initViews(View view, Bundle savedInstanceState) {

    type = getArguments().getInt("type");

    // Tapping the container only hides it; the hot list items are left in the adapter.
    mC.setOnClickListener(v -> {
      ClickTracker.onClick(v);
      mC.setVisibility(View.INVISIBLE);
    });

    mDelete.setOnClickListener(v -> {

      ClickTracker.onClick(v);
      // Clearing needs confirmation. The dialog ignores outside touches, the left button only
      // dismisses it, and the right button dismisses it and clears history for the current type.
      NormalDialog dialog = new NormalDialog(getContext());
      dialog.isTitleShow(false)
              .contentGravity(Gravity.CENTER)
              .contentTextColor(ResourceUtils.getColor( R.color.black_dark_fresh))
              .content(ResourceUtils.getString2(R.string.empty_search_history))
              .btnTextColor(ResourceUtils.getColor( R.color.blue_fresh), ResourceUtils.getColor( R.color.blue_fresh))
              .btnText(getString(R.string.cancel),getString(R.string.remove))
              .widthScale(0.6f).show();
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnBtnLeftClick(dialog::dismiss);

      dialog.setOnBtnRightClick(() -> {
        dialog.dismiss();
        clearHistory();
      });
    });
  }

  /**
   * Empties the store for the current type, then reloads from storage so the list shows the now
   * empty result.
   */
  private void clearHistory() {

    if(type==0){

      EntityStoreImpl.getInstance(getContext()).clearSearchRecords();
      showHistoryRecords(null);
    }else {

      EntityStoreImpl.getInstance(getContext()).clearTalentSearchRecords();
      showTalentHistory(null);
    }

  }


  /**
   * Rebuilds the flow layout from scratch, with one button per record whose tag and text are the
   * keyword, and 20 dp side padding. result must be non-null. A tap searches through the parent
   * with isRecommended true and isHistory false.
   */
  @Override
  public void showFlowRecords(List<SearchRecordEntity> result) {

    final int horizontalPadding = ScreenUtils.dp2px(getContext(), 20.0F);
    mFlowLayout.removeAllViews();
    for (SearchRecordEntity record : result) {
      Button tagButton = new Button(getContext());

      tagButton.setPadding(horizontalPadding, 0, horizontalPadding, 0);
      tagButton.setTag(record.getKeyword());
      tagButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionOffset( R.dimen.font_size_28sp));
      // The height of 100 is in raw pixels, while the padding is converted from dp.
      tagButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100));
      tagButton.setBackgroundResource(R.drawable.bg_grey_button);
      tagButton.setText(record.getKeyword());
      tagButton.setTextColor(ResourceUtils.getColor( R.color.grey_light_fresh));

      tagButton.setOnClickListener(v -> {

        ClickTracker.onClick(v);
        Object tag = v.getTag();
        if (tag != null && tag instanceof String) {
          searchInParent((String) tag,true,false);
        }
      });

      mFlowLayout.addView(tagButton);
    }
  }

  /**
   * A null or empty list hides the container but leaves the earlier items in the adapter. The
   * adapter is created once on the first non-empty list and reused.
   */
  public void showHotRecords(List<SearchRecordEntity> records) {

    if (records != null && records.size() > 0) {
      mC.setVisibility(View.VISIBLE);
      if (hotAdapter == null) {
        hotAdapter = new SearchHistoryAdapter();
        mHotListView.setAdapter(hotAdapter);
      }
      hotAdapter.setItems(records);
    } else {
      mC.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * A null list reloads all plain records from storage. The adapter is shared with
   * showTalentHistory, so whichever runs last decides what the list shows.
   */
  public void showHistoryRecords(List<SearchRecordEntity> records) {

    if (records == null) {
      records = EntityStoreImpl.getInstance(getContext()).loadSearchRecords();
    }

    if (historyAdapter == null) {
      historyAdapter = new SearchHistoryAdapter();
      mListView.setAdapter(historyAdapter);
    }

    historyAdapter.setItems(records);
  }

  /**
   * A null list reloads all talent records. Each record is copied into a new SearchRecordEntity
   * keeping only the keyword and date, and the copies go into the shared adapter.
   */
  public void showTalentHistory(List<TalentSearchRecoredEntity> records) {
    if (records == null) {
      records = EntityStoreImpl.getInstance(getContext()).loadTalentSearchRecords();
    }
    List<SearchRecordEntity> list=new ArrayList<>();
    for (int i=0;i<records.size();i++){
      SearchRecordEntity entity=new SearchRecordEntity();
      entity.setKeyword(records.get(i).getKeyword());
      entity.setOccurDate(records.get(i).getOccurDate());
      list.add(entity);
    }

    if (historyAdapter == null) {
      historyAdapter = new SearchHistoryAdapter();
      mListView.setAdapter(historyAdapter);
    }

    historyAdapter.setItems(list);
  }


  /**
   * Precondition: this fragment must sit inside a SearchFragment, because any other parent fails
   * the cast.
   */
  public void searchInParent(String keyword,boolean isRecommended,boolean isHistory) {
    SearchFragment parentFragment = (SearchFragment) getParentFragment();
    parentFragment.search(keyword,isRecommended,isHistory);
  }


  /**
   * As an inner class, the adapter exposes its owning fragment through the fragment field, and
   * every row uses item_search_history.
   */
  public class SearchHistoryAdapter extends BaseListAdapter<SearchRecordEntity, IntegralPresenter> {
    public final SearchHistoryFragment fragment = SearchHistoryFragment.this;

    @Override public void convert(ViewHolder holder, final SearchRecordEntity entity, int itemLayoutId, int position) {
      holder.setText(R.id.search_history_value, entity.getKeyword());
      // A new HistoryClickListener is set on each bind, so a recycled row always acts on the
      // entity it currently shows.
      holder.findView(R.id.search_history_value).setOnClickListener(new HistoryClickListener(this,entity));
    }

    @Override public int getViewType(SearchRecordEntity entity, int position, int itemLayoutId) {
      return R.layout.item_search_history;
    }
  }
}
