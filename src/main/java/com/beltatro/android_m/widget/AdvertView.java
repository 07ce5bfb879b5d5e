/*
 * Inflates an image and a countdown label, then runs a per-second countdown that writes the
 * remaining seconds into the label. On reaching zero, or on an error, it calls openHomeActivity,
 * which here only shows a toast. The single subscription field is shared by intervalRange and
 * onDetachedFromWindow. A new countdown therefore cancels the running one, and detaching cancels
 * whatever is running.
 */
package com.beltatro.android_m.widget;

import com.bumptech.glide.Glide;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;

import rx.functions.Func1;

import java.util.concurrent.TimeUnit;

import app.shop.ui.ToastUtils;

public class AdvertView extends FrameLayout{

    public ImageView ivAdvert;
    public TextView tvAdvert;

    public Subscription subscribe;

    public AdvertView(@NonNull Context context) {
        this(context,null);
    }

    public AdvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout must be inflated before initView looks up its children, or findViewById would
     * return null.
     */
    private void init() {
        inflate(getContext(), R.layout.view_advert, this);
        initView();
    }

    private void initView() {
        ivAdvert = (ImageView) findViewById(R.id.iv_advert);
        tvAdvert = (TextView) findViewById(R.id.tv_advert);
    }

    private void openHomeActivity() {
        ToastUtils.showToast("打开主页");
    }

    private void show() {
        Glide.with(getContext())
                .load("http://qqpublic.qpic.cn/qq_public/0/0-2331473185-615F1A9845176747C34E334553524C10/0")
                .into(ivAdvert);
        intervalRange(5);

    }

    /**
     * Trace for time 5: interval emits 0 at once, then 1, 2, 3, 4 and 5 a second apart, and the
     * map turns these into 5, 4, 3, 2, 1 and 0. The label shows 5 down to 1, and after about five
     * seconds the value 0 cancels the subscription and calls openHomeActivity once.
     */
    public void intervalRange(int time) {
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }

        // counts down from time to 0, one step per second
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Func1<Long,Long>(){
                    @Override
                    public Long call(Long aLong) {
                        return time-aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        openHomeActivity();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Unsubscribing here stops the otherwise endless interval, so no negative
                        // value arrives; the else-if would ignore one anyway.
                        if (aLong == 0) {
                            subscribe.unsubscribe();
                            openHomeActivity();
                        } else if (aLong > 0) {
                            tvAdvert.setText(String.valueOf(aLong));
                        }
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        // The countdown stops with the view, so it never opens home after the view is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

}
