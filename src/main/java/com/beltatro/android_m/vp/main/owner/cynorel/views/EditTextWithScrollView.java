/*
 * An EditText that keeps vertical drags for itself while its text can still scroll and hands them
 * to the parent at the top or bottom. onMeasure works out scrollRange and whether scrolling is
 * possible, onTouchEvent asks the parent not to intercept while scrolling is possible, and
 * onScrollChanged marks reaching an edge. dispatchTouchEvent then turns the rest of that gesture
 * into a cancel, and a new ACTION_DOWN clears the mark.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class EditTextWithScrollView extends AppCompatEditText {

  public int scrollRange;
  public boolean scrollable;
  public boolean atScrollEdge = false;

  public EditTextWithScrollView(Context context) {
    super(context);
    init();
  }

  public EditTextWithScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
  }

  // 计算文本内容是否可在控件内滚动
  private boolean computeScrollable() {
    int scrollY = getScrollY();
    Layout layout = getLayout();
    int padding = getCompoundPaddingTop() + getCompoundPaddingBottom();
    int height = getMeasuredHeight();
    int layoutHeight = layout.getHeight();
    // Distance the text can scroll: with layout height 500, measured height 300 and padding 40,
    // the visible area is 260 and scrollRange is 240; shorter text gives a negative range.
    scrollRange = layoutHeight - (height - padding);
    if (scrollRange == 0) {
      return false;
    }
    // With scrollRange 240 and scrollY 0, 0 < 239 holds, so it is scrollable; with a negative
    // range and scrollY 0, both tests fail.
    return scrollY > 0 || scrollY < scrollRange - 1;
  }

  // 在 ACTION_DOWN 时重置标识位，在需要不拦截时设置 ACTION 为 ACTION_CANCEL
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The reset comes before the check below so a new gesture is never cancelled on its first
    // event.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      atScrollEdge = false;
    }
    if (atScrollEdge) {
      // Rewrites the action in place, so the superclass sees the rest of the gesture as a cancel
      // and stops handling it.
      event.setAction(MotionEvent.ACTION_CANCEL);
    }
    return super.dispatchTouchEvent(event);
  }

  // 在尺寸变化之后计算是否能够滚动
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    scrollable = computeScrollable();
  }

  // 滚动到顶部或底部时允许父控件拦截事件
  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Exact match only: t must equal scrollRange or 0 for the parent to get the gesture back.
    if (t == scrollRange || t == 0) {
      getParent().requestDisallowInterceptTouchEvent(false);
      atScrollEdge = true;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean result = super.onTouchEvent(event);
    // 根据是否有滚动调整该 EditText 是否拦截事件
    if (scrollable) {
      if (!atScrollEdge) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
    } else {
      getParent().requestDisallowInterceptTouchEvent(false);
    }
    return result;
  }
}
