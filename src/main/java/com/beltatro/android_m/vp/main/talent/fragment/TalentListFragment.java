/*
 * Shows a paged, pull-to-refresh list of talent posts, filtered by talentType and ordered by
 * sortType, and drives every load through the injected InvitationPresenter. initViews reads the
 * "type" argument, wires the adapter with its refresh, error, load-more and no-more layouts, and
 * creates the banner header. initData then asks the presenter for the follow list when sortType is
 * 3, or for the invitation list otherwise, but only for a logged-in user. Results come back
 * through the TalentView callbacks, which post work to the UI thread, patch single items after
 * like and follow toggles, or turn a color-stock JSON into a popup. The static accessors at the
 * end expose fields, the presenter and the activity to the app.talent2 helper classes, which share
 * this fragment's state.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import model.ColorStockResponse;

import app.di2.AppComponent;

import util.ScreenUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.talent.InvitationPresenter;
import app.talent.DaggerTalentComponent;
import app.talent.TalentContract;
import app.talent.TalentModule;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.talent.activity.TalentActivity;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;

import app.talent2.TalentBannerItemView;
import app.talent2.TalentListItemClickListener;
import app.talent2.TalentListUpdateTask;
import app.talent2.TalentNewestClickListener;
import app.talent2.TalentShareTask;
import app.talent2.TalentListTabClickListener;
import app.talent2.TalentListRefreshRunnable;
import app.talent2.TalentListAdapter;
import app.talent2.TalentListRefreshHandler;
import app.talent2.TalentListErrorListener;
import app.talent2.TalentListLoadMoreHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;
import app.shop.ui.ToastUtils;
import app.shop.ui.EventTracker;

public class TalentListFragment extends AppBaseFragment<InvitationPresenter> implements TalentContract.TalentView {
    @BindView(R.id.rv_record_list)
    public EasyRecyclerView mRecyclerView;

    @BindView(R.id.empty_shopping)
    public ViewStub emptyShopping;
    /**
     * Holds only the post messages; adapter positions are shifted by the header count, so a data
     * index must be offset before it is used in notifyItemChanged.
     */
    public RecyclerArrayAdapter<TalentListEntity.Message> talentAdapter;
    public FrameLayout frameContainer;
    public TextView firstTab;
    public TextView secondTab;
    /**
     * Set by helpers through setAnchorView and used by handleResult as the view the color popup is
     * placed against.
     */
    public View anchorView;
    // 0 = all, 1 = shopping guides
    public int talentType;
    // 1 = hottest this week, 2 = newest, 3 = following
    public int sortType = 2;
    /**
     * Starts at -1 and is read and written only through the getPendingPosition and
     * setPendingPosition accessors below.
     */
    public int pendingPosition = -1;
    public TalentViewHolder talentViewHolder;
    public BGABanner banner;
    public View emptyView;
    public RecyclerArrayAdapter.ItemView headerView;

    /**
     * Handed to helpers through getHandler so they post to the thread that created the fragment.
     */
    public Handler handler = new Handler();

    /**
     * Stores the type under the "type" key, which initViews reads back; a fragment created without
     * this method has no arguments, and getArguments() would then return null there.
     */
    public static TalentListFragment newInstance(int type) {
        TalentListFragment talentListFragment = new TalentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        talentListFragment.setArguments(bundle);
        return talentListFragment;
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.fragment_talent_list;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Read before initAdapter and initHeaderView because the helpers built there may read
        // talentType through the accessors.
        talentType = getArguments().getInt("type");
        this.initAdapter();
        this.initHeaderView();
    }

    private void initHeaderView() {
        headerView = new TalentBannerItemView(this);
    }

    /**
     * The decoration and layout manager are set on the inner RecyclerView before the adapter is
     * attached; showLoading at the end keeps the base loading state up until a result arrives.
     */
    private void initAdapter() {
        setupRecyclerDecoration(mRecyclerView.getRecyclerView());
        talentAdapter = new TalentListAdapter(this, getActivity());
        mRecyclerView.setAdapter(talentAdapter);
        mRecyclerView.setRefreshListener(new TalentListRefreshHandler(this));
        // A tap on the error layout goes to TalentListErrorListener, and reaching the end of the
        // list goes to TalentListLoadMoreHandler; the view_nomore footer is used once no more
        // pages remain.
        talentAdapter.setError(R.layout.view_error, new TalentListErrorListener(this));
        talentAdapter.setMore(R.layout.view_more, new TalentListLoadMoreHandler(this));
        talentAdapter.setNoMore(R.layout.view_nomore);
        super.showLoading();
    }

    @Override
    public void showTalentList(List<TalentListData> talentListData, boolean b) {

    }

    /**
     * The presenter may call this off the main thread, so the list update is posted as a
     * TalentListUpdateTask that receives the isRefresh flag and the messages.
     */
    public void showMessages(final List<TalentListEntity.Message> messages, final boolean isRefresh) {
        getActivity().runOnUiThread(new TalentListUpdateTask(this, isRefresh,messages));
    }

    /**
     * The following tab (sortType 3) hides the recycler's own empty view, passes layout 0 instead
     * of view_nomore to setNoMore and shows a separate empty page inflated from the stub; every
     * other sort hides that page and restores the recycler's empty view and the view_nomore
     * footer. Helpers reach this through refreshEmptyView.
     */
    private void updateEmptyView() {
        if (sortType == 3) {
            mRecyclerView.getEmptyView().setVisibility(View.GONE);
            talentAdapter.setNoMore(0);
            // A ViewStub can be inflated only once, so the inflated view is cached in emptyView
            // and reused on later calls.
            if (emptyView == null) {
                emptyView = emptyShopping.inflate();
            }
            emptyView.setVisibility(View.VISIBLE);
            LinearLayout llImage = (LinearLayout) emptyView.findViewById(R.id.ll_image);
            // The height is the screen height minus the sliding-shadow height; for example, 1920 -
            // 120 gives 1800 px.
            llImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getActivity()) - ResourceUtils.getDimensionOffset(R.dimen.height_sliding_shadow)));
            View tvFindNow = emptyView.findViewById(R.id.tv_find_now);
            // The button on the empty following page is handled by TalentNewestClickListener.
            tvFindNow.setOnClickListener(new TalentNewestClickListener(this));
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            mRecyclerView.setEmptyViewShowRecyclerView(false);
            mRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            talentAdapter.setNoMore(R.layout.view_nomore);
        }
    }

    @Override
    public void showTalentDetail(TalentListData talentListData) {

    }

    @Override
    public void onRequestFailed() {
        talentAdapter.pauseMore();
    }

    @Override
    public void onCommentPosted() {

    }

    /**
     * Changing the type reloads at once through initData, which also reports a page event for the
     * new type.
     */
    public void setTalentType(int talentType) {
        this.talentType = talentType;
        initData();
    }


    @Override
    public void showComments(List<NoteReplyList> commentList, boolean isMore) {

    }

    @Override
    public void updatePraiseCount(int praiseCount) {

    }

    @Override
    public void onPublishResult(PublishTalentEntity publishTalentEntity) {

    }


    /**
     * The fragment itself is the click listener for both tabs, so the taps land in onClick, which
     * switches on the two view ids.
     */
    public void bindTabViews(View view) {
        this.firstTab = (TextView) view.findViewById(R.id.tv_following);
        this.secondTab = (TextView) view.findViewById(R.id.tv_latest);
        secondTab.setOnClickListener(this);
        firstTab.setOnClickListener(this);
    }

    private void bindHolderListener(TalentViewHolder holder) {
        holder.setListener(new TalentListItemClickListener(this));
    }

    /**
     * Items are spaced by d_10dp, with no padding at the edges, at the start or around headers and
     * footers; the list is vertical.
     */
    private void setupRecyclerDecoration(RecyclerView recyclerView) {
        SpaceDecoration itemDecoration = new SpaceDecoration(ResourceUtils.getDimensionOffset(R.dimen.d_10dp));
        itemDecoration.setPaddingEdgeSide(false);
        itemDecoration.setPaddingStart(false);
        itemDecoration.setPaddingHeaderFooter(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * The page event is reported before the login check, so a logged-out user still produces an
     * event but no request. The null and true arguments match those onClick passes when it loads a
     * tab from scratch.
     */
    @Override
    public void initData() {
        reportPageStat();
        if(!UserSession.isLoggedIn()) {
            return;
        }
        if (sortType == 3) {
            presenter.loadFollowList(talentType, sortType, null, true);
        } else {
            presenter.loadInvitationList(talentType, sortType, null, true);
        }
    }

    /**
     * Chooses one of six events from talentType and sortType. Any sortType other than 1 or 2 takes
     * the third branch, so talentType 1 with sortType 3 logs the last event; a talentType other
     * than 0 or 1 logs nothing.
     */
    private void reportPageStat() {
        if(talentType == 0) {
            if(1==sortType) {
                EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u5168\u90e8-\u672c\u5468\u6700\u70ed");
            } else if(2==sortType) {
                EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u5168\u90e8-\u6700\u65b0");
            } else {
                EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u5168\u90e8-\u5173\u6ce8");
            }
        } else if(talentType == 1) {
            if(1 == sortType) {
                EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u5bfc\u8d2d-\u672c\u5468\u6700\u70ed");
            } else if(2 == sortType) {
                EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u5bfc\u8d2d-\u6700\u65b0");
            } else {
                EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u5bfc\u8d2d-\u5173\u6ce8");
            }
        }
    }

    @Override
    public void showShareInfo(TalentShareEntity.ShareEntity shareEntity) {
        // Uses the base class's hostActivity and posts a TalentShareTask that carries the share
        // data.
        hostActivity.runOnUiThread(new TalentShareTask(this,shareEntity));
    }

    @Override
    public void onShareSuccess() {
        // Puts the recycler into its error state and installs TalentListTabClickListener as the
        // handler for taps on it.
        mRecyclerView.showError();
        mRecyclerView.setErrorListener(new TalentListTabClickListener(this));
    }

    /**
     * In the like branch the item is found by a linear search on invitationId, and hideLoading
     * runs before the null check, so the loading state is cleared even when the post is no longer
     * in the list.
     */
    @Override
    public void onPraiseResult(int type, PraiseEntity praiseEntity, String invitationId) {
        List<TalentListEntity.Message> list = talentAdapter.getAllData();
        TalentListEntity.Message talentEntity = null;
        int pos = -1;
        // A type 0 result flips the like state locally and moves the count by one. For example,
        // praise 5 with isLike 1 becomes 4 with isLike 0; 5 with isLike 0 becomes 6 with isLike 1.
        // Any other type toggles isAttention on the item at praiseEntity.position.
        if (type == 0) {
            for (int i = 0; i < list.size(); i++) {
                TalentListEntity.Message item = list.get(i);
                if (item.getInvitationId().equals(invitationId)) {
                    talentEntity = item;
                    pos = i;
                    break;
                }
            }
            hideLoading();
            if (talentEntity == null) {
                return;
            }
            int praisedCount = talentEntity.getPraise();
            int isLike = talentEntity.getIsLike();
            if (isLike == 1) {
                praisedCount -= 1;
            } else {
                praisedCount += 1;
            }
            talentEntity.setIsLike(isLike == 1 ? 0 : 1);
            talentEntity.setPraise(praisedCount);
            // Shifts the data index past the headers; with the banner as the only header and the
            // match at index 3, adapter item 4 is redrawn.
            talentAdapter.notifyItemChanged(talentAdapter.getHeaderCount() + pos);
        } else {
            // Uses praiseEntity.position directly as an index into the data list, so the position
            // must lie within the list's current size.
            talentEntity = list.get(praiseEntity.position);
            android.util.Log.e("ldd", "-------dd-----------");
            if (talentEntity.getIsAttention() == 0) {
                talentEntity.setIsAttention(1);
            } else {
                talentEntity.setIsAttention(0);
            }
            // praiseEntity.position indexes the data list directly, as in list.get above, so it
            // needs the same header-count shift as the like branch.
            talentAdapter.notifyItemChanged(talentAdapter.getHeaderCount() + praiseEntity.position);
        }
    }

    @Override
    public void showCommentCount(int n) {
        // Redraws the whole list instead of a single item.
        talentAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleResult(String json) {
        // Places the popup against the anchor last stored through setAnchorView.
        parseAndShowColors(json, this.anchorView);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the talent component on the application component with a TalentModule bound to
        // this fragment and injects it, which supplies the presenter; this must run before any
        // call reaches presenter.
        DaggerTalentComponent
                .builder()
                .initialize(appComponent)
                .module(new TalentModule(this))
                .build()
                .inject(this);
    }

    /**
     * The items are read from data.result.items. Any exception in parsing or along that path is
     * caught, printed and reported with a toast; an empty item list shows nothing and no toast.
     */
    public void parseAndShowColors(String json, final View anchorView) {
        try {
            Gson gson = new Gson();
            ColorStockResponse colorStockResponse = gson.fromJson(json, ColorStockResponse.class);
            List<ColorStockResponse.ColorStockItem> list = colorStockResponse.data.result.items;
            Log.e("ldd", "list size ===="+list.size());
            if(list.size() > 0) {
                showColorPopupWindow(anchorView, buildColorSizeMap(list));
            }
        } catch(Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("\u6682\u65e0\u5e93\u5b58");
        }
    }

    // Groups the sizes by color; the size is the last comma-separated part of each item's spec.
    private HashMap<String, List> buildColorSizeMap(List<ColorStockResponse.ColorStockItem> list) {
        HashMap<String, List> colorSizeMap = new HashMap<>();
        for(ColorStockResponse.ColorStockItem stockItem : list) {
            List sizes = colorSizeMap.get(stockItem.getColor());
            // Only the last part of the spec is kept, so a spec of "x,y,M" adds "M"; a spec with
            // no comma is added whole. Repeated sizes for one color are kept as separate entries.
            String[] sizeInfo = stockItem.getSizeInfo().split(",");
            if(sizes == null) {
                ArrayList<String> sizeList = new ArrayList<String>();
                sizeList.add(sizeInfo[sizeInfo.length - 1]);
                colorSizeMap.put(stockItem.getColor(), sizeList);
            } else {
                sizes.add(sizeInfo[sizeInfo.length - 1]);
                colorSizeMap.put(stockItem.getColor(), sizes);
            }
        }
        // Walks the keys only to log each color.
        Iterator<String> it = colorSizeMap.keySet().iterator();
        while(it.hasNext()) {
            String key = it.next();
            Log.e("ldd", key+"    p-----------\u6240\u6709\u989c\u8272");
        }
        return colorSizeMap;
    }

    /**
     * Builds a vertical popup with a title row followed by one row per color, each holding the
     * color key and its sizes separated by spaces; rows follow HashMap iteration order, not the
     * order of the JSON.
     */
    private void showColorPopupWindow(View view, HashMap<String, List> colorSizeMap) {
        LinearLayout linearLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.layout_color_size, null);
        TextView tv = new TextView(getActivity());
        tv.setText("\u989c\u8272\u5c3a\u7801\u8868");
        linearLayout.addView(tv);
        for(Iterator<String> it = colorSizeMap.keySet().iterator(); it.hasNext();) {
            String key = it.next();
            TextView tvc = new TextView(getActivity());
            // The cast holds because buildColorSizeMap stores only ArrayList values.
            ArrayList<String> sizeList = (ArrayList<String>) colorSizeMap.get(key);
            StringBuilder sb = new StringBuilder();
            sb.append(key+"\uff1a ");
            for(String size : sizeList) {
                sb.append(size + " ");
            }
            tvc.setText(sb.toString());
            linearLayout.addView(tvc);
        }
        // Created focusable, so together with setOutsideTouchable a touch outside the popup
        // dismisses it.
        PopupWindow pw = new PopupWindow(linearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        // Zero specs mean MeasureSpec.UNSPECIFIED, so the layout reports its natural height before
        // it is shown, which is needed to lift the popup by that height.
        linearLayout.measure(0, 0);
        int height = linearLayout.getMeasuredHeight();
        // The vertical offset is the popup height plus this margin, negated. For example, height
        // 300 and margin 45 give -345, so the popup's bottom ends 45 px above the anchor's bottom
        // edge, moved 100dp to the right.
        int verticalMargin = (int) getActivity().getResources().getDimension(R.dimen.d_15dp);
        int xoffset = (int) getActivity().getResources().getDimension(R.dimen.d_100dp);
        Log.e("ldd", "-------measuredHeight----"+height);
        // Show the popup above the anchor view
        pw.showAsDropDown(view, xoffset, -(height + verticalMargin));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setRefreshing(final boolean b) {
        // The refreshing flag is passed on to loadMoreComplete on the recycler.
        mRecyclerView.loadMoreComplete(b);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        getActivity().runOnUiThread(new TalentListRefreshRunnable(this));
    }

    @Override
    public Activity getHostActivity() {
        return getAppActivity();
    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Each tab reloads only when it is not already the active sort, so repeated taps on the same
     * tab do nothing. The cast requires the host to be a TalentActivity, and neither branch checks
     * the login state as initData does.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch(view.getId()) {
            case R.id.tv_following:
                // The following tab uses sortType 3 and loadFollowList, matching the branch in
                // initData.
                if(sortType != 3) {
                    sortType = 3;
                    ((TalentActivity) getActivity()).highlightFirstTab();
                    presenter.loadFollowList(talentType, sortType, null, true);
                    EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u8fbe\u4eba\u6700\u65b0");
                }
                break;
            case R.id.tv_latest:
                // The newest tab uses sortType 2, the default, and loadInvitationList.
                if(sortType != 2) {
                    sortType = 2;
                    ((TalentActivity) getActivity()).highlightSecondTab();
                    presenter.loadInvitationList(talentType, sortType, null, true);
                    EventTracker.trackEvent("\u8fbe\u4eba\u9875\u9762", "\u9009\u62e9\u9875\u9762", "\u8fbe\u4eba\u6700\u65b0");
                }
                break;
        }
    }

    /**
     * Accessors for the adapter, holders, listeners and tasks of app.talent2.
     */
    public static RecyclerArrayAdapter<TalentListEntity.Message> getAdapter(TalentListFragment f) { return f.talentAdapter; }

    public static View getEmptyView(TalentListFragment f) { return f.emptyView; }

    /**
     * Lets helpers rerun updateEmptyView after they change the list or the sort.
     */
    public static void refreshEmptyView(TalentListFragment f) { f.updateEmptyView(); }

    public static int getPendingPosition(TalentListFragment f) { return f.pendingPosition; }

    public static void setPendingPosition(TalentListFragment f, int position) { f.pendingPosition = position; }

    public static Handler getHandler(TalentListFragment f) { return f.handler; }

    public static int getSortType(TalentListFragment f) { return f.sortType; }

    /**
     * Only assigns the field; it triggers no load and no event, so the caller must start any
     * reload.
     */
    public static void setSortType(TalentListFragment f, int sortType) { f.sortType = sortType; }

    public static int getTalentType(TalentListFragment f) { return f.talentType; }

    public static View getAnchorView(TalentListFragment f) { return f.anchorView; }

    public static void setAnchorView(TalentListFragment f, View anchorView) { f.anchorView = anchorView; }

    public static void bindHolderListener(TalentListFragment f, TalentViewHolder holder) { f.bindHolderListener(holder); }

    /**
     * This and the following presenter accessors all return the same injected presenter.
     */
    public static InvitationPresenter getPresenter(TalentListFragment f) { return f.presenter; }

    public static InvitationPresenter getPresenterForDelete(TalentListFragment f) { return f.presenter; }

    public static InvitationPresenter getPresenterForColors(TalentListFragment f) { return f.presenter; }

    public static InvitationPresenter getPresenterForNewest(TalentListFragment f) { return f.presenter; }

    public static InvitationPresenter getPresenterForFollowReload(TalentListFragment f) { return f.presenter; }

    public static InvitationPresenter getPresenterForListReload(TalentListFragment f) { return f.presenter; }

    public static InvitationPresenter getPresenterForFollowMore(TalentListFragment f) { return f.presenter; }

    public static InvitationPresenter getPresenterForListMore(TalentListFragment f) { return f.presenter; }

    /**
     * Each of these activity accessors returns getActivity(), which is null while the fragment is
     * not attached.
     */
    public static Activity getAppActivity(TalentListFragment f) { return f.getActivity(); }

    public static Activity getActivityForBanner(TalentListFragment f) { return f.getActivity(); }

    public static Activity getBaseActivity(TalentListFragment f) { return f.getActivity(); }

    public static Activity getActivityForShare(TalentListFragment f) { return f.getActivity(); }

    public static Activity getActivityForDelete(TalentListFragment f) { return f.getActivity(); }

}
