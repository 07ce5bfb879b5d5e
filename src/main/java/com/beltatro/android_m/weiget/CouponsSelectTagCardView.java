/*
 * Coupon card for a selection list that shows either an amount or an icon, a threshold condition,
 * a split-ratio tag and a divider line. bind fills these from a SelectCouponsInfo and then colors
 * them. Selectable coupons use colors from CouponTypeHelper and non-selectable ones a fixed grey.
 * Views are looked up in initView during construction.
 */
package com.beltatro.android_m.weiget;

import coupon.CouponTypeHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

public class CouponsSelectTagCardView extends BaseCardView {

    public LineView lineView;

    public TextView amountText;
    public TextView titleText;
    public TextView conditionText;

    public ViewGroup amountContainer;
    public ImageView iconView;

    public TagView tagView;

    public TextView ratioText;

    public CouponsSelectTagCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return 2131492987;
    }


    /**
     * Only the selectable branch sets the card background. A grey card therefore keeps whatever
     * background it had before, including one from an earlier selectable bind.
     */
    private void applyColors(SelectCouponsInfo couponsInfo, boolean selectable) {

        if (selectable) {

            int colorRes = CouponTypeHelper.getTextColorRes(couponsInfo.showType);
            int color = getResources().getColor(colorRes);
            tagView.setTagColor(color);
            lineView.setLineColorRes(colorRes);
            amountText.setTextColor(color);
            conditionText.setTextColor(color);
            titleText.setTextColor(color);
            setCardBackgroundColor(getResources().getColor(CouponTypeHelper.getBackgroundColorRes(couponsInfo.showType)));

        } else {

            int color = getResources().getColor(2131099772);
            tagView.setTagColor(color);
            lineView.setLineColorRes(2131099772);
            amountText.setTextColor(color);
            conditionText.setTextColor(color);
            titleText.setTextColor(color);
        }

    }

    @Override
    public void initView() {
        super.initView();
        lineView = findViewById(R.id.lv_line);
        amountText = findViewById(R.id.txt_money);
        titleText = findViewById(R.id.txt_title);
        conditionText = findViewById(2131297985);
        amountContainer = findViewById(2131297146);

        iconView = findViewById(2131296963);
        tagView = findViewById(R.id.tag_view);
        ratioText = findViewById(R.id.txt_tag_name);
    }

    public void bind(SelectCouponsInfo couponsInfo, boolean selectable) {
        // 分摊比例
        ratioText.setText(CouponTypeHelper.getTagName(couponsInfo.shopinAmortizationRatio));

        // showType 0 swaps the amount block for an image loaded with Glide, with a placeholder
        // shown until it arrives. All other types show the face value as text.
        if (couponsInfo.showType == 0) {
            amountContainer.setVisibility(GONE);
            iconView.setVisibility(VISIBLE);
            // Glide is started from the icon view's context, so the request follows that context's
            // lifecycle.
            Context context = iconView.getContext();
            RequestBuilder request = Glide.with(context)
                    .load(couponsInfo.icon)
                    .placeholder(2131624036);
            request.into(iconView);

        } else {
            amountContainer.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);

            amountText.setText(couponsInfo.faceValue);

        }

        // showType 3 hides the condition. Other types show it with text, e.g. thresholdValue 100 →
        // "满100元可用".
        if (couponsInfo.showType == 3) {
            conditionText.setVisibility(GONE);
        } else {
            conditionText.setVisibility(VISIBLE);
            conditionText.setText("满" + couponsInfo.thresholdValue + "元可用");
        }

        // Colors are applied last so they cover the texts filled above.
        applyColors(couponsInfo, selectable);
    }

}
