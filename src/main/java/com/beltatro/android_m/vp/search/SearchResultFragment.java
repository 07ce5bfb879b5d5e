/*
 * Shows search results as either a product grid (list types 0 and 2) or a talent list (any other
 * type), driven by a presenter that performs the searches and calls back through the ResultView
 * methods. newInstance packs the search parameters into arguments, and initViews unpacks them
 * before setupSortGroup and setupList build the UI. Sort-bar and filter choices update
 * currentSort, sortOrder and sortField, push the sort to the presenter and re-run the first page.
 * The product query uses categorySid as its search term only when no keyword was given.
 * Pull-to-refresh state, paging and the adapters are shared with helper listener classes through
 * the static accessors at the bottom.
 */
package com.beltatro.android_m.vp.search;

import org.greenrobot.eventbus.EventBus;

import tracking.ClickTracker;

import app.di2.AppComponent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.entity.TalentSearchEntity;
import com.beltatro.android_m.entity.promotion.PromotionSearchDTO;
import com.beltatro.android_m.widget.dialog.SortGoodsDialog;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;
import com.beltatro.android_m.widget.sortview.SortGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.EventTracker;
import app.shop.ui.ResourceUtils;

import search.DaggerSearchComponent;
import search.HeaderHolder;
import search.SearchContract;
import search.InjectionModule;
import search.SearchResultPresenter;
import search.ResumeMoreErrorListener;
import search.TalentResumeMoreErrorListener;
import search.SearchRefreshHandler;
import search.SearchProductAdapter;
import search.TalentSearchAdapter;
import search.SearchScrollListener;

@SuppressLint("NonConstantResourceId")
public class SearchResultFragment extends AppBaseFragment<SearchResultPresenter> implements SearchContract.ResultView {
    /**
     * Sort codes passed to the presenter; applySort maps each one to a sortField/sortOrder pair.
     */
    public static final int SORT_NONE = -1;
    public static final int SORT_TYPE_11 = 11;
    public static final int SORT_TYPE_12 = 12;
    public static final int SORT_TYPE_21 = 21;
    public static final int SORT_TYPE_22 = 22;
    public static final int SORT_TYPE_31 = 31;
    public static final int SORT_TYPE_32 = 32;

    /**
     * Last sort applied; applySort ignores a repeat of this value, so re-selecting the same option
     * triggers no search.
     */
    public int currentSort = SORT_NONE;
    public int sortField = 0;
    public int sortOrder = 0;
    /**
     * Read from the "type" argument: 0 or 2 selects the product grid and sort bar, any other value
     * the talent list.
     */
    public int listType = 0;

    @BindView(R.id.easy_recycler_view)
    public EasyRecyclerView mRecyclerView;
    @BindView(R.id.fl_sort)
    public SortGroupView mSortGroupView;

    @BindView(R.id.return_top)
    public ImageView mReturn;

    /**
     * Mirrors the pull-to-refresh state set by setRefreshEnabled and is read through
     * isRefreshable.
     */
    public boolean refreshEnabled = true;

    public String keyword;
    public String brandId;
    public String fromReqId;
    public String categorySid;
    public PromotionSearchDTO promotionSearch;
    public String promotionActivitySid;
    public boolean recommended;
    public boolean history;

    /**
     * Only one of the two adapters is created by createAdapter, depending on listType; the other
     * stays null.
     */
    public RecyclerArrayAdapter<SearchProductEntity> productAdapter;
    public RecyclerArrayAdapter<TalentSearchEntity> talentAdapter;

    public final HeaderHolder header = new HeaderHolder();
    /**
     * Not changed inside this class other than through the static getPage/setPage accessors.
     */
    public int page = 0;

    public static SearchResultFragment newInstance(int type, String keyword, String brandId, String shopId, String sid) {
        return newInstance(type, keyword, brandId, shopId, sid, false);
    }

