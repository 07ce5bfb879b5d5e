/*
 * Shows an advert as a fragment. newInstance stores the target url, the duration and the image
 * path. onViewCreated looks up views in the advert layout and calls initData, which loads the
 * image, wires the skip and detail buttons and starts a countdown that ticks once per second;
 * AdvertCountdownObserver receives its values on the main thread. Both buttons lead to jumpToMain,
 * which stops the countdown, starts MainActivity, optionally carrying the url as a push body, and
 * finishes the host activity; onDestroyView also stops the countdown.
 */
package com.beltatro.android_m.vp.splash;

import tracking.ClickTracker;

import com.bumptech.glide.Glide;

import rx.Subscription;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.umeng.bean.UMPushBean;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.commonlibrary.core.BaseFragment;

import java.util.concurrent.TimeUnit;

import splash.di.AdvertCountdownObserver;

import app.shop.ui.ActivityNavigator;

@SuppressLint("NonConstantResourceId")
public class AdvertFragment extends BaseFragment{


    public ImageView adImage;

    public TextView countdownText;
    public View skipView, detailButton;

    /**
     * It is live from startCountdown until it is unsubscribed, and interval never completes on its
     * own.
     */
    public Subscription countdownSubscription;

    public String url, imageUrl;
    public int duration;

    public static TextView getCountdownText(AdvertFragment fragment) {
        return fragment.countdownText;
    }

    private void unsubscribeCountdown() {
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
    }

    public synchronized void jumpToMain(boolean withPushBody) {
        unsubscribeCountdown();
        // When the fragment is detached this falls back to the application context, so
        // MainActivity can still be started.
        ActivityNavigator.startActivityWithIntent(getActivity() == null ? AppLike.getContext() : getActivity(), MainActivity.class, intent -> {
            if (withPushBody) {
                // The body is serialized with Gson into the PUSH_BODY extra, with after_open set
                // to go_url and url set to this fragment's url.
                UMPushBean.BodyBean pushBody = new UMPushBean.BodyBean();
                pushBody.after_open = "go_url";
                pushBody.url = url;
                intent.putExtra("PUSH_BODY", new Gson().toJson(pushBody));
            }
        });
        if (getActivity() != null && !getActivity().isDestroyed()) {
            getActivity().finish();
        }
    }

    public void startCountdown(int countdown) {
        // Any earlier countdown is stopped first, so two intervals never feed the observer at
        // once.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        // interval emits 0, 1, 2 and so on, starting at once, so a countdown of 5 yields 5, 4, 3,
        // 2, 1, 0, -1 and onward until it is unsubscribed.
        countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(aLong -> countdown - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdvertCountdownObserver(this));
    }

    public void initData() {
        skipView.setOnClickListener(view -> {
            ClickTracker.onClick(view);
            // The view is disabled so repeated taps cannot start MainActivity twice.
            view.setEnabled(false);
            jumpToMain(false);
        });
        detailButton.setOnClickListener(view -> {
            ClickTracker.onClick(view);
            view.setEnabled(false);
            // With an empty url the button stays disabled and nothing else happens.
            if (!TextUtils.isEmpty(url)) {
                jumpToMain(true);
            }
        });

        Glide.with(this).load("http://images.retail.example/images" + imageUrl).dontAnimate().into(adImage);

        skipView.setVisibility(View.VISIBLE);
        int countdown = duration;
        // A duration of zero or less, as from newInstance(url, 0, img), falls back to 5 seconds.
        if (countdown <= 0) {
            countdown = 5;
        }
        startCountdown(countdown);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_advert, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adImage = view.findViewById(R.id.ad_imgview);
        countdownText = view.findViewById(R.id.textview_advert);
        skipView = view.findViewById(R.id.linear_advert);
        detailButton = view.findViewById(R.id.startTextView);

        // initData needs all four views, so it runs only after the lookups.
        initData();
    }

    @Override
    public void onDestroyView() {
        unsubscribeCountdown();
        super.onDestroyView();
    }

    public static AdvertFragment newInstance(String url, int duration, String imageUrl) {
        AdvertFragment fragment = new AdvertFragment();
        fragment.url = url;
        fragment.duration = duration;
        fragment.imageUrl = imageUrl;
        return fragment;
    }
}
