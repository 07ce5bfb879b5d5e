/*
 * Hosts the search page. It reads the launch extras (a parcelable mall, a category sid, a keyword,
 * a talent value, and a promotion sid and name) and logs any push payload content. It then loads
 * one SearchFragment as root, configured from the first extra present in a fixed priority order.
 * The activity registers itself with the default EventBus while building views and unregisters in
 * onDestroy, so the two calls bracket its lifetime.
 */
package com.beltatro.android_m.vp.search;

import org.greenrobot.eventbus.EventBus;

import app.di2.AppComponent;

import event.MessageEvent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.Mall;

import push.PushManager;
import push.PushPayload;

import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends TitleBaseActivity {

    public static final String TAG = "SearchActivity";

    public Mall mall;

    public String categorySid;

    public String keyword;
    public String talent;
    public String promotionActivitySid;// 促销sid
    public String promotionActivityName;

    @Override
    public void initIntentParams(Intent intent) {
        mall = intent.getParcelableExtra("mall");
        categorySid = intent.getStringExtra("categorySid");
        keyword = intent.getStringExtra("keyword");
        promotionActivitySid = intent.getStringExtra("promotionActivitySid");
        promotionActivityName = intent.getStringExtra("promotionActivityName");

        // The parsed payload is checked for null, and only non-empty content is written to the log
        // under TAG.
        PushPayload payload = PushManager.getInstance().parseIntent(intent);
        if (payload != null) {
            String extra = payload.getContent();
            if (!android.text.TextUtils.isEmpty(extra)) {
                Log.i(TAG, extra);
            }
        }
        talent=intent.getStringExtra("talent");
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. Keep both calls together so a registration is
        // always undone.
        EventBus.getDefault().register(this);
        getTitleHeaderBar().setVisibility(View.GONE);
        // Priority is mall, then categorySid, talent, keyword and promotion sid. For example, an
        // intent carrying both talent and keyword opens a talent search and the keyword is never
        // passed on. Strings count as absent when null or empty, while mall is tested only for
        // null.
        if (mall != null) {
            loadRootFragment(SearchFragment.newInstanceWithMall(mall));
        } else if (!TextUtils.isEmpty(categorySid)) {
            loadRootFragment(SearchFragment.newInstanceWithExtra("categorySid", categorySid));
        } else if (!TextUtils.isEmpty(talent)) {
            loadRootFragment(SearchFragment.newInstanceWithExtra("talent",talent));
        } else if (!TextUtils.isEmpty(keyword)) {
            loadRootFragment(SearchFragment.newInstanceWithExtra("keyword", keyword));
        } else if (!android.text.TextUtils.isEmpty(promotionActivitySid)) {
            SearchFragment searchFragment = SearchFragment.newInstanceWithExtra("promotionActivitySid", promotionActivitySid);
            // The promotion name goes through a setter rather than the arguments bundle, so it
            // must be set on the instance before loading; SearchFragment reads it in initViews for
            // the hint.
            searchFragment.setPromotionName(promotionActivityName);
            loadRootFragment(searchFragment);
        } else {
            loadRootFragment(SearchFragment.newInstance());
        }
        setTrackScreen(false);
    }

    @Override
    public void onBackPressedSupport() {

        // When launched with a categorySid, back finishes the activity before the default back
        // handling runs.
        if(!TextUtils.isEmpty(categorySid)){
            finish();
        }
        super.onBackPressedSupport();

    }

    /**
     * EventBus事件的订阅
     */
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