    /**
     * The analytics page type is chosen by precedence brandId, then shopId (with or without sid),
     * then sid, then type 2; if none match it stays null. For type 2 with key false the keyword is
     * stored as promotionActivitySid instead, so initViews leaves keyword null. Empty strings are
     * treated like null and are not stored at all.
     */
    public static SearchResultFragment newInstance(int type, String keyword, String brandId, String shopId, String sid, boolean key) {
        SearchResultFragment fragment = new SearchResultFragment();
        //埋点
        String page_name = keyword != null ? keyword : "无关键字";
        String page_type = null;
        if (!TextUtils.isEmpty(brandId))
            page_type = "品牌搜索";
        else if (!TextUtils.isEmpty(shopId))
            page_type = TextUtils.isEmpty(sid) ? "门店搜索" : "门店加品类搜索";
        else if (!TextUtils.isEmpty(sid))
            page_type = "品类搜索";
        else if (type == 2) {
            page_type = "促销商品搜索";
        }

        EventTracker.trackPage(page_name, page_type, null);

        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(keyword)) {
            if (type == 2) {
                if (key) {
                    args.putString("keyword", keyword);
                } else {
                    args.putString("promotionActivitySid", keyword);
                }
            } else {
                args.putString("keyword", keyword);
            }
        }
        if (!TextUtils.isEmpty(brandId)) {
            args.putString("brandId", brandId);
        }
        if (!TextUtils.isEmpty(shopId)) {
            args.putString("shopId", shopId);
        }
        if (!TextUtils.isEmpty(sid)) {
            args.putString("categorySid", sid);
        }

        args.putInt("type", type);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each code matches at most one branch below, so the separate if chains never overwrite each
     * other. Example: SORT_TYPE_31 gives sortOrder 1 and sortField 5, SORT_TYPE_22 gives 0 and 2,
     * and SORT_NONE gives 0 and 0.
     */
    private void applySort(final int sort) {
        if (currentSort == sort) return;
        currentSort = sort;

        if (sort == SORT_NONE) {
            sortOrder = 0;
            sortField = 0;
        }

        if (SORT_TYPE_11 == sort) {
            sortOrder = 1;
            sortField = 3;
        } else if (SORT_TYPE_12 == sort) {
            sortOrder = 0;
            sortField = 3;
        }

        if (SORT_TYPE_31 == sort) {
            sortOrder = 1;
            sortField = 5;
        } else if (SORT_TYPE_32 == sort) {
            sortOrder = 0;
            sortField = 5;
        }


        if (SORT_TYPE_21 == sort) {
            sortOrder = 1;
            sortField = 2;
        } else if (SORT_TYPE_22 == sort) {
            sortOrder = 0;
            sortField = 2;
        }
        // hideLoading first ends any pull-to-refresh indicator; super.showLoading is used because
        // this class overrides showLoading as a no-op.
        this.hideLoading();
        super.showLoading();

        presenter.setSortType(currentSort);

        // The true flag asks for a fresh first page; the load-more callback in showProducts passes
        // false instead.
        if (categorySid != null && keyword == null)
            presenter.searchProducts(brandId, categorySid, promotionActivitySid, fromReqId, true);
        else
            presenter.searchProducts(brandId, keyword, promotionActivitySid, fromReqId, true);
    }

    /**
     * 配置list
     */
    private void setupList() {
        configureRecyclerView(mRecyclerView.getRecyclerView());

        createAdapter();

        if (listType == 0 || 2 == listType) {
            //列表点击事件
            productAdapter.setOnItemClickListener(position -> {
                SearchProductEntity item = null;
                List<SearchProductEntity> list = productAdapter.getAllData();
                if (null != list && position >= 0 && list.size() > position) {
                    item = productAdapter.getAllData().get(position);
                }

                if (null != item) {
                    // The click is tracked before navigating to the product detail using the
                    // product and supply ids.
                    presenter.trackClick(String.valueOf(item.getProductSid()));
                    ActivityNavigator.openDetailUrl(getAppActivity(),
                            String.valueOf(item.getProductSid()),
                            String.valueOf(item.getSupplySid()), "2", "");
                }

            });

            productAdapter.setError(R.layout.view_more_error, new ResumeMoreErrorListener(this));
        } else {
            // Talent items only show a message on click.
            talentAdapter.setOnItemClickListener(position -> showMessage("跳转分享列表"));
            talentAdapter.setError(R.layout.view_more_error, new TalentResumeMoreErrorListener(this));
        }
        mRecyclerView.setRefreshListener(new SearchRefreshHandler(this));
        super.showLoading();
    }

