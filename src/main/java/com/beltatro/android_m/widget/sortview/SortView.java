/*
 * Builds one sortable tab: a title with an up and a down arrow image, where a red drawable on one
 * arrow shows the current direction. Styleable attributes choose whether the arrows are shown and
 * what the title says. isSelected and isUp are public state that the group view writes directly
 * and that setArrowDirection reads to decide whether a tap flips the direction or starts at up.
 */
package com.beltatro.android_m.widget.sortview;

import click.ClickListenerWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

public class SortView extends RelativeLayout{
    public ImageView icon_up;                  //向上图片
    public ImageView icon_down;                //向下图片
    public LinearLayout icon_linear;           //线性布局
    public TextView mTitle;                    //标题
    public boolean isShowIcon;
    public Context mContext;
    public String title;

    public boolean isSelected = false;
    /**
     * True means ascending; setArrowDirection draws from it, while setDirection takes the
     * direction as an argument.
     */
    public boolean isUp = false;

    public SortView(Context context) {
        this(context, null);
        // mContext is assigned only in this one-argument constructor; the other two leave it null.
        mContext = context;
    }

    public SortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SortView);
        // Attributes are read by index within the SortView styleable, before initView, which uses
        // both values; the arrows show by default when the attribute is unset.
        isShowIcon = array.getBoolean(0, true);
        title = array.getString(1);
        initView(context);
        array.recycle();                         //回收资源
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_view_sort, this);
        icon_linear = (LinearLayout) findViewById(R.id.icon_linear);
        mTitle = (TextView) findViewById(R.id.tv_title);
        icon_up = (ImageView) findViewById(R.id.rl_icon_up);
        icon_down = (ImageView) findViewById(R.id.rl_icon_down);
        icon_linear.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);   //判断是否显示图片
        mTitle.setText(title);
    }

    /**
     * Resets the arrows to the unhighlighted pair and sets isUp false; isSelected is left for the
     * caller.
     */
    public void recoverStytle(){
        icon_up.setImageResource(R.drawable.up_down);
        icon_down.setImageResource(R.drawable.up);
        isUp = false;
    }

    /**
     * A selected tab toggles its direction, while an unselected one starts ascending. Example:
     * selected with isUp true gives false and the red down arrow.
     */
    public void setArrowDirection(){
        if(isSelected){
            isUp = !isUp;
        } else {
            isUp = true;
        }

        if(isUp){
            icon_up.setImageResource(R.drawable.rl_icon_up_red);
            icon_down.setImageResource(R.drawable.up);
        } else {
            icon_up.setImageResource(R.drawable.up_down);
            icon_down.setImageResource(R.drawable.rl_icon_down_red);
        }

    }

    /**
     * Draws the arrows from the argument only, without changing the isUp field.
     */
    public void setDirection(boolean isUp){
        if(isUp){
            icon_up.setImageResource(R.drawable.rl_icon_up_red);
            icon_down.setImageResource(R.drawable.up);
        } else {
            icon_up.setImageResource(R.drawable.up_down);
            icon_down.setImageResource(R.drawable.rl_icon_down_red);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Every listener set on this view is passed through ClickListenerWrapper.wrap before it is
        // registered.
        super.setOnClickListener(ClickListenerWrapper.wrap(l));
    }

    /**
     * Same images as recoverStytle but leaves isUp unchanged, so the stored direction survives.
     */
    public void unSelectedStyle(){
        icon_up.setImageResource(R.drawable.up_down);
        icon_down.setImageResource(R.drawable.up);
    }

}
