/*
 * Coupon card in two flavors, one for coupons the user owns and one for coupons offered for
 * points. Each setValue overload first calls resetViews to hide every optional part. It then shows
 * the parts the coupon needs, such as amount, discount label, action button or status icon. Used
 * or expired coupons are then greyed with the default colors and marked with a status icon. Clicks
 * on the action and detail cards go to one CardClickListener, and a styled attribute sets which
 * side the divider line sits on.
 */
package com.beltatro.android_m.weiget;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;

import java.math.BigDecimal;

public class CouponsCardPink extends CouponsCardView implements View.OnClickListener {

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public LineView lineView;
    public TextView moneyText;
    public TextView titleText;
    public TextView countText;
    public TextView actionText;
    public RoundedTextView roundedActionText;
    public CardView actionCard;
    public CardView detailCard;
    public ViewGroup moneyContainer;
    public TextView availableCountText;
    public FrameLayout frameContainer;
    public ImageView topIcon;
    public ImageView statusIcon;

    public TextView discountText;
    public ImageView expiredIcon;

    /**
     * When null, clicks on the action and detail cards are only tracked, not forwarded.
     */
    public CardClickListener receiveListener;

    public CouponsCardPink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Greys the card with the default colors before showing the status image.
     */
    private void showExpiredState() {
        applyDefaultColors();
        statusIcon.setVisibility(VISIBLE);
        statusIcon.setImageResource(2131623985);
    }

    /**
     * Text colors and the action card take resolved colors. roundedActionText.setRoundedColor and
     * the line view calls take the color resource id itself.
     */
    private void applyDefaultColors() {
        int defaultStageColor = getResources().getColor(2131099774);
        actionText.setTextColor(defaultStageColor);
        roundedActionText.setTextColor(defaultStageColor);
        titleText.setTextColor(defaultStageColor);
        moneyText.setTextColor(defaultStageColor);
        discountText.setTextColor(defaultStageColor);

        int actionCardColor = getResources().getColor(2131099786);
        actionCard.setCardBackgroundColor(actionCardColor);
        roundedActionText.setRoundedColor(2131099786);

        lineView.setBackgroundResource(2131099979);
        lineView.setLineColorRes(2131099774);
        setCardBackgroundColorRes(2131099979);
    }

    private void showReceivedState() {
        statusIcon.setVisibility(VISIBLE);
        statusIcon.setImageResource(2131623986);
    }

    /**
     * Differs from showExpiredState only in the status image.
     */
    private void showUsedState() {
        applyDefaultColors();
        statusIcon.setVisibility(VISIBLE);
        statusIcon.setImageResource(2131623986);
    }

    /**
     * backgroundColor fills both the card and the line's background. textColor is resolved once
     * for every text and the action card, but setRoundedColor receives the resource id.
     */
    public void applyColors(@ColorRes int lineColor, @ColorRes int backgroundColor,
                            @ColorRes int textColor) {
        setCardBackgroundColorRes(backgroundColor);
        lineView.setBackgroundResource(backgroundColor);
        lineView.setLineColorRes(lineColor);

        int color = getResources().getColor(textColor);
        actionCard.setCardBackgroundColor(color);
        roundedActionText.setRoundedColor(textColor);
        roundedActionText.setTextColor(color);
        discountText.setTextColor(color);
        moneyText.setTextColor(color);
        titleText.setTextColor(color);
        countText.setTextColor(color);
        availableCountText.setTextColor(color);
    }

