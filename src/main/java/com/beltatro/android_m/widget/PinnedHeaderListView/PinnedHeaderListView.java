/*
 * A ListView that draws a floating group header over the top of its list padding. setAdapter, the
 * scroll callbacks and updatePinnedHeader all call createPinnedHeader, which asks the adapter for
 * a position's header view, measures and lays it out, and stores it; dispatchDraw then paints it
 * shifted by mTranslateY. onScroll compares the group id (getSid) of the first two visible items
 * so the header slides upward as the next group reaches the top. dispatchDraw also records the
 * drawn header's bottom and right edges, which dispatchTouchEvent uses to send header taps to one
 * of the listener's three callbacks.
 */
package com.beltatro.android_m.widget.PinnedHeaderListView;

import app.home.list.TalentAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.beltatro.android_m.entity.TalentListData;

public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * Last position passed to createPinnedHeader other than -1. It is set even when no adapter is
	 * attached and is the value given to the listener on header taps.
	 */
	public int mPosition = -1;
	/**
	 * Vertical shift of the header, zero or negative, set in onScroll so the header is pushed up
	 * by the incoming group.
	 */
	public int mTranslateY;
	public View currentPinnedHeader;
	/**
	 * Group id of the first visible item at the previous onScroll, used to notice a change of
	 * group.
	 */
	public int lastGroupName;
	public boolean isPinnedHeaderShown;
	public TalentAdapter mAdapter;
	// 标志请求一个固定的标题。
	public boolean isCreateHeader = true;

	public Context context;
	/**
	 * Written in dispatchDraw: the header's visible bottom edge (height plus shift) and its right
	 * edge. Touches above height count as header taps.
	 */
	public int height = 0;
	public int left = 0;

	public OnFloatTitleClickListener mListener;

	public PinnedHeaderListView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	private void initView() {
		isPinnedHeaderShown = false;
	}

	synchronized public void createPinnedHeader(int position) {
		// 找到要固定的头
		if (-1 == position) {
			return;
		}
		mPosition = position;
		if (mAdapter == null) {
			return;
		}
		View targetHeader = mAdapter.getHeaderView(position, PinnedHeaderListView.this);

		// 测量大小
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) targetHeader.getLayoutParams();
		if (lp == null) {
			lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		// The layout-param height is split into mode and size. UNSPECIFIED becomes EXACTLY, and
		// the size is capped at the list's inner height.
		int heightMode = MeasureSpec.getMode(lp.height);
		int heightSize = MeasureSpec.getSize(lp.height);
		if (heightMode == MeasureSpec.UNSPECIFIED) {
			heightMode = MeasureSpec.EXACTLY;
		}
		final int maxHeight = getHeight() - getListPaddingTop() - getListPaddingBottom();
		if (heightSize > maxHeight) {
			heightSize = maxHeight;
		}
		// The header always spans the list width minus horizontal padding. For example, 1080 wide
		// with 16 padding on each side gives 1048.
		final int widthSize = getWidth() - getListPaddingLeft() - getListPaddingRight();
		final int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
		final int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
		targetHeader.measure(widthSpec, heightSpec);

		// 布局头视图
		final int w = targetHeader.getMeasuredWidth();
		final int h = targetHeader.getMeasuredHeight();
		// The header is laid out at the origin because dispatchDraw moves the canvas to the
		// padding corner.
		targetHeader.layout(0, 0, w, h);
		currentPinnedHeader = targetHeader;
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View pinnedHeader = currentPinnedHeader;
		if (pinnedHeader != null) {
			// 头视图绘制在列表的内边距之内
			int l = getListPaddingLeft();
			int t = getListPaddingTop();
			canvas.save();
			// The clip keeps the unshifted bounds, so a negative shift cuts off the top. For
			// example, a header 100 tall with mTranslateY -40 shows its lower 60 px, and height
			// becomes 60.
			canvas.clipRect(l, t, l + pinnedHeader.getWidth(), t + pinnedHeader.getHeight());
			canvas.translate(l, t + mTranslateY);
			height = pinnedHeader.getHeight() + mTranslateY;
			left = l + pinnedHeader.getWidth();
			drawChild(canvas, pinnedHeader, getDrawingTime());
			canvas.restore();
			isPinnedHeaderShown = true;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mAdapter == null)
			return;

		TalentListData cur = (TalentListData) mAdapter.getItem(firstVisibleItem);
		TalentListData next = (TalentListData) mAdapter.getItem(firstVisibleItem + 1);

		// At a group boundary, the offset comes from the bottom of the first child. With a 100 px
		// header and a child bottom at 70, mTranslateY is -30; a bottom above 100 gives 0.
		if (cur.getSid() != next.getSid()) {
			if (currentPinnedHeader == null) {
				return;
			}
			View toucedChild = view.getChildAt(0);
			if (toucedChild != null) {
				int touchedHeight = toucedChild.getMeasuredHeight() + toucedChild.getTop();
				if (touchedHeight <= currentPinnedHeader.getMeasuredHeight()) {
					mTranslateY = -(currentPinnedHeader.getMeasuredHeight() - touchedHeight);
				} else {
					mTranslateY = 0;
				}
				if (-1 != firstVisibleItem) {
					createPinnedHeader(firstVisibleItem);
					postInvalidate(0, 0, toucedChild.getMeasuredWidth(), toucedChild.getMeasuredHeight());
				}
			}
		} else if ((currentPinnedHeader != null) && isPinnedHeaderShown) {
			if (cur.getSid() != lastGroupName) {
				createPinnedHeader(firstVisibleItem);
			}
			mTranslateY = 0;
		}
		lastGroupName = cur.getSid();

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// When scrolling stops, the header is rebuilt for the first visible position and its area
		// is redrawn.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			final int firstViewItem = view.getFirstVisiblePosition();
			createPinnedHeader(firstViewItem);
			invalidate(0, 0, currentPinnedHeader.getMeasuredWidth(), currentPinnedHeader.getMeasuredHeight());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		float y = event.getY();
		float x = event.getX();
		// A touch-down above the header bottom picks a callback by its distance left of the
		// header's right edge. The event still goes on to the list.
		if ((event.getAction() == MotionEvent.ACTION_DOWN) && (y < getClickHeight())) {
			if (x < left - 210) {

				mListener.ClickLeft(mPosition);
			} else if (x > left - 150) {
				mListener.ClickRight(mPosition);
			} else {
				mListener.ClickChat(mPosition);
			}
		}
		return super.dispatchTouchEvent(event);

	}

	public View getCurrentPinnedHeader() {
		return currentPinnedHeader;
	}

	public void setCurrentPinnedHeader(View currentPinnedHeader) {
		this.currentPinnedHeader = currentPinnedHeader;
	}

	public int getClickHeight() {
		return height;
	}

	/**
	 * 需要创建固定标题
	 * 
	 * @param b
	 *            为 true 时创建头
	 */
	public void isNeedCreateHeader(boolean b) {
		isCreateHeader = b;
	}

	public interface OnFloatTitleClickListener {
		void ClickLeft(int position);

		void ClickRight(int position);

		void ClickChat(int position);

	}

	/**
	 * 设置浮动标题的点击侦听器
	 * 
	 * @param clickListener
	 *            侦听器
	 */
	public void setOnFloatTitleClickListener(OnFloatTitleClickListener clickListener) {
		mListener = clickListener;
	}

	/**
	 * 按第一个可见位置更新固定标题
	 */
	public void updatePinnedHeader(int groupName) {
		// Rebuilds the header for the first visible position and requests a redraw from any
		// thread.
		createPinnedHeader(getFirstVisiblePosition());
		postInvalidate();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		mAdapter = (TalentAdapter) adapter;
		// A header is built only for a non-empty adapter when isCreateHeader is set.
		// isPinnedHeaderShown is set to true in every case.
		if (mAdapter != null && mAdapter.getCount() != 0) {
			if (isCreateHeader) {
				createPinnedHeader(getFirstVisiblePosition());
				postInvalidate();
			}
		}
		isPinnedHeaderShown = true;
	}

}
