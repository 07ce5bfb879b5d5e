/*
 * Hosts the goods search screen: a search bar above a child container that first holds
 * GoodsBuyHistoryFragment and, after a search, TalentSearchGoodsResultFragment for the keyword. A
 * keyboard search action reaches handleEditorAction through the editor-action listener and
 * dispatchEditorAction, and a non-empty trimmed keyword goes to search. Back presses pop the child
 * back stack before passing back to the activity. The contract's view callbacks do nothing here;
 * the child fragments display the data.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import app.di2.AppComponent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;
import com.beltatro.android_m.widget.SearchBar;

import app.talent.searchgoods.SearchGoodsComponent;
import app.talent.searchgoods.TalentSearchGoodsContract;
import app.talent.searchgoods.TalentSearchGoodsClickListener;
import app.talent.searchgoods.TalentSearchGoodsSearchClickListener;
import app.talent.searchgoods.TalentSearchGoodsEditorActionListener;
import app.talent.searchgoods.TalentSearchGoodsFocusListener;
import app.talent.searchgoods.TalentSearchGoodsModule;
import app.talent.searchgoods.TalentSearchGoodsPresenter;

import java.util.List;

public class TalentSearchGoodsFragemnt extends AppBaseFragment<TalentSearchGoodsPresenter> implements TalentSearchGoodsContract.TalentSearchGoodsView {

    public static TalentSearchGoodsFragemnt newInstanceWithType(int type) {
        TalentSearchGoodsFragemnt fragment = new TalentSearchGoodsFragemnt();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.search_bar)
    public SearchBar mBar;

    /**
     * Taken from the search bar in initViews; the listener classes read it through getSearchEdit.
     */
    public EditText searchEdit;
    public GoodsBuyHistoryFragment historyFragment;
    public TalentSearchGoodsResultFragment resultFragment;
    /**
     * Replaced in initViews by the "type" argument and passed on to both child fragments.
     */
    public int goodsType = -1;

    // Accessors used by the listener classes.
    public static void dispatchEditorAction(TalentSearchGoodsFragemnt fragment, TextView v, int actionId) {
        fragment.handleEditorAction(v, actionId);
    }

    public static EditText getSearchEdit(TalentSearchGoodsFragemnt fragment) {
        return fragment.searchEdit;
    }

    /**
     * 搜索栏左边的返回
     */
    public void onActionClick() {
        getActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        // More than one child entry pops the top one; at exactly two the pop leaves a single
        // entry, so the bar's anim(null) runs first. With one or none, the host activity handles
        // back. Every path returns true.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            if (getChildFragmentManager().getBackStackEntryCount() == 2) {
                mBar.anim(null);
            }
            getChildFragmentManager().popBackStackImmediate();
        } else {
            getAppActivity().onBackPressedSupport();
        }
        return true;
    }

    /**
     * Each search creates a new result fragment for the keyword and loads it into fl_container,
     * then hides the keyboard.
     */
    public void search(String keyword) {
        searchEdit.setText(keyword);
        resultFragment = TalentSearchGoodsResultFragment.newInstanceWithKeyword(keyword, goodsType);
        loadRootFragment(R.id.fl_container, resultFragment);

        hideSoftInput();
    }

    /**
     * Drops the child references so they are not kept after this fragment is destroyed.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        historyFragment = null;
        resultFragment = null;
    }

    @Override public void onResume() {
        super.onResume();
    }

    @NonNull
    @Override public int getLayoutId() {
        return R.layout.talent_fragment_goods_search;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        SearchGoodsComponent.builder()
                .initialize(appComponent)
                .talentSearchGoodsModule(new TalentSearchGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override public void initData() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        searchEdit = mBar.getSearch();
        searchEdit.setHint("\u641c\u7d22\u5546\u54c1");
        goodsType = getArguments().getInt("type");
        // Only on a fresh start; after recreation the restored child is kept and historyFragment
        // stays null in this instance.
        if (savedInstanceState == null) {
            historyFragment = GoodsBuyHistoryFragment.newInstanceWithType(goodsType);
            loadRootFragment(R.id.fl_container, historyFragment);
        }

        showSoftInput(searchEdit);
        mBar.setMenuOnClickListener(new TalentSearchGoodsClickListener(this));
        mBar.setSearchOnClickListener(new TalentSearchGoodsSearchClickListener(this));
        searchEdit.setOnEditorActionListener(new TalentSearchGoodsEditorActionListener(this));
        searchEdit.setOnFocusChangeListener(new TalentSearchGoodsFocusListener(this));
    }

    private void handleEditorAction(TextView v, int actionId) {

        // Handled only for the IME search action with exactly one child back-stack entry. Example:
        // with two entries the action does nothing at all.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && getChildFragmentManager().getBackStackEntryCount() == 1) {

            String keyword = v.getText().toString().trim();

            if (!TextUtils.isEmpty(keyword)) {
                search(keyword);
            }

            // Runs even when the keyword is empty or whitespace only, so the keyboard is still
            // hidden and focus cleared.
            getAppActivity().hideAndLostFocus(searchEdit);

        }
    }

    @Override
    public void showBuyHistory(List<ItemBuyGoodsEntity> resultModels, boolean hasMore) {

    }

    @Override
    public void showSearchResults(List<ItemBuyGoodsEntity> resultModels, boolean hasMore) {

    }

    @Override
    public void showRefreshFailed() {

    }

    @Override
    public void showLoadMoreFailed() {

    }
}
