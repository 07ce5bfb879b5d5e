/*
 * Lists private messages in a pull-to-refresh recycler view backed by PrivateMsgPresenter.
 * initViews sets up the list, adapter and listeners and shows the base loading state. initData
 * asks the presenter for the first page, and the presenter calls back into showMessages,
 * showEmptyView and hideLoading. The static accessors hand the adapter and presenter to listener
 * classes that receive this fragment.
 */
package com.beltatro.android_m.vp.msg;

import app.di2.AppComponent;
import util.ScreenUtils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.MsgHolder;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beltatro.android_m.widget.easyrecyclerview.decoration.SpaceDecoration;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;

import privatemsg.DaggerPrivateMsgComponent;
import privatemsg.ErrorRetryListener;
import privatemsg.ItemClickListener;
import privatemsg.LoadMoreListener;
import privatemsg.PrivateMsgContract;
import privatemsg.PrivateMsgModule;
import privatemsg.PrivateMsgPresenter;
import privatemsg.RefreshHandler;
import privatemsg.ViewClickListener;

import java.util.List;

/**
 * Desc: 私信
 */

public class PrivateMsgFragment extends AppBaseFragment<PrivateMsgPresenter> implements PrivateMsgContract.View {

    @BindView(R.id.recycler_view)
    public EasyRecyclerView recyclerView;
    /**
     * Assigned in initViews. showMessages and hideEmptyView use it, so they must not run before
     * initViews.
     */
    public RecyclerArrayAdapter<PrivateMsgEntity> adapter;

    // Accessors used by the listeners of this screen
    public static RecyclerArrayAdapter<PrivateMsgEntity> getAdapter(PrivateMsgFragment fragment) {
        return fragment.adapter;
    }

    public static PrivateMsgPresenter presenterOf(PrivateMsgFragment fragment) {
        return fragment.presenter;
    }

    public static PrivateMsgPresenter presenterOfFragment(PrivateMsgFragment fragment) {
        return fragment.presenter;
    }

    @Override
    @NonNull
    public int getLayoutId() {
        return R.layout.fragment_private_msg;
    }

    @Override
    public void onRetry() {
        // The showLoading override below is empty, so the base class is called directly to show
        // the loading state before reloading.
        super.showLoading();
        initData();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        DaggerPrivateMsgComponent.builder()
                .initialize(appComponent)
                .privateMsgModule(new PrivateMsgModule(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setTitleRes(R.string.xml_private_msg_text);
        configureRecyclerView(recyclerView.getRecyclerView());
        // The adapter is created and stored in one expression, so the field and the list share the
        // same instance.
        recyclerView.setAdapter(adapter = new MsgAdapter(getActivity()));
        recyclerView.setRefreshListener(new RefreshHandler(this));
        // The error footer and item clicks are routed to listener objects that hold this fragment.
        adapter.setError(R.layout.error_view, new ErrorRetryListener(this));
        adapter.setOnItemClickListener(new ItemClickListener(this));
        super.showLoading();
    }

    @Override
    public void showEmptyView() {
        // An empty result reuses the recycler view's error state, and a click on it is handled by
        // ViewClickListener.
        recyclerView.showError();
        recyclerView.setErrorListener(new ViewClickListener(this));
    }

    @Override
    public void hideEmptyView() {
        // Pausing load-more stops the footer from requesting further pages.
        adapter.pauseMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The bound field is copied and checked because hideLoading can arrive after the view is
        // unbound, when the field is null.
        EasyRecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.refreshComplete();
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showMessages(List<PrivateMsgEntity> privateMsgList, boolean isRefresh) {
        // A refresh replaces the list. Refresh is disabled when the first page is empty and
        // enabled otherwise.
        if (isRefresh) {
            adapter.clear();
            if (privateMsgList.size() == 0) {
                setRefreshEnabled(false);
            } else {
                setRefreshEnabled(true); // 添加数据才设为可刷新状态
                // The load-more footer is attached only when a refreshed page has more than six
                // items. With 10 items the footer is shown; with 4 it is not, and later pages
                // can't be requested. Non-refresh pages skip this block and are appended as they
                // are.
                if (privateMsgList.size() > 6) {
                    adapter.setMore(R.layout.pull_to_load_footer, new LoadMoreListener(this));
                    adapter.setNoMore(R.layout.no_more_layout);
                }
            }
        }
        adapter.addAll(privateMsgList);
    }

    public void setRefreshEnabled(boolean enabled) {
        // Both flags are switched together so the pull gesture and the layout stay in step.
        PtrClassicFrameLayout ptrLayout = recyclerView.getPtrRefresh();
        ptrLayout.setPullToRefresh(enabled);
        ptrLayout.setEnabled(enabled);
    }

    private void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setBackgroundResource(R.color.bottom_zone_color);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 8 dp of spacing is converted to pixels and applied to the edges, the start and around
        // header and footer items.
        SpaceDecoration divider = new SpaceDecoration(ScreenUtils.dpToPx(getContext(), 8.0F));
        divider.setPaddingEdgeSide(true);
        divider.setPaddingStart(true);
        divider.setPaddingHeaderFooter(true);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        // true asks the presenter for a fresh first page, which comes back through showMessages
        // with isRefresh set.
        presenter.loadData(true);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The title is set again when returning from another fragment, which may have replaced it.
        setTitleRes(R.string.xml_private_msg_text);
    }

    public static PrivateMsgFragment newInstance() {
        return new PrivateMsgFragment();
    }

    /**
     * An inner adapter, so it keeps a reference to this fragment. Each row is a MsgHolder built
     * with the activity passed in.
     */
    private class MsgAdapter extends RecyclerArrayAdapter<PrivateMsgEntity> {

        public Activity activity;

        public MsgAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
            return new MsgHolder(parent, activity);
        }
    }


}
