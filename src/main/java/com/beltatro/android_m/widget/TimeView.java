/*
 * Text that counts down as minutes and seconds: setTime resets the count and posts a runnable that
 * subtracts one each second and reposts itself until it reaches zero, and detaching removes it.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 倒计时文本：显示剩余的 分:秒，每秒减一，到 0 停止
 */
public class TimeView extends AppCompatTextView {

    public int leftSeconds;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (leftSeconds > 0) {
                leftSeconds--;
                showTime();
                postDelayed(this, 1000);
            }
        }
    };

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int seconds) {
        // Removing the pending tick first stops repeated setTime calls from running two countdowns
        // at once.
        removeCallbacks(tick);
        leftSeconds = Math.max(seconds, 0);
        showTime();
        postDelayed(tick, 1000);
    }

    private void showTime() {
        // For example, 125 seconds shows "02:05"; minutes are not capped, so 6000 shows "100:00".
        setText(String.format(Locale.CHINA, "%02d:%02d", leftSeconds / 60, leftSeconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tick is not posted again on reattach, so the countdown resumes only after another
        // setTime.
        removeCallbacks(tick);
    }
}