    /**
     * Sort-bar indices map as 0 to no sort, 1 to 11/12, 2 to 31/32, 3 to 21/22, and 5 opens the
     * filter dialog; the direction flag picks the first or second code, and other indices are
     * ignored.
     */
    private void setupSortGroup() {
        mSortGroupView.setOnSelectedListener((index, direction) -> {
            switch (index) {
                case 0:
                    applySort(SORT_NONE);
                    break;
                case 1: {
                    if (direction) {
                        applySort(SORT_TYPE_11);
                    } else {
                        applySort(SORT_TYPE_12);
                    }
                    break;
                }
                case 3: {
                    if (direction) {
                        applySort(SORT_TYPE_21);
                    } else {
                        applySort(SORT_TYPE_22);
                    }
                    break;
                }
                case 2: {
                    if (direction) {
                        applySort(SORT_TYPE_31);
                    } else {
                        applySort(SORT_TYPE_32);
                    }
                    break;
                }
                case 5: {
                    showFilterDialog();
                    break;
                }

            }
        });
        // Selects the first sort item after 500 ms; the null check covers views already unbound by
        // then.
        AppLike.getAppComponent().getHandler().postDelayed(() -> {
            if (mSortGroupView != null) mSortGroupView.setlectItem(0, true, true);
        }, 500L);
    }

    private void createAdapter() {
        if (listType == 0 || 2 == listType) {
            productAdapter = new SearchProductAdapter(this, getActivity());
            mRecyclerView.setAdapter(productAdapter);
        } else {
            talentAdapter = new TalentSearchAdapter(this, getActivity());
            mRecyclerView.setAdapter(talentAdapter);
        }
    }

    /**
     * For a category search the host activity is finished, but the call still falls through to the
     * base handling.
     */
    @Override
    public boolean onBackPressed() {
        if (!TextUtils.isEmpty(categorySid)) {
            requireActivity().finish();
        }
        return super.onBackPressed();
    }

    @Override
    public void onRetry() {
        super.showLoading();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    public View getScrollableView() {
        return this.mRecyclerView.getRecyclerView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
        }
    }

    public void setHistory(boolean history){
        this.history = history;
    }

    @Override
    public void initData() {
        if (listType == 0 || 2 == listType) {
            if (categorySid != null && keyword == null)
                presenter.searchProducts(brandId, categorySid, promotionActivitySid, fromReqId, true);
            else
                presenter.searchProducts(brandId, keyword, promotionActivitySid, fromReqId, true);
        }
    }

    public void setRecommended(boolean recommended){
        this.recommended = recommended;
    }

    public void showFilterDialog() {
        // A null sort-group list from the presenter is replaced by an empty one so the dialog
        // always gets a list. Confirming resets the sort and then runs exactly one fresh search.
        SortGoodsDialog.getInstance(presenter.getSortGroups() == null ? new ArrayList<>() : presenter.getSortGroups(), () -> {
            resetSort();
            refreshData();
        }).show(getChildFragmentManager());
    }

    /**
     * 筛选确定后排序回到综合：排序条选中第一项，不再触发一次搜索
     */
    public void resetSort() {
        // The sort state is cleared here directly rather than through applySort, so no search
        // starts before refreshData runs.
        currentSort = SORT_NONE;
        sortOrder = 0;
        sortField = 0;
        presenter.setSortType(SORT_NONE);
        mSortGroupView.recovery();
        mSortGroupView.setlectItem(0, true, true, false);
    }

    /**
     * Same loading sequence as applySort: end the refresh indicator, show the base loading view,
     * then fetch the first page.
     */
    public void refreshData() {
        hideLoading();
        super.showLoading();
        initData();
    }

    public void setFromReqId(String fromReqId) {
        this.fromReqId = fromReqId;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the search component with a module wrapping this fragment and injects the
        // presenter, which every search call depends on.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .injectionModule(new InjectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each view creation must be matched
        // by one destroy.
        EventBus.getDefault().register(this);
        Bundle arg = getArguments();
        if (arg != null) {
            keyword = arg.getString("keyword");
            brandId = arg.getString("brandId");
            arg.getString("shopId");
            promotionActivitySid = arg.getString("promotionActivitySid");
            categorySid = arg.getString("categorySid");
            // getInt falls back to 0 when "type" is missing, which selects the product layout.
            listType = arg.getInt("type");
        }

        // The sort bar is wired before setupList so the delayed first-item selection is queued
        // early; talent lists hide it instead.
        if (listType == 0 || 2 == listType) setupSortGroup();
        else mSortGroupView.setVisibility(View.GONE);
        if (getParentFragment() instanceof SearchResultFragment) {
            System.out.println("-----");
        }
        setupList();
    }

