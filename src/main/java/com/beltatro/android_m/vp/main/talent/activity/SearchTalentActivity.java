/*
 * Lists talent posts and lets the user narrow them by brand, category, keyword or a popup filter,
 * with pull-to-refresh and load-more. The presenter calls back through showList, showShareInfo,
 * onPraiseResult, onRequestFailed and hideLoading, and the view work for several of these is
 * handed to runnable classes through runOnUiThread. Brand and category options arrive as JSON and
 * are passed to BrandsFilter, whose result (request 1, result 101) reloads the list with the
 * chosen ids. The list requests made in this class send the page and sortType fields, and static
 * accessors at the end expose the adapter, presenter and helpers to the listener classes.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.main.owner.cynorel.bean.ColorAndSizeTools;
import entity.BrandCategoryResponse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.talent.DaggerTalentComponent;
import app.talent.InvitationPresenter;
import app.talent.TalentContract;
import app.talent.TalentModule;

import butterknife.BindView;
import butterknife.OnClick;

import app.talent.listener.TalentFilterClickListener;
import app.talent.listener.TalentListAdapter;
import app.talent.listener.TalentSearchRefreshHandler;
import app.talent.listener.SearchErrorListener;
import app.talent.listener.SearchLoadMoreHandler;
import app.talent.listener.SearchItemClickListener;
import app.talent.listener.SearchResultUpdater;
import app.talent.listener.SearchRefreshCompleteTask;
import app.talent.listener.SearchLoadClickListener;
import app.talent.listener.ShareDetailRunnable;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandAndCategoryBean;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.shop.ui.ResourceUtils;

/**
 * Talent 筛选和搜索的列表
 */
public class SearchTalentActivity extends TitleBaseActivity<InvitationPresenter> implements TalentContract.TalentView {

    /**
     * Bound from the layout, and initViews also looks this view up again by the same id.
     */
    @BindView(R.id.talent_list) public EasyRecyclerView mRecyclerView;
    @BindView(R.id.search_content) public EditText searchContentET;
    @BindView(R.id.search_flag_ll) public LinearLayout searchSelectLL;

    @BindView(R.id.empty_shopping_vs) public ViewStub emptyShopping;

    public RecyclerArrayAdapter<TalentListEntity.Message> adapter;

    /**
     * Page index sent with the list requests made here, starting at 0. Listener classes read it
     * through getPage.
     */
    public int page = 0;
    /**
     * From the "sortType" extra, defaulting to 2.
     */
    public int sortType;
    /**
     * If set, showEmptyState hides it.
     */
    public View loadingView;

    //筛选品牌、分类
    public TalentViewHolder viewHolder;
    public boolean firstLoad = true;
    /**
     * Both stay null until the matching JSON response reports success.
     */
    public List<BrandAndCategoryBean> brands;
    public List<BrandAndCategoryBean> categories;

    //筛选，加载更多，下拉刷新
    private void initList() {
        setupRecyclerView(mRecyclerView.getRecyclerView());
        // The field is assigned inline, so getAdapter returns the instance the list displays.
        mRecyclerView.setAdapter(adapter = new TalentListAdapter(this, this));
        mRecyclerView.setRefreshListener(new TalentSearchRefreshHandler(this));
        adapter.setError(2131493288, new SearchErrorListener(this));
        // Registers SearchLoadMoreHandler with the adapter's load-more footer.
        adapter.setMore(2131493293, new SearchLoadMoreHandler(this));
    }

    public void loadFilters() {
        // 加载品牌和分类筛选数据
        mPresenter.flagContent("1");
        mPresenter.flagContent("2");
    }

    public void onBrandsLoaded(String json) {
        Log.e("dbg ", "brandmsg=" + json);
        // Throws if the JSON has no body. An unsuccessful body leaves brands unchanged.
        BrandCategoryResponse response = new Gson().fromJson(json, BrandCategoryResponse.class);
        if (response.getBody().isSuccess()) {
            brands = response.getBody().getData().getList();
        }
    }

