/*
 * Span that draws its text in a given color resource with no underline or shadow. On click it
 * reports the view to ClickTracker and then passes its stored position to the callback.
 */
package app.shop.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import tracking.ClickTracker;

/**
 * 当文字有多个颜色区别且不同颜色点击行为也不同时需要每一段文字都生成独立的实例
 */

public class ClickableColorSpan extends ClickableSpan implements View.OnClickListener {
    public final Context context;
    public final ClickCallback listener;
    public int colorRes;
    public int position;

    public ClickableColorSpan(Context context, ClickCallback listener, int colorRes, int position) {
        this.context = context;
        this.listener = listener;
        this.colorRes = colorRes;
        this.position = position;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The color resource is looked up again on every redraw, so a new colorRes value takes
        // effect at the next draw.
        ds.setColor(context.getResources().getColor(colorRes));
        ds.setUnderlineText(false);//不需要下划线
        ds.clearShadowLayer();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // With a null listener the click is still tracked.
        if (listener != null) {
            listener.onClick(position);
        }
    }
}
