/*
 * Drives the search page: a search bar sits above a child container that shows either a history
 * and suggestion list (SearchHistoryFragment) or a results list (SearchResultFragment). The host's
 * arguments decide the start state: a category or keyword opens results at once, a promotion sid
 * opens promotion results, and otherwise the keyboard is shown. In plain mode, debounced typing
 * asks the presenter for suggestions and filters local history. Submitting a keyword saves it in
 * EntityStoreImpl and loads a fresh results fragment. searchTypeValue is fixed in initViews and
 * steers both the history store and the results query.
 */
package com.beltatro.android_m.vp.search;

import app.di.RequestParams;

import tracking.ClickTracker;

import app.db.local.EntityStoreImpl;

import util.DateUtil;

import com.jakewharton.rxbinding.widget.RxTextView;

import app.di2.AppComponent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.pg.PG;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.BrandInfoEntity;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.TalentSearchRecoredEntity;
import com.beltatro.android_m.entity.promotion.PromotionSearchDTO;
import com.beltatro.android_m.widget.SearchBar;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

import okhttp3.RequestBody;

import search.DaggerSearchComponent;
import search.SearchContract;
import search.InjectionModule;
import search.SearchResultPresenter;

@SuppressLint("NonConstantResourceId")
public class SearchFragment extends AppBaseFragment<SearchResultPresenter> implements SearchContract.SearchView {

    @BindView(R.id.search_bar)
    public SearchBar mBar;


    public Mall mall;


    public String categorySid;
    public String keyword;
    public String talent;
    public String promotionActivitySid;//促销sid
    public String fromReqId;
    /**
     * initViews also sets 2 for a promotion sid. saveSearchRecord treats any non-zero value as
     * talent history.
     */
    public int searchTypeValue = 0;// 0 普通搜索，1 大咖搜索
    /**
     * These are keys of the arguments bundle read in initViews; the mall and talent entries use
     * the literal keys "mall" and "talent".
     */
    public static final String KEYWORD_KEY = "keyword";
    public static final String BRAND_ID_KEY = "brandId";
    public static final String SHOP_ID_KEY = "shopId";
    public static final String CATEGORY_SID_KEY = "categorySid";
    public static final String PROMOTION_ACTIVITY_SID_KEY = "promotionActivitySid";// 促销sid

    public EditText searchEditText;

    public SearchHistoryFragment historyFragment;
    public SearchResultFragment resultFragment;
    /**
     * Holds the last non-empty text sent for suggestions, so a repeated debounced value equal to
     * it is dropped. It resets to "" when the box is cleared.
     */
    public String lastSearchText = "";
    private Subscription textChangeSubscription;
    public String promotionActivityName;

    /**
     * Shared paging state handed to every result fragment this instance creates. initViews seeds
     * it only for promotion searches that have no cursor yet.
     */
    public final PromotionSearchDTO promotionSearchDTO = new PromotionSearchDTO();

    /**
     * A null mall yields a fragment with no arguments, just like newInstance. A non-null mall is
     * converted with PG.convertParcelable so it can be stored under "mall".
     */
    public static SearchFragment newInstanceWithMall(Mall mall) {
        SearchFragment fragment = new SearchFragment();
        if (mall != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("mall", PG.convertParcelable(mall));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Arguments are attached only when both key and value are non-empty; otherwise the fragment
     * starts in plain keyword-entry mode.
     */
    public static SearchFragment newInstanceWithExtra(String key, String value) {
        SearchFragment fragment = new SearchFragment();

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_search;
    }

    @Override
    public void initData() {
    }

    /**
     * Posts to the app handler 300 ms later and rechecks historyFragment when the post runs,
     * because onDestroy may have cleared it meanwhile. A null list makes the history fragment
     * reload every stored record.
     */
    private void updateHistory(final List<SearchRecordEntity> records) {
        AppLike.getAppComponent().getHandler().postDelayed(() -> {
            if (historyFragment != null) {
                historyFragment.showHistoryRecords(records);
            }
        }, 300);

    }

    /**
     * Uses the same delayed pattern for talent history; a null list reloads all stored talent
     * records.
     */
    private void updateTalentHistory(final List<TalentSearchRecoredEntity> records) {
        AppLike.getAppComponent().getHandler().postDelayed(() -> {
            if (historyFragment != null) {
                historyFragment.showTalentHistory(records);
            }
        }, 300);

    }

    @Override
    public boolean onBackPressed() {
        getAppActivity().onBackPressedSupport();
        return true;
    }

    @Override
    public void setLoadingMore(boolean loading) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textChangeSubscription != null) {
            textChangeSubscription.unsubscribe();
            textChangeSubscription = null;
        }
        historyFragment = null;
        resultFragment = null;
    }