    public void onCategoriesLoaded(String json) {
        BrandCategoryResponse response = new Gson().fromJson(json, BrandCategoryResponse.class);
        if (response.getBody().isSuccess()) {
            categories = response.getBody().getData().getList();
        }
    }

    public void showList(final List<TalentListEntity.Message> list, final boolean opt) {
        // runOnUiThread runs the updater immediately when already on the UI thread and posts it
        // otherwise, so the presenter can call this from any thread.
        runOnUiThread(new SearchResultUpdater(this, opt, list));
    }

    @Override public void showShareInfo(final TalentShareEntity.ShareEntity shareEntity) {
        runOnUiThread(new ShareDetailRunnable(this, shareEntity));
    }

    @Override public void showTalentDetail(TalentListData detailData) {
    }

    @Override public void showComments(List<NoteReplyList> noteList, boolean opt) {

    }

    @Override public void onPublishResult(PublishTalentEntity publishTalentEntity) {
    }

    @Override public void showTalentList(List<TalentListData> talentListData, boolean opt) {
    }

    @Override public void onLoadComplete() {
        adapter.pauseMore();
    }

    @Override public void onRequestFailed() {
        mRecyclerView.showError();
        mRecyclerView.setErrorListener(new SearchLoadClickListener(this));
    }

    @Override public void handleResult(String message) {
        // viewHolder must already be set, since its view is used as the anchor for the message.
        new ColorAndSizeTools(this).showColorAndSizeMessage(message, viewHolder.view);
    }

    @Override public void onShareSuccess() {
    }

    @Override public void onCommentPosted() {
    }

    @Override public void hideLoading() {
        super.hideLoading();
        // The refresh completion also goes through runOnUiThread, while super.hideLoading runs on
        // the calling thread.
        runOnUiThread(new SearchRefreshCompleteTask(this));
    }

    @Override public void updatePraiseCount(int type) {
    }

    @Override public void showCommentCount(int replyCount) {
        // Redraws the whole list instead of a single item.
        adapter.notifyDataSetChanged();//刷新
    }

    @Override public void setRefreshing(boolean loadFlag) {
        // The flag is passed straight to the list's loadMoreComplete.
        mRecyclerView.loadMoreComplete(loadFlag);
    }

    @Override public int getLayoutId() {
        return 2131492931;
    }

    @Override public int getTitleBarStyle() {
        return 6;
    }

    @Override public void initData() {
    }

    @Override public void initIntentParams(Intent intent) {
        sortType = intent.getIntExtra("sortType", 2);
    }

