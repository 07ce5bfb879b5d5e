/*
 * Image tile with a title inside a card, drawn with an optional rounded border. setContent sets
 * the title and loads the image URL with Glide and a placeholder. applyColors sets the title
 * background, card background and border color. dispatchDraw paints the border over the children
 * with the card's corner radius.
 */
package com.beltatro.android_m.weiget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

public class CouponsView extends BaseCardView {

	/**
	 * Created after the superclass constructor has run, so initView cannot use it. It stays
	 * transparent until applyColors sets a color.
	 */
	public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CouponsView(Context context) {
		this(context, null);
	}

	public void setContent(String titile, String imageUrl) {

		titleText.setText(titile);

		RequestBuilder request = Glide.with(getContext())
				.load(imageUrl).placeholder(2131623969);
		request.into(imageView);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after the children so the border sits on top of the image. The stroke is centered
		// on the view's edge, so only its inner half lies within the bounds.
		int radius = (int) getRadius();
		RectF rectF = new RectF(0, 0, getWidth(), getHeight());
		canvas.drawRoundRect(rectF, radius, radius, strokePaint);
	}

	/**
	 * No initializers here, so the values assigned by initView during the superclass constructor
	 * are kept.
	 */
	public TextView titleText;

	public ImageView imageView;

	public CouponsView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CouponsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The stroke width comes from a dimension resource, and transparent is the starting color,
		// so no border shows by default.
		strokePaint.setStrokeWidth(getResources().getDimensionPixelOffset(
				2131166992));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(Color.TRANSPARENT);
	}

	public void reset() {

	}

	@Override
	public int getLayoutRes() {
		return 2131492984;
	}

	@Override
	public void initView() {
		imageView = findViewById(2131296906);
		titleText = findViewById(2131298000);
	}

	/**
	 * The first resource becomes the title's background, the second the card fill and the third
	 * the border paint; invalidate is not called here.
	 */
	public void applyColors(@ColorRes int textBackgroundColor,
			@ColorRes int backgroundColor, @ColorRes int strokeColor) {
		titleText.setBackgroundResource(textBackgroundColor);
		strokePaint.setColor(getResources().getColor(strokeColor));
		setCardBackgroundColor(getResources().getColor(backgroundColor));
	}
}
