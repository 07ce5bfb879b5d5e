/*
 * Shows the user's sign-in history as a vertical list loaded in pages. initData requests the page
 * stored in page, which is 0 at first. showRecords receives each result and either installs a new
 * SignRecordAdapter or appends to the current one. A SignRecordScrollListener added on the first
 * result reaches loading, page, hasMore and the presenter through the static accessors, so those
 * fields are the state shared with it.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import app.di.user.IntegralPresenter;
import app.di.user.UserComponent;
import app.di.user.UserModule;

import mvp.BasePresenter2;

import app.di2.AppComponent;

import integral.SignRecordScrollListener;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.SignRecordEntry;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.vp.user.UserContract;

import java.util.List;

public class SignRecordActivity extends TitleBaseActivity<IntegralPresenter> implements UserContract.UserView {


    @BindView(R.id.id_recyclerview)
    public RecyclerView recordRecycleView;

    /**
     * True while a page request is in flight; set through setLoading and cleared at the end of
     * every showRecords call.
     */
    public boolean loading = false;
    /**
     * Index of the page last requested, starting at 0.
     */
    public int page = 0;
    /**
     * Changed only when a non-empty page arrives.
     */
    public boolean hasMore = false;
    public SignRecordAdapter adapter = null;
    /**
     * Null until the first showRecords, so the layout manager and scroll listener are added only
     * once.
     */
    private LinearLayoutManager recordLayoutManager = null;

    // Accessors used by the scroll listener
    public static boolean isLoading(SignRecordActivity activity) {
        return activity.loading;
    }

    public static boolean getHasMore(SignRecordActivity activity) {
        return activity.hasMore;
    }

    public static int nextPage(SignRecordActivity activity) {
        // Pre-increments before returning, so from page 0 it stores and returns 1.
        return ++activity.page;
    }

    public static BasePresenter2 presenterOf(SignRecordActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
    public static boolean setLoading(SignRecordActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_record_activity;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initData() {
        mPresenter.loadSignRecords(page);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle(getResources().getString(R.string.jilu));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        UserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().injectSignRecord(this);
    }


    @Override
    public void onSignDatesLoaded(List<SignDateEntity> result) {

    }

    @Override
    public void onPhoneBound() {

    }

    @Override
    public void stopLoadMore() {

    }

    @Override
    public void onCodeChecked() {

    }

    @Override
    public void onSignLoadFinished() {

    }

    @Override
    public void showErrorState() {

    }

    @Override
    public void onSignSuccess() {

    }

    @Override
    public void onUserLoaded(UserEntity entity) {

    }


    @Override
    public void onUserInfoSaved(SaveUserInfoEntity entity) {

    }

    @Override
    public void onPicUploaded(PersonalUploadPicEntity entity) {

    }

    @Override
    public void showUsers(List<User> result, boolean hasMore) {

    }

    /**
     * The first call installs a vertical layout manager and adds a scroll listener bound to it.
     */
    public void showRecords(int page, SignRecordEntry signRecordEntry) {
        if (recordLayoutManager == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recordRecycleView.setLayoutManager(layoutManager);

            recordRecycleView.addOnScrollListener(new SignRecordScrollListener(SignRecordActivity.this,layoutManager));
            recordLayoutManager = layoutManager;
        }

        List<SignRecordEntry.SignRecordItem> signRecordItems = signRecordEntry.list;
        // An empty or null list changes neither the adapter nor hasMore.
        if (signRecordItems != null && signRecordItems.size() > 0) {
            // Page 0, or no adapter yet, starts a fresh adapter; a later page appends and
            // refreshes the whole list.
            if (page == 0 || adapter == null) {
                adapter = new SignRecordAdapter(signRecordEntry.list,this);
                recordRecycleView.setAdapter(adapter);
            } else {
                if (page > 0) {
                    adapter.addItems(signRecordEntry.list);
                    adapter.notifyDataSetChanged();
                }
            }
            // hasMore is true when this page returned fewer than 100 items and false at 100 or
            // more; for example, 20 items give true.
            hasMore = (signRecordEntry.list.size() >= 100 ? false : true);
        }
        // Cleared on every call, empty pages included.
        loading = false;
    }

}