    /**
     * Must be called before initViews runs, because the promotion hint is taken from
     * promotionActivityName there.
     */
    public void setPromotionName(String promotionName) {
        promotionActivityName = promotionName;
    }

    /**
     * Stores the keyword with the current date under plain history when searchTypeValue is 0, and
     * under talent history otherwise. When the store returns non-null, the list is reloaded from
     * storage 300 ms later.
     */
    private void saveSearchRecord(String keyword) {
        String date = DateUtil.getCurrentDate();


        if(  searchTypeValue==0){
            SearchRecordEntity entity = new SearchRecordEntity(keyword, date);
            if (EntityStoreImpl.getInstance(getContext()).saveSearchRecord(entity) != null) {
                updateHistory(null);
            }
        }else {
            TalentSearchRecoredEntity entity = new TalentSearchRecoredEntity(keyword, date);
            if (EntityStoreImpl.getInstance(getContext()).saveTalentSearchRecord(entity) != null) {
                updateTalentHistory(null);
            }
        }



    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the Dagger search component with this fragment as the view, which supplies the
        // presenter used for suggestion requests.
        DaggerSearchComponent.builder().appComponent(appComponent).injectionModule(new InjectionModule(this)).build().inject(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {


        // With no arguments every field stays null, and the plain empty-search path at the end of
        // the chain runs.
        if (getArguments() != null) {
            mall = getArguments().getParcelable("mall");
            categorySid = getArguments().getString(CATEGORY_SID_KEY);
            keyword = getArguments().getString(KEYWORD_KEY);
            promotionActivitySid = getArguments().getString(PROMOTION_ACTIVITY_SID_KEY);
            talent = getArguments().getString("talent");
        }

        searchEditText = mBar.getSearch();
        // A talent argument switches to type 1 before the history fragment is created, so the
        // history fragment receives type 1.
        if (!TextUtils.isEmpty(talent)){

            searchEditText.setHint("搜索导购、达人");
            searchTypeValue=1;
        }
        // The history fragment is created only on a fresh start. After recreation historyFragment
        // stays null, so the debounced handler and the delayed posts skip it.
        if (savedInstanceState == null) {
            historyFragment = SearchHistoryFragment.newInstance(searchTypeValue);
            loadRootFragment(R.id.search_container, historyFragment);
        }

        // A category or keyword start loads results into the same container over history. The
        // focus listener pops back when the child back stack holds more than one entry, and submit
        // works only at exactly one.
        if (!TextUtils.isEmpty(categorySid)) {
            searchEditText.setText(categorySid);
            resultFragment = SearchResultFragment.newInstance(searchTypeValue,null,null, mall != null ? String.valueOf(mall.getSid()) : null , categorySid);
            resultFragment.setFromReqId(fromReqId);
            loadRootFragment(R.id.search_container, resultFragment);
        }  else if (!TextUtils.isEmpty(keyword)) {
            // Unlike the category branch, a keyword start is also saved to local history.
            saveSearchRecord(keyword);
            searchEditText.setText(keyword);

            resultFragment = SearchResultFragment.newInstance(searchTypeValue,keyword,null, mall != null ? String.valueOf(mall.getSid()) : null, categorySid);
            resultFragment.setFromReqId(fromReqId);
            loadRootFragment(R.id.search_container, resultFragment);
        }else if (!TextUtils.isEmpty(promotionActivitySid)) {
            // In promotion mode the name becomes the hint, or an empty hint if the name is
            // missing. The type becomes 2, and the promotion sid goes in the argument slot used
            // elsewhere for the keyword.
            searchEditText.setHint(TextUtils.isEmpty(promotionActivityName) ? "" : promotionActivityName);
            searchTypeValue = 2;

            resultFragment = SearchResultFragment.newInstance(searchTypeValue,promotionActivitySid, null,null,null);
            resultFragment.setFromReqId(fromReqId);

            // Seeds the first page (cursor "*", page size 10) only when no cursor exists yet, so
            // an existing cursor is kept.
            if (promotionSearchDTO.getCursorMark() == null) {
                promotionSearchDTO.setCursorMark("*");
                promotionSearchDTO.setPageSize(10);
            }
            resultFragment.setPromotionSearch(promotionSearchDTO);
            loadRootFragment(R.id.search_container, resultFragment);
        } else {
            // With no start query, the keyboard opens so the user can type straight away.
            showSoftInput(searchEditText);
        }


        //返回
        mBar.setMenuOnClickListener(v -> {
            ClickTracker.onClick(v);
            requireActivity().finish();
        });

        //过滤
        mBar.setFilterOnClickListener(v -> {
            ClickTracker.onClick(v);

            // Filtering acts only when a results fragment is currently a child; otherwise the tap
            // is only tracked.
            SearchResultFragment searchFragment = findChildFragment(SearchResultFragment.class);
            if (searchFragment != null) {
                searchFragment.showFilterDialog();
            }

        });


        //开始搜索
        mBar.setSearchOnClickListener(v -> {
            ClickTracker.onClick(v);

            // The search button reuses the IME search path, so both routes share the back-stack
            // and blank-text checks.
            handleEditorAction(searchEditText, EditorInfo.IME_ACTION_SEARCH);
        });


        //输入键监听
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            handleEditorAction(v, actionId);
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });


        //获取焦点监听
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            ClickTracker.onFocusChange(v, hasFocus);

            // Focusing the box while results are showing pops back to history, restores the hint
            // and calls mBar.anim(null).
            if (hasFocus && getChildFragmentManager().getBackStackEntryCount() > 1) {
                searchEditText.setHint("搜索商品");
                getChildFragmentManager().popBackStackImmediate();
                mBar.anim(null);
            }
        });

        // Suggestions run only in plain mode, so talent and promotion modes never subscribe. Any
        // earlier subscription is dropped first so that two streams never run at once.
        if (searchTypeValue == 0) {
            if (textChangeSubscription != null) {
                textChangeSubscription.unsubscribe();
            }
            // Emits only after 500 ms without a change, and handles the text on the main thread,
            // where the child fragments are touched.
            textChangeSubscription = RxTextView.textChanges(searchEditText)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .map(CharSequence::toString)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // Empty text, or no history fragment, resets lastSearchText. If a history
                        // fragment exists, it also hides the hot list and reloads full history.
                        if (TextUtils.isEmpty(s) || historyFragment == null) {
                            lastSearchText = "";
                            if (historyFragment != null) {
                                historyFragment.showHotRecords(null);
                                updateHistory(null);
                            }
                        } else {
                            // Skips a value equal to the last one handled. For example, if "ab"
                            // was handled and the user types "c" and deletes it within 500 ms,
                            // "ab" is emitted again and dropped here.
                            if (s.equals(lastSearchText)) return;
                            lastSearchText = s;
                            historyFragment.showHotRecords(null); //清空热门推荐
                            // The request sends the text as both "key" and "keyword" with size 10.
                            // Local history matching the text is shown 300 ms later.
                            RequestBody requestBody = RequestParams.builder()
                                    .put("key", s)
                                    .put("keyword", s)
                                    .put("size", 10)
                                    .toJsonRequestBody();
                            presenter.loadSearchHistory(requestBody);
                            updateHistory(EntityStoreImpl.getInstance(getContext()).searchRecords(s));
                        }
                    });
        }
    }

    /**
     * Acts only for the search action and only while the child back stack holds exactly one entry.
     * The text is trimmed, and whitespace-only input is not searched, though the keyboard is still
     * hidden and focus dropped.
     */
    private void handleEditorAction(final TextView v, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && getChildFragmentManager().getBackStackEntryCount() == 1) {
            String keyword = v.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                search(keyword,false,false);
            }
            getAppActivity().hideAndLostFocus(searchEditText);

        }
    }
  /**
   * Called from editor submit and from taps in SearchHistoryFragment. It saves the keyword and
   * loads a fresh results fragment with the extra true flag, carrying the request id, the history
   * and recommended flags and the shared promotion paging state.
   */
  public void search(String keyword,boolean isRecommended,boolean isHistory){
      saveSearchRecord(keyword);
      searchEditText.setText(keyword);
      resultFragment = SearchResultFragment.newInstance(searchTypeValue,keyword,null, mall != null ? String.valueOf(mall.getSid()) : null, categorySid,true);
      resultFragment.setFromReqId(fromReqId);
      resultFragment.setHistory(isHistory);
      resultFragment.setRecommended(isRecommended);
      resultFragment.setPromotionSearch(promotionSearchDTO);
      loadRootFragment(R.id.search_container, resultFragment);
      hideSoftInput();
  }

    @Override
    public void showHistory(List<SearchRecordEntity> result) {
        // A null result is ignored. A non-null list goes to the hot list, which becomes visible
        // only if the list is non-empty.
        if (result != null) {
            historyFragment.showHotRecords(result);
        }
    }

    @Override
    public void setFromReqId(String fromReqId) {
        this.fromReqId = fromReqId;
        if (resultFragment != null && resultFragment.isActive()) {
            resultFragment.setFromReqId(fromReqId);
        }
    }

    @Override
    public void showBrandInfo(BrandInfoEntity brandInfoEntity) {

    }
}
