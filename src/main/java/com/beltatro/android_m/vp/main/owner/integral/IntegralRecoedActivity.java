/*
 * Shows the user's points history as a paged, pull-to-refresh list, with a header row holding the
 * current points total. initData shows a loading state and asks the injected presenter for the
 * page in pageIndex. The result comes back through showRecords, which toggles the empty state,
 * builds or extends the adapter and recomputes lastPage. Pulling down resets the page to 1 and
 * calls initData again. The scroll listener attached in showRecords receives this activity, and
 * the static accessors expose layoutManager, loading, lastPage, pageIndex and the presenter to
 * code that holds only an instance.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import app.di.user.UserComponent;
import app.di.user.IntegralPresenter;
import app.di.user.UserModule;

import mvp.BasePresenter2;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.OwnerIntegralRecordEntity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.pulltorefresh.PtrClassicFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;
import com.beltatro.android_m.widget.pulltorefresh.PtrHandler;

import integral.IntegralRecordScrollListener;

import java.util.List;

public class IntegralRecoedActivity extends TitleBaseActivity<IntegralPresenter> implements UserContract.UserView, PtrHandler {
    // 积分记录列表
    @BindView(R.id.integral_recoed_listview)
    public RecyclerView integralRecoedRV;
    @BindView(R.id.ll_empty_error)
    public LinearLayout emptyLayout;
    @BindView(R.id.iv_empty_error)
    public ImageView emptyIV;
    @BindView(R.id.tv_empty_introduction)
    public TextView emptyTV;
    @BindView(R.id.integral_recoed_ptr)
    public PtrClassicFrameLayout mPtrLayout;

    public boolean loading;//是否正在加载上拉加载
    public int pageIndex = 1;//当前页
    public boolean lastPage = false;//是否为最后一页
    /**
     * Null until the first showRecords call; a page-1 result replaces it, and later pages append
     * to it.
     */
    public IntegralRecordAdapter adapter = null;
    /**
     * Created lazily in showRecords; until then checkCanDoRefresh returns false.
     */
    public LinearLayoutManager layoutManager;

    // Paging state accessors
    public static LinearLayoutManager getLayoutManager(IntegralRecoedActivity activity) {
        return activity.layoutManager;
    }

    public static boolean isLoading(IntegralRecoedActivity activity) {
        return activity.loading;
    }

    public static boolean isLastPage(IntegralRecoedActivity activity) {
        return activity.lastPage;
    }

    /**
     * Pre-increments the activity's own field, so from pageIndex 1 it stores 2 and returns 2.
     */
    public static int nextPage(IntegralRecoedActivity activity) {
        return ++activity.pageIndex;
    }

    public static BasePresenter2 getPresenter(IntegralRecoedActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Returns the value it was given, so callers can set and test the flag in one expression.
     */
    public static boolean setLoading(IntegralRecoedActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_recoed;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    /**
     * Builds the user component with this activity passed to the module as the view, then injects
     * this activity through it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .injectIntegralRecord(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // This activity decides when a pull may start (checkCanDoRefresh) and what a pull does
        // (onRefreshBegin); horizontal drags do not start one.
        mPtrLayout.setPtrHandler(this);
        mPtrLayout.disableWhenHorizontalMove(true);
        setHeaderTitle(R.string.stringPointsDetails);
    }

    @Override
    public void initData() {

        // Requests whatever page pageIndex holds, which is 1 on the first load and after a
        // refresh.
        showLoading();
        mPresenter.loadIntegralRecords(pageIndex);
    }

    @Override
    public void onPhoneBound() {

    }

    @Override
    public void stopLoadMore() {

    }

    public void showRecords(int pageIndex, OwnerIntegralRecordEntity entity) {
        hideLoading();
        entity.toString();

        // Only a first-page result ends a pull-to-refresh, since onRefreshBegin always reloads
        // page 1.
        if (pageIndex == 1) {

            mPtrLayout.refreshComplete();
        }
        List<OwnerIntegralRecordEntity.OwnerIntegralRecordDetailEntity> records = entity.page.list;

        // The empty state appears only when page 1 has no records; a short or empty later page
        // leaves the list showing. INVISIBLE keeps the empty layout's space reserved.
        if (pageIndex == 1 && (records == null || records.size() == 0)) {
            emptyLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) emptyIV.getLayoutParams();
            params.width = (int) getResources().getDimension(R.dimen.px256dp);
            params.height = (int) getResources().getDimension(R.dimen.px256dp);
            params.topMargin = (int) getResources().getDimension(R.dimen.px176dp);
            params.bottomMargin = (int) getResources().getDimension(R.dimen.px80dp);
            emptyIV.setLayoutParams(params);
            emptyIV.setImageResource(R.drawable.empty_points);
            emptyTV.setText(getResources().getString(R.string.header_bar_no_point_history));
        } else {
            emptyLayout.setVisibility(View.INVISIBLE);
        }

        integralRecoedRV.addOnScrollListener(new IntegralRecordScrollListener(this));

        // Created once and reused across pages and refreshes.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            integralRecoedRV.setLayoutManager(layoutManager);
        }

        // A fresh header with the current points total is inflated on every call, but it only
        // reaches the screen when a new adapter is built below; on later pages the existing header
        // keeps its earlier total.
        View view = getLayoutInflater().inflate(R.layout.item_integral_header_view, null);
        TextView integralTV
                = (TextView) view.findViewById(R.id.integral_record_tv);
        integralTV.setText("" + entity.nowPoints);

        // Pages after the first append to the existing adapter. Page 1, or any page that arrives
        // before an adapter exists, builds a new adapter with the new header and drops the earlier
        // rows.
        if (pageIndex > 1 && adapter != null) {

            if (pageIndex > 1 && records != null && adapter != null) {
                adapter.addRecords(records);
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter = new IntegralRecordAdapter(records, this, view);
            integralRecoedRV.setAdapter(adapter);
        }

        // Fewer than 10 rows marks the last page: 7 rows gives true, 10 gives false, and a null
        // list also gives false.
        if (records != null && records.size() < 10) {
            lastPage = true;
        } else {
            lastPage = false;
        }

        // Clears the flag so the next load may begin.
        loading = false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting to 1 makes the following showRecords call rebuild the adapter and finish the
        // refresh.
        pageIndex = 1;
        initData();
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // A refresh is allowed only when no load is running, the list has a layout manager and
        // cannot scroll further up, its first item is fully visible, and that item's top is not
        // below the top padding.
        return !loading && layoutManager != null && !integralRecoedRV.canScrollVertically(-1)
                && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                && (integralRecoedRV.getChildAt(0).getTop() <= integralRecoedRV.getPaddingTop());
    }

    @Override
    public void showUsers(List<User> users, boolean isRefresh) {

    }

    @Override
    public void onUserInfoSaved(SaveUserInfoEntity entity) {

    }

    @Override
    public void onPicUploaded(PersonalUploadPicEntity entity) {

    }

    @Override
    public void onUserLoaded(UserEntity user) {

    }

    @Override
    public void onCodeChecked() {

    }

    @Override
    public void showErrorState() {

    }

    @Override
    public void onSignLoadFinished() {

    }

    @Override
    public void onSignSuccess() {

    }

    @Override
    public void onSignDatesLoaded(List<SignDateEntity> signDates) {

    }
}
