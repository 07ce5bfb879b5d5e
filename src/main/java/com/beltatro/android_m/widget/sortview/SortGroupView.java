/*
 * Hosts a horizontal row of four SortView tabs and a filter button, inflated from a layout, and
 * tracks which tab holds the active sort. A tap goes through onClick, which resets the previously
 * active tab, flips or starts the arrow on the tapped one, records its index 0 to 3 in
 * currentPosition and reports the index and direction to the OnSelectedListener. The filter button
 * reports 5 instead. setlectItem sets the same selection state from code and can skip the
 * callback. mSvSelected is the active-tab record that onClick, recovery and setlectItem all read
 * and write.
 */
package com.beltatro.android_m.widget.sortview;

import tracking.ClickTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class SortGroupView extends LinearLayout implements View.OnClickListener {

    /**
     * Tabs are bound in initView by layout id, and onClick maps them to positions 0 to 3 in this
     * order.
     */
    public SortView mSortView1;
    public SortView mSortView2;
    public SortView mSortView3;
    public SortView mSortView4;
    public TextView filterBtn;

    /**
     * Tab currently holding the active sort, or null; onClick compares the tapped view against it
     * to tell a repeat tap from a switch.
     */
    public SortView mSvSelected;
    /**
     * Index 0 to 3 of the last tapped tab; only onClick writes it, and setlectItem leaves it
     * unchanged.
     */
    public int currentPosition;

    public SortGroupView(Context context) {
        this(context, null);
    }

    public SortGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflates into this view itself, so the findViewById calls below resolve children of the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.item_view_sort_group, this);

        mSortView1 = (SortView) findViewById(R.id.item_sort_bottom);
        mSortView2 = (SortView) findViewById(R.id.item_sort_brand);
        mSortView3 = (SortView) findViewById(R.id.item_sort_hot);
        mSortView4 = (SortView) findViewById(R.id.item_sort_price);
        filterBtn = (TextView) findViewById(R.id.tv_filter_btn);
        mSortView1.setOnClickListener(this);
        mSortView2.setOnClickListener(this);
        mSortView3.setOnClickListener(this);
        mSortView4.setOnClickListener(this);
        filterBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        // The filter button is not a SortView, so it has to return before the cast below; it
        // always reports position 5 with false.
        if (view.getId() == R.id.tv_filter_btn) {
            if (listener != null) {
                listener.onSelected(5, false);
            }
            return;
        }

        SortView svCur = (SortView) view;
        // On a switch from another tab, svCur gets isSelected and isUp set to true here, so
        // setArrowDirection below flips isUp to false before it is reported.
        if (mSvSelected != null) {
            // Clears the view's selected state first; the switch below sets it again on the tapped
            // tab, so a repeat tap also ends selected.
            mSvSelected.setSelected(false);
            if (mSvSelected != svCur) {
                mSvSelected.isSelected = false;
                mSvSelected.recoverStytle();
                svCur.isSelected = true;
                svCur.isUp = true;
            }
        }

        svCur.setArrowDirection();
        switch (view.getId()) {
            case R.id.item_sort_bottom:
                mSortView1.setSelected(true);
                currentPosition = 0;
                break;
            case R.id.item_sort_brand:
                mSortView2.setSelected(true);
                currentPosition = 1;
                break;
            case R.id.item_sort_hot:
                mSortView3.setSelected(true);
                currentPosition = 2;
                break;
            case R.id.item_sort_price:
                mSortView4.setSelected(true);
                currentPosition = 3;
                break;

            default:
                break;
        }
        // Reports the direction after setArrowDirection has updated isUp.
        if (listener != null) {
            listener.onSelected(currentPosition, svCur.isUp);
        }
        // Stored last so the next tap is compared against this tab.
        mSvSelected = svCur;
    }

    /**
     * Clears the active tab's selection and arrow highlight but keeps mSvSelected, so a later tap
     * on that tab takes the unselected branch of setArrowDirection and starts ascending.
     */
    public void recovery(){
        if(mSvSelected != null){
            mSvSelected.setSelected(false);
            mSvSelected.isSelected = false;
            mSvSelected.unSelectedStyle();
        }
    }

    /**
     * Same as the four-argument form with the listener notified.
     */
    public void setlectItem(int position, boolean isSelected, boolean isAsc) {
        setlectItem(position, isSelected, isAsc, true);
    }
    /**
     * 设置选中的项
     *
     * @param position
     * @param isSelected 是否被选中
     * @param isAsc     是选中的项目内容是否是正序或倒序,true 代表排序为正序(升序)
     * @param isNotify  是否通知监听器
     */
    public void setlectItem(int position, boolean isSelected, boolean isAsc,boolean isNotify) {
        // Stays null for a position outside 0 to 3 or when deselecting, so no arrow is drawn,
        // though the listener is still called with the given position. Deselecting any position
        // clears mSvSelected, even if another tab was active.
        SortView currentSetView = null;
        switch (position) {
            case 0:
                mSortView1.setSelected(isSelected);
                currentSetView = mSortView1;
                currentSetView.isSelected = isSelected;
                if (isSelected) {
                    mSvSelected = currentSetView;
                } else {
                    mSvSelected = null;
                    currentSetView = null;
                }
                break;
            case 1:
                mSortView2.setSelected(isSelected);
                currentSetView = mSortView2;
                currentSetView.isSelected = isSelected;
                if (isSelected) {
                    mSvSelected = currentSetView;
                } else {
                    mSvSelected = null;
                    currentSetView = null;
                }
                break;
            case 2:
                mSortView3.setSelected(isSelected);
                currentSetView = mSortView3;
                currentSetView.isSelected = isSelected;
                if (isSelected) {
                    mSvSelected = currentSetView;
                } else {
                    mSvSelected = null;
                    currentSetView = null;
                }
                break;
            case 3:
                mSortView4.setSelected(isSelected);
                currentSetView = mSortView4;
                currentSetView.isSelected = isSelected;
                if (isSelected) {
                    mSvSelected = currentSetView;
                } else {
                    mSvSelected = null;
                    currentSetView = null;
                }
                break;

            default:
                break;
        }
        if (currentSetView != null) {
            // Stores isAsc as isUp, so a later tap on this tab flips from the given direction.
            currentSetView.setDirection(isAsc);
            currentSetView.isUp = isAsc;
        }

        if (listener != null && isNotify) {
            listener.onSelected(position, isAsc);
        }
    }

    /**
     * May be null; every callback site checks it before calling.
     */
    public OnSelectedListener listener;

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * point : 0 1 2 3, 5 为筛选按钮
     * upOrDown : true 升序，false 降序
     */
    public interface OnSelectedListener {
        void onSelected(int point, boolean upOrDown);

    }

}