    @Override public void initViews(Bundle savedInstanceState) {
        // 隐藏标题栏
        hideTitleBar();

        // Replaces the bound field with a fresh lookup of the same id before initList uses it.
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.talent_list);
        //邀约列表
        initList();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the BrandsFilter request (code 1) with result 101 is handled, and a null intent is
        // ignored.
        if (requestCode == 1 && resultCode == 101) {
            if (data == null) {
                return;
            }

            BrandAndCategoryBean brandAndCategoryBean = data.getParcelableExtra("selected");
            // The "selected" extra must be present, otherwise these getters throw.
            Log.e("dbg", brandAndCategoryBean.getBrandName()
                    + brandAndCategoryBean.getBrandSid()
                    + brandAndCategoryBean.getCategoryName()
                    + brandAndCategoryBean.getCategorySid());

            //选完品牌、分类后，重新加载列表数据
            HashMap<String, String> map = new HashMap<>();
            // Only non-null ids go into the map. If both are null, the request is sent with an
            // empty map.
            if(brandAndCategoryBean.getCategorySid() != null){
                map.put("categorySid", brandAndCategoryBean.getCategorySid());
            }
            if(brandAndCategoryBean.getBrandSid() != null){
                map.put("brandSid", brandAndCategoryBean.getBrandSid());
            }
            mPresenter.loadInvitationList(page, sortType, map, true);
        }
    }

    @OnClick({R.id.talent_back, R.id.public_gap_ll, R.id.search_select_ll, R.id.brand_ll, R.id.cate_ll, R.id.search_box_ll, R.id.brand_select_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the back view and brand_select_ll close the screen.
            case R.id.talent_back:
                finish();
                break;
            case R.id.brand_select_ll:
                finish();
                break;

            case R.id.brand_ll:
            case R.id.cate_ll:
                //品牌、分类选择
                Intent intent = new Intent(this, BrandsFilter.class);
                // The cast needs the lists to be ArrayList instances, which is what Gson builds
                // for List fields. A null list is passed as a null extra.
                intent.putParcelableArrayListExtra("brands", (ArrayList) brands);
                intent.putParcelableArrayListExtra("categorys", (ArrayList) categories);
                startActivityForResult(intent, 1);
                break;

            case R.id.public_gap_ll:
            case R.id.search_select_ll:
                //筛选弹出框
                showFilterPopup();
                break;

            case R.id.search_box_ll:
                //搜索栏搜索
                String keyword = searchContentET.getText().toString().trim();
                // An empty keyword after trimming sends nothing. Otherwise the keyword goes under
                // the key "keyWords".
                if (!keyword.isEmpty()) {
                    HashMap<String, String> keyWordsMap = new HashMap<>();
                    keyWordsMap.put("keyWords", keyword);
                    mPresenter.loadInvitationList(page, sortType, keyWordsMap, true);
                }
                break;
            default:
                break;
        }
    }

    //PopupWindow 显示筛选相关
    private void showFilterPopup() {
        // The popup and its checkboxes are built fresh each time, so no checked state carries over
        // between openings.
        View popView = getLayoutInflater().inflate(2131493271, null, false);
        // 加载弹出框的布局
        CheckBox allShopCheckBox = (CheckBox) popView.findViewById(R.id.all_shop_ck);
        CheckBox ttmCheckBox = (CheckBox) popView.findViewById(R.id.ttm_ck);
        CheckBox storeCheckBox = (CheckBox) popView.findViewById(R.id.store_ck);
        TextView confirmTV = (TextView) popView.findViewById(R.id.confirm_tv);

        setCheckBoxIcon(allShopCheckBox);
        setCheckBoxIcon(ttmCheckBox);
        setCheckBoxIcon(storeCheckBox);

        PopupWindow popupWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable so that touches outside close
        // the popup, as older Android versions require.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(2131231144));
        popupWindow.showAsDropDown(searchSelectLL);

        // The listener receives the checkboxes in the order allShop, store, ttm, which differs
        // from the order they are looked up above.
        confirmTV.setOnClickListener(new TalentFilterClickListener(this, allShopCheckBox, storeCheckBox, ttmCheckBox, popupWindow));
    }

    @Override public void setupActivityComponent(AppComponent appComponent) {
        DaggerTalentComponent
                .builder()
                .initialize(appComponent)
                .module(new TalentModule(this)) // 将View的实现提供给TalentModule
                .build()
                .inject(this); // 将Presenter注入到Activity
    }

    private void setHolderListener(TalentViewHolder holder) {
        holder.setListener(new SearchItemClickListener(this));
    }

    private void setCheckBoxIcon(CheckBox checkBox) {
        Drawable drawable = getResources().getDrawable(2131231142);
        // getDimension returns a float, and the cast truncates it to whole pixels.
        int size = (int) getResources().getDimension(2131166610);

        // setCompoundDrawables draws nothing without bounds, so the size is set first as a square.
        drawable.setBounds(0, 0, size, size);
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    private void showEmptyState() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        // Shows the empty view in place of the list and sets the no-more footer.
        mRecyclerView.setEmptyViewShowRecyclerView(false);
        mRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

        adapter.setNoMore(2131493294);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        SpaceDecoration itemDecoration =
                new SpaceDecoration(ResourceUtils.getDimensionOffset(2131165532));
        itemDecoration.setPaddingEdgeSide(false);
        itemDecoration.setPaddingStart(false);
        itemDecoration.setPaddingHeaderFooter(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
    }

    @Override public Activity getHostActivity() {
        return null;
    }

    @Override public void onPraiseResult(int type, PraiseEntity praiseEntity, String invitationId) {
        List<TalentListEntity.Message> list = adapter.getAllData();
        int index = -1;
        TalentListEntity.Message message = null;
        // Type 0 finds the item whose invitation id equals the invitationId argument. It then flips
        // isLike and moves the praise count by one. For example, praise 12 with isLike 1 becomes
        // 11 with isLike 0.
        if (type == 0) {
            for (int i = 0; i < list.size(); i++) {
                String id = list.get(i).getInvitationId();
                // The first matching id wins. An item whose invitation id is null makes equals
                // throw.
                if (id.equals(invitationId)) {
                    message = list.get(i);
                    index = i;
                    break;
                }
            }

            // Loading ends before the null check, so it also ends when no item matches.
            hideLoading();
            if (message == null) {
                return;
            }
            int praiseCount = message.getPraise();
            int isLike = message.getIsLike();
            if (isLike == 1) {
                praiseCount -= 1;
            } else {
                praiseCount += 1;
            }

            if (isLike == 1) {
                message.setIsLike(0);
            } else {
                message.setIsLike(1);
            }

            //修改点赞列表
            message.setPraise(praiseCount);
            //RecyclerView 的局部刷新
            adapter.notifyItemChanged(index + adapter.getHeaderCount());
        } else {//事件点赞
            // Other types use praiseEntity.position directly as the data index, so praiseEntity
            // must be non-null and the position in range. isAttention flips to 1 only from 0, and
            // any other value becomes 0.
            message = list.get(praiseEntity.position);
            if (message.getIsAttention() == 0) {
                message.setIsAttention(1);
            } else {
                message.setIsAttention(0);
            }
            adapter.notifyItemChanged(praiseEntity.position + adapter.getHeaderCount());
        }
    }

    /**
     * Accessors for the listeners and tasks of app.talent.listener.
     */
    public static RecyclerArrayAdapter<TalentListEntity.Message> getAdapter(SearchTalentActivity a) { return a.adapter; }
    /**
     * Each of these presenter getters returns the same injected presenter.
     */
    public static InvitationPresenter getPresenterForSort(SearchTalentActivity a) { return a.mPresenter; }
    public static InvitationPresenter getPresenterForEmpty(SearchTalentActivity a) { return a.mPresenter; }
    public static InvitationPresenter getPresenterForRefresh(SearchTalentActivity a) { return a.mPresenter; }
    public static InvitationPresenter getPresenterForLoadMore(SearchTalentActivity a) { return a.mPresenter; }
    public static InvitationPresenter getPresenterForSearch(SearchTalentActivity a) { return a.mPresenter; }
    public static InvitationPresenter getPresenterForBrands(SearchTalentActivity a) { return a.mPresenter; }
    public static InvitationPresenter getPresenterForCategories(SearchTalentActivity a) { return a.mPresenter; }
    public static InvitationPresenter getPresenterForFilter(SearchTalentActivity a) { return a.mPresenter; }
    public static int getPage(SearchTalentActivity a) { return a.page; }
    public static int getSortType(SearchTalentActivity a) { return a.sortType; }
    public static View getLoadingView(SearchTalentActivity a) { return a.loadingView; }
    public static void showEmptyView(SearchTalentActivity a) { a.showEmptyState(); }
    public static void bindViewHolder(SearchTalentActivity a, TalentViewHolder holder) { a.setHolderListener(holder); }
}
