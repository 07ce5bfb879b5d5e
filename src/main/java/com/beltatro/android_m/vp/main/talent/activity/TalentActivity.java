/*
 * Hosts a talent list fragment with two tab labels and a back button, and sends a user who is not
 * logged in to the login screen. initViews loads the fragment into R.id.talent_list, hands it the
 * content view, and routes both tab clicks to that fragment. highlightFirstTab and
 * highlightSecondTab swap the selected and normal looks of the two tabs. These highlight methods
 * read firstTabView and secondTabView, so they may only be called after initViews has set those
 * fields.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import app.di2.AppComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.talent.listener.TalentBackClickListener;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.lrd.LRDActivity;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

public class TalentActivity extends TitleBaseActivity {


    public TextView firstTabView;
    public TextView secondTabView;

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        // Its layout must contain activity_content, talent_list, tv_following, tv_latest and the
        // back image looked up by number below.
        return R.layout.talent_activity_layout;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initData() {
        // Hides the title bar, while initViews still sets its divider and title text.
        getTitleHeaderBar().setVisibility(View.GONE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().enableShowDivider(true);
        setHeaderTitle(ResourceUtils.getString2(R.string.talent));

        // With no current user, the login screen is opened with TYPE_LOGIN and finish() is
        // requested. The rest of this method still runs after finish(), so the fragment and tabs
        // are set up either way.
        if (UserSession.getCurrentUser() == null) {
            ActivityNavigator.openLrdActivity(this, LRDActivity.TYPE_LOGIN);
            this.finish();
        }

        View contentView = findViewById(R.id.activity_content);
        // The fragment is built with argument 0 and put into the talent_list container before it
        // is given the tab views.
        TalentListFragment talentListFragment = TalentListFragment.newInstance(0);
        loadRootFragment(R.id.talent_list, talentListFragment);
        // The fragment receives the same content view in which the tab labels are found.
        talentListFragment.bindTabViews(contentView);
        this.firstTabView = (TextView) contentView.findViewById(R.id.tv_following);
        this.secondTabView = (TextView) contentView.findViewById(R.id.tv_latest);
        ImageView backBtn = (ImageView) contentView.findViewById(2131297856);
        backBtn.setOnClickListener(new TalentBackClickListener(this));

        // Both tab labels share one listener, the fragment itself, which must implement
        // View.OnClickListener.
        this.secondTabView.setOnClickListener(talentListFragment);
        this.firstTabView.setOnClickListener(talentListFragment);
        // On start, the second tab (tv_latest) is shown as selected.
        highlightSecondTab();
    }

    /**
     * Turns the first tab white on the select background, and resets the second tab to the normal
     * background with 333333 text. highlightSecondTab is the exact mirror of this.
     */
    public void highlightFirstTab() {
        this.firstTabView.setTextColor(getResources().getColor(R.color.white));
        this.firstTabView.setBackgroundResource(R.drawable.talent_tab_button_select);
        this.secondTabView.setBackgroundResource(R.drawable.talent_tab_button_normal);
        this.secondTabView.setTextColor(getResources().getColor(R.color.color_333333));
    }

    public void highlightSecondTab() {
        this.secondTabView.setTextColor(getResources().getColor(R.color.white));
        this.secondTabView.setBackgroundResource(R.drawable.talent_tab_button_select);
        this.firstTabView.setBackgroundResource(R.drawable.talent_tab_button_normal);
        this.firstTabView.setTextColor(getResources().getColor(R.color.color_333333));
    }
}