    /**
     * 列表加载
     */
    @Override
    public void showProducts(List<SearchProductEntity> list, boolean cleared) {
        if (cleared) {
            int size = list.size();
            productAdapter.clear();
            // An empty first page disables pull-to-refresh, while any results re-enable it.
            if (size == 0) {
                setRefreshEnabled(false);
            } else {
                setRefreshEnabled(true);
                // A load-more footer is installed only when the first page has more than six
                // items: 6 results show no footer, 7 do. Its callback repeats the current query
                // with false to append the next page.
                if (size > 6) {
                    productAdapter.setMore(R.layout.view_more, () -> {
                        if (categorySid != null && keyword == null)
                            presenter.searchProducts(brandId, categorySid, promotionActivitySid, fromReqId, false);
                        else
                            presenter.searchProducts(brandId, keyword, promotionActivitySid, fromReqId, false);
                    });

                    productAdapter.setNoMore(R.layout.view_nomore);
                }
            }
        }
        // A search analytics event is sent for every page delivered, including appended pages,
        // with has_result set from whether this page is non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key_word", keyword);
        if(list != null && list.size() > 0){
            map.put("has_result", true);
        }else{
            map.put("has_result", false);
        }
        map.put("is_history", history);
        map.put("is_recommended", recommended);
        EventTracker.trackEvent("search", map);
        productAdapter.addAll(list);
    }

    @Override
    public void stopLoadMore() {
        if (listType == 0 || 2 == listType) {
            productAdapter.pauseMore();
        } else {
            talentAdapter.pauseMore();
        }
    }

    @Override
    public void showLoading() {
        //ignore
    }

    /**
     * Turns off both the pull gesture and the refresh layout itself, and records the state for
     * isRefreshable.
     */
    public void setRefreshEnabled(boolean enabled) {
        PtrClassicFrameLayout pl = this.mRecyclerView.getPtrRefresh();
        refreshEnabled = enabled;
        pl.setPullToRefresh(enabled);
        pl.setEnabled(enabled);
    }

    /**
     * 配置列表
     */
    private void configureRecyclerView(RecyclerView recyclerView) {
        // Products use a two-column staggered grid with regular spacing, and talents a
        // single-column list with smaller spacing; both add padding at edges, headers and footers.
        if (listType == 0 || 2 == listType) {
            StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            SpaceDecoration itemDecoration = new SpaceDecoration(ResourceUtils.getDimensionOffset(R.dimen.spacing));
            itemDecoration.setPaddingEdgeSide(true);
            itemDecoration.setPaddingHeaderFooter(true);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(lm);
        } else {
            LinearLayoutManager lm = new LinearLayoutManager(getActivity());
            SpaceDecoration itemDecoration = new SpaceDecoration(ResourceUtils.getDimensionOffset(R.dimen.spacing_xsmall));
            itemDecoration.setPaddingEdgeSide(true);
            itemDecoration.setPaddingHeaderFooter(true);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(lm);
        }

        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new SearchScrollListener(this));

        // The return-to-top button smooth-scrolls the list back to position 0.
        mReturn.setOnClickListener(v -> {
            ClickTracker.onClick(v);
            mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        });
    }

    @Override
    public void showEmptyResult() {
        mRecyclerView.showEmpty();
        // Tapping the empty or error view retries the current search through onRetry.
        mRecyclerView.setErrorListener(v -> {
            ClickTracker.onClick(v);
            onRetry();
        });
    }

    @Override
    public void addHeader() {
        // Removing before adding keeps the single shared header from being inserted twice.
        productAdapter.removeHeader(header);
        productAdapter.addHeader(header);
    }

    @Override
    public void removeHeader() {
        productAdapter.removeHeader(header);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void setPromotionSearch(PromotionSearchDTO promotionSearch) {
        this.promotionSearch = promotionSearch;
    }

    /**
     * Static accessors that take the fragment as a parameter and expose refresh state, paging,
     * adapters and the activity.
     */
    public static boolean isRefreshable(SearchResultFragment fragment) {
        return fragment.refreshEnabled;
    }

    public static int getPage(SearchResultFragment fragment) {
        return fragment.page;
    }

    public static void setPage(SearchResultFragment fragment, int page) {
        fragment.page = page;
    }

    public static RecyclerArrayAdapter<SearchProductEntity> getProductAdapter(SearchResultFragment fragment) {
        return fragment.productAdapter;
    }

    public static RecyclerArrayAdapter<TalentSearchEntity> getTalentAdapter(SearchResultFragment fragment) {
        return fragment.talentAdapter;
    }

    public static android.app.Activity getAttachedActivity(SearchResultFragment fragment) {
        return fragment.getActivity();
    }
}
