/*
 * Runs a full-screen advert before the main screen. initData loads the ad image and takes the
 * countdown from the intent, then a Timer runs an AdvertTimerTask every second; the handler, the
 * flags and the static accessors expose this activity's state to those helpers. Tapping the image
 * sets adClicked and opens jumpForward in a web fragment inside ad_fram, while the skip row and
 * the back key go through skipToMain. The finished flag, guarded by this activity's monitor, lets
 * MainActivity start at most once and never after onDestroy.
 */
package com.beltatro.android_m.vp.splash;

import splash.di.AdvertHandler;
import splash.di.AdvertTimerTask;

import app.di2.AppComponent;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.vp.main.MainActivity;
import com.beltatro.android_m.vp.main.SMWebViewFragment;

import java.util.Timer;
import java.util.TimerTask;

import app.shop.ui.ActivityNavigator;

public class AdvertActivity extends TitleBaseActivity {
    @BindView(R.id.ad_imgview)
    public ImageView adImgview;
    @BindView(R.id.textview_advert)
    public TextView textview_advert;
    @BindView(R.id.ad_fram)
    public FrameLayout adFrag;//广告显示
    @BindView(R.id.linear_advert)
    public LinearLayout linear_advert;
    /**
     * Seconds left; initData replaces it with the advertisingTime extra, which defaults to 5 when
     * absent.
     */
    public int countdown = 5;// 倒计时
    public boolean adClicked = false;// 判断广告是否被点击
    public Timer timer = new Timer();// 开启一个定时器，用来播放广告时间
    public TimerTask timerTask;
    @SuppressLint("HandlerLeak")
    public Handler handler = new AdvertHandler(this);
    public String jumpForward;//广告跳转地址

    /**
     * Set by skipToMain, so MainActivity is started at most once, and by onDestroy, so a destroyed
     * screen starts nothing.
     */
    public boolean finished = false;

    /**
     * It is synchronized so a timer thread and the UI thread cannot both pass the finished check.
     * The timer is cancelled first so that no further tick is scheduled.
     */
    public synchronized void skipToMain(){
        if(finished){
            return;
        }
        finished = true;
        timer.cancel();
        ActivityNavigator.startActivity(this, MainActivity.class);
        finish();
    }

    public static int getAdvertisingTime(AdvertActivity ad) {
        return ad.countdown;
    }

    // 返回当前剩余秒数，随后减一
    public static int decrementCountdown(AdvertActivity ad) {
        // Post-decrement: with countdown 5 this returns 5 and leaves 4.
        return ad.countdown--;
    }

    public static boolean isAdClicked(AdvertActivity ad) {
        return ad.adClicked;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    public int getTitleBarStyle() {
        return 1;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleHeaderBar().setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        linear_advert.setVisibility(View.VISIBLE);
        Intent intent = this.getIntent();
        // 获取传递过来图片的URl
        String imgjumpForwardStr = intent.getStringExtra("jumpForward");
        String imgAddrStr = intent.getStringExtra("imageUrl");
        // 设置广告的停留时间
        countdown = intent.getIntExtra("advertisingTime", 5);
        jumpForward = imgjumpForwardStr;
        // The imageUrl extra is appended to a fixed host prefix with nothing inserted between
        // them.
        Glide.with(this).load("http://adimages.retail.example/images" + imgAddrStr)
                .into(adImgview);
        // The task is only created here; onCreate schedules it.
        timerTask = new AdvertTimerTask(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first tick comes after one second, then one every second. timerTask must already be
        // set by initData, since Timer.schedule rejects a null task.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void onDestroy() {
        // Once destroyed, no later tick or queued message may start MainActivity.
        synchronized (this) {
            finished = true;
        }
        timer.cancel();
        // A null token removes every pending callback and message, so a queued message cannot act
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // skipToMain finishes this activity, and super.onKeyDown still handles the key
            // afterwards.
            skipToMain();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.ad_imgview,R.id.linear_advert})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ad_imgview:
                // The web page takes the image's place; code elsewhere can read adClicked through
                // isAdClicked.
                adClicked = true;
                adImgview.setVisibility(View.GONE);
                textview_advert.setVisibility(View.GONE);
                adFrag.setVisibility(View.VISIBLE);
                loadRootFragment(R.id.ad_fram, SMWebViewFragment.newInstance(jumpForward, null));
                break;
            case R.id.linear_advert:
                skipToMain();
                break;
            default:
                break;
        }
    }

}