    @Override
    public void bindAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        super.bindAttrs(context, attrs, defStyleAttr);
        // Reads index 0 of the CouponsCardPink styleable, defaulting to 1. A value of 1 puts the
        // line at START; any other value, for example 2, puts it at END.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CouponsCardPink
        );
        int lineGravity = typedArray.getInt(0, 1);
        // lineView's parent in the layout must be a FrameLayout, otherwise this cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
        layoutParams.gravity = lineGravity == 1 ? Gravity.START : Gravity.END;
        lineView.setLayoutParams(layoutParams);
        // The TypedArray is recycled after its single read.
        typedArray.recycle();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both cards are registered here; setOnItemClickListener can later make them unclickable.
        actionCard.setOnClickListener(this);
        detailCard.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        lineView = findViewById(R.id.lv_line);
        expiredIcon = findViewById(R.id.expired_icon);
        moneyContainer = findViewById(2131297100);
        discountText = findViewById(R.id.txt_discount);
        moneyText = findViewById(R.id.txt_money);
        titleText = findViewById(R.id.txt_title);
        countText = findViewById(R.id.txt_coupons);
        availableCountText = findViewById(R.id.txt_available_coupons);
        actionText = findViewById(R.id.txt_receive);
        roundedActionText = findViewById(R.id.txt_action);
        actionCard = findViewById(R.id.card_action);
        detailCard = findViewById(R.id.card_details);
        frameContainer = findViewById(R.id.frame_container);
        topIcon = findViewById(R.id.top_icon);
        statusIcon = findViewById(R.id.status_icon);
    }

    @Override
    public int getLayoutRes() {
        return 2131492982;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.card_action:
                if (receiveListener != null)
                    receiveListener.onReceiveClicked();
                break;
            case R.id.card_details:
                if (receiveListener != null)
                    receiveListener.onDetailClicked();
                break;
        }
    }

    public void setDiscount(String discount) {
        setTextIfVisible(discountText, discount);
        discountText.setVisibility(VISIBLE);
    }

    /**
     * showType 0, 1 and 2, and 3 to 7 each get one of three images. Any other value leaves the
     * icon visible with its previous image.
     */
    public void setExchangedIcon(int showType) {
        statusIcon.setVisibility(VISIBLE);
        switch (showType) {
            case 0:
                statusIcon.setImageResource(2131623975);
                break;
            case 1:
            case 2:
                statusIcon.setImageResource(2131623977);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                statusIcon.setImageResource(2131623976);
                break;
        }
    }

    /**
     * Empty or zero amounts leave the money container as it was, hidden after resetViews. Other
     * values are truncated toward zero: "15.80" shows "15", "0.5" shows "0". A non-numeric string
     * makes BigDecimal throw NumberFormatException.
     */
    public void setMoney(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            if (new BigDecimal(amount).compareTo(BigDecimal.ZERO) != 0) {
                setTextIfVisible(moneyText, new BigDecimal(amount).setScale(0, BigDecimal.ROUND_DOWN).toPlainString());
                moneyContainer.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Passing null turns off clicks on both cards. A non-null listener does not change
     * clickability.
     */
    public void setOnItemClickListener(final CardClickListener clickListener) {
        this.receiveListener = clickListener;

        if (clickListener == null) {
            actionCard.setClickable(false);
            detailCard.setClickable(false);
        }
    }

    /**
     * Experience coupons show a fixed label. Discount coupons show the face value plus "折", for
     * example "8.5" gives "8.5折". Any other coupon shows its amount unless showType is 0 or 2.
     */
    public void setValue(MyCouponsInfo couponsInfo) {
        resetViews();

        if ("SCDP_EXPERIENCE".equals(couponsInfo.scdpVerificationType)) {
            setDiscount("体验券");
        } else if ("SCDP_DISCOUNT".equals(couponsInfo.scdpVerificationType)) {
            if (!TextUtils.isEmpty(couponsInfo.faceValue)) {
                String discount = couponsInfo.faceValue + "折";
                setDiscount(discount);
            }
        } else if (!TextUtils.isEmpty(couponsInfo.faceValue)) {
            if (couponsInfo.showType != 2 && couponsInfo.showType != 0) {
                setMoney(couponsInfo.faceValue);
            }
        }

        // showType 0 shows the expired icon when there is no link and the "去使用" action when there
        // is one. Types 1 to 3 show the action card with a type-specific label. Types 4 to 7 use
        // the channel status: 1 shows both cards, 2 and 3 only the action card, and any other code
        // neither.
        switch (couponsInfo.showType) {
            case 0:
                if (TextUtils.isEmpty(couponsInfo.link)) {
                    expiredIcon.setVisibility(VISIBLE);
                    break;
                } else if (!TextUtils.isEmpty(couponsInfo.link)) {
                    actionCard.setVisibility(VISIBLE);
                    actionText.setText("去使用");
                }

                break;
            case 1:
                actionCard.setVisibility(VISIBLE);
                actionText.setText("查看二维码");
                break;
            case 2:
                actionCard.setVisibility(VISIBLE);
                actionText.setText("查看");
                break;
            case 3:
                actionCard.setVisibility(VISIBLE);
                actionText.setText("查看条形码");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                int showCode = couponsInfo.getCouponsUseChannelStatusTemp();
                switch (showCode) {
                    case 1:
                        actionCard.setVisibility(VISIBLE);
                        detailCard.setVisibility(VISIBLE);
                        actionText.setText("去使用");
                        roundedActionText.setText("查看条形码");
                        break;
                    case 2:
                        actionCard.setVisibility(VISIBLE);
                        actionText.setText("查看条形码");
                        break;
                    case 3:
                        actionCard.setVisibility(VISIBLE);
                        actionText.setText("去使用");
                        break;
                }
                break;
        }
        // Used and expired are checked separately. If both are true, the expired status image set
        // last is the one left showing.
        if (couponsInfo.isItemUsed()) {
            showUsedState();
        }
        if (couponsInfo.isItemUseExpired()) {
            showExpiredState();
        }
    }

    /**
     * Unlike setValue, the amount is shown for every showType and the detail card always appears
     * with a status label. Expired overrides used because it is applied last.
     */
    public void setValueDetails(MyCouponsInfo couponsInfo) {
        resetViews();

        if ("SCDP_EXPERIENCE".equals(couponsInfo.scdpVerificationType)) {
            setDiscount("体验券");
        } else if ("SCDP_DISCOUNT".equals(couponsInfo.scdpVerificationType)) {
            if (!TextUtils.isEmpty(couponsInfo.faceValue)) {
                String discount = couponsInfo.faceValue + "折";
                setDiscount(discount);
            }
        } else if (!TextUtils.isEmpty(couponsInfo.faceValue)) {
            setMoney(couponsInfo.faceValue);
        }
        detailCard.setVisibility(VISIBLE);
        roundedActionText.setText("未使用");
        if (couponsInfo.isItemUsed()) {
            detailCard.setVisibility(VISIBLE);
            roundedActionText.setText("已使用");
            showUsedState();
        }
        if (couponsInfo.isItemUseExpired()) {
            detailCard.setVisibility(VISIBLE);
            roundedActionText.setText("已过期");
            showExpiredState();
        }
    }

    /**
     * Restores visibility only. Colors changed by showUsedState or showExpiredState stay on a
     * reused card until applyColors is called.
     */
    public void resetViews() {
        topIcon.setVisibility(GONE);
        statusIcon.setVisibility(GONE);
        detailCard.setVisibility(GONE);
        actionCard.setVisibility(GONE);
        moneyContainer.setVisibility(GONE);
        expiredIcon.setVisibility(GONE);
        countText.setVisibility(GONE);
        availableCountText.setVisibility(GONE);
        discountText.setVisibility(GONE);
    }

    public void setTextIfVisible(TextView textView, String content) {

        if (textView.getVisibility() != View.VISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(content);
    }

    /**
     * A received coupon shows its exchanged icon and a "查看" action; INVISIBLE keeps the amount's
     * space. Otherwise the card may show the remaining count, e.g. count 3 gives "可领取3张", and the
     * amount for showType 1 or 3 to 7. The action label depends on whether couponCenterItemType is
     * 1.
     */
    public void setValue(PointCouponsInfo couponsInfo) {
        resetViews();
        if (couponsInfo.isReceived()) {
            setExchangedIcon(couponsInfo.showType);
            actionCard.setVisibility(VISIBLE);
            moneyContainer.setVisibility(INVISIBLE);
            actionText.setText("查看");

        } else {
            if (couponsInfo.isShowAvailableReceiveCount()) {
                availableCountText.setVisibility(VISIBLE);
                availableCountText.setText("可领取" + couponsInfo.count + "张");
            }
            switch (couponsInfo.showType) {
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    setMoney(couponsInfo.faceValue);
                    break;
            }
            actionCard.setVisibility(VISIBLE);
            if (couponsInfo.couponCenterItemType == 1) {
                actionText.setText("立即兑换");
            } else {
                actionText.setText("领取");
            }
        }

    }

    /**
     * onReceiveClicked comes from the action card and onDetailClicked from the detail card.
     */
    public interface CardClickListener {
        void onReceiveClicked();

        void onDetailClicked();
    }
}
