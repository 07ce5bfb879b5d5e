/*
 * A menu overlay that inflates the labels-menu layout into itself and lets callers attach click
 * listeners to its label, goods and brand children. It can show itself above its siblings or hide
 * itself, and it records where the last touch ended so callers can read that point through the two
 * getters.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltatro.android_m.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NoteLabelsMenuView  extends RelativeLayout {
    public ImageView mImgLabel;
    @BindView(R.id.img_goods)
    public TextView mImgGoods;
    public ImageView mImgBrand;
    /**
     * Last release point in this view's own coordinates; both stay -1 until a touch ends or is
     * cancelled on this view.
     */
    public float mLastTouchX=-1;
    public float mLastTouchY=-1;
    public float getmLastTouchX() {
        return mLastTouchX;
    }

    public float getmLastTouchY() {
        return mLastTouchY;
    }

    public NoteLabelsMenuView(Context context) {
        this(context,null);
    }

    public NoteLabelsMenuView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NoteLabelsMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     *
     * @param context
     */
    private void initView(Context context) {

        // View.inflate with this as root attaches the layout and returns this, so ButterKnife
        // binds the annotated field against the inflated children.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_labels_menu, this));
    }
    public void actionLabel(OnClickListener onClickListener){
        mImgLabel.setOnClickListener(onClickListener);

    }
    /**
     * 点击商品
     * @param onClickListener
     */
    public void actionClickGoodsLabel(OnClickListener onClickListener){
        mImgGoods.setOnClickListener(onClickListener);
        // Registering the goods listener also hides the menu at once.
        this.setVisibility(View.GONE);
    }
    /**
     * 点击品牌标签
     * @param onClickListener
     */
    public void actionClickBrandLabel(OnClickListener onClickListener){
        mImgBrand.setOnClickListener(onClickListener);

    }
    public void showToTop(){
        this.setVisibility(View.VISIBLE);
        // bringToFront moves the view to the end of its parent's child order, so it draws above
        // its siblings.
        this.bringToFront();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            mLastTouchX = event.getX();
            mLastTouchY = event.getY();
        }
        return super.onTouchEvent(event);
    }


    public void hide() {
        this.setVisibility(View.GONE);
    }


}
