/*
 * Expandable coupon card that shows three text lines, an image tile, an amount and a type tag,
 * plus a toggle arrow. The views are looked up in initView and the arrow's click listener is set
 * in initListener, both during construction. bindData fills the texts and sets the arrow's
 * starting rotation. Clicking the arrow flips its rotation and reports the new state to a
 * ToggleListener.
 */
package com.beltatro.android_m.weiget;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;

import coupon.CouponTypeHelper;

@SuppressLint("NonConstantResourceId")
public class CouponsCardContent extends CouponsCardView implements View.OnClickListener {

    /**
     * Assigned in initView while the superclass constructor runs; they have no initializers so
     * those assignments are kept.
     */
    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public CouponsView imageCard;
    public TextView amountText;
    public TextView tagNameText;
    public ImageView toggleIcon;

    public TagView tagView;

    public ToggleListener toggleListener;

    public CouponsCardContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rotation 0 is the expanded pose set by bindData. Trace: expanded at 0, click, rotation
     * becomes 180 and onToggled(false) is sent. The argument is the new expanded state even though
     * the local is named toExpand.
     */
    private void toggleRotation() {
        boolean toExpand = toggleIcon.getRotation() == 0;
        toggleIcon.setRotation(toExpand ? 180f : 0f);
        if (toggleListener != null) toggleListener.onToggled(!toExpand);
    }

    @Override
    public int getLayoutRes() {
        return 2131492983;
    }

    public void bindData(String firstText, String secondText, String thirdText, String imageTitle,
                         String imageUrl, String amount, boolean isExpand,
                         boolean showToggle) {

        primaryText.setText(firstText);
        secondaryText.setText(secondText);
        tertiaryText.setText(thirdText);
        imageCard.setContent(imageTitle, imageUrl);
        amountText.setText(amount);

        // 0 degrees marks expanded and 180 collapsed; toggleRotation reads this same convention
        // back.
        toggleIcon.setRotation(isExpand ? 0f : 180f);
        // INVISIBLE keeps the arrow's layout space, unlike hideToggle, which uses GONE.
        toggleIcon.setVisibility(showToggle ? VISIBLE : INVISIBLE);
    }

    public void applyDefaultColors() {
        tagView.setTagColor(getResources().getColor(2131099774));
        tagNameText.setTextColor(getResources().getColor(2131099979));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Safe to dereference because BaseCardView calls initListener only after initView.
        toggleIcon.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        primaryText = (TextView) findViewById(R.id.txt_content_top);
        secondaryText = (TextView) findViewById(R.id.txt_content_middle);
        tertiaryText = (TextView) findViewById(R.id.txt_content_bottom);
        imageCard = (CouponsView) findViewById(R.id.image_card_view);
        toggleIcon = (ImageView) findViewById(R.id.img_toggle);
        amountText = (TextView) findViewById(2131297931);
        tagNameText = (TextView) findViewById(R.id.txt_tag_name);
        tagView = (TagView) findViewById(R.id.tag_view);

    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);

        // Only the toggle icon is registered with this listener, so it is the only id handled.
        switch (v.getId()) {
            case R.id.img_toggle:
                toggleRotation();
                break;
        }
    }

    /**
     * Shows the tag and fills its label with the name that CouponTypeHelper maps from the coupon
     * type.
     */
    public void setTagName(int couponType) {
        tagView.setVisibility(VISIBLE);
        setTextIfVisible(tagNameText, CouponTypeHelper.getTagName(couponType));
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public void setToggleSrc(@DrawableRes int resId) {
        toggleIcon.setImageResource(resId);
    }

    /**
     * The first resource colors the image tile's title background, the amount text and the tag;
     * the other two go only to the image tile.
     */
    public void applyColors(@ColorRes int color, @ColorRes int backgroundColor, @ColorRes int strokeColor) {
        imageCard.applyColors(color, backgroundColor, strokeColor);
        amountText.setTextColor(getResources().getColor(color));
        tagView.setTagColor(getResources().getColor(color));
    }

    public void hideToggle() {
        toggleIcon.setVisibility(GONE);
    }

    /**
     * Always sets the text; the view is made visible first if it was hidden or gone.
     */
    public void setTextIfVisible(TextView textView, String content) {

        if (textView.getVisibility() != View.VISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(content);
    }

    public interface ToggleListener {
        void onToggled(boolean toExpand);
    }
}
