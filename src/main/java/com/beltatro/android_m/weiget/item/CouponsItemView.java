/*
 * Coupon row built from the item_coupons layout, which the constructor inflates before keeping its
 * content and pink-card children for later binding. setValue fills it from a PointCouponsInfo, and
 * setMyCouponValue from a MyCouponsInfo in either list or detail mode. Both turn the threshold
 * into a usage line, hand text and flags to the content view, apply the type style through
 * CouponTypeHelper and pass the record on to the pink card.
 */
package com.beltatro.android_m.weiget.item;

import coupon.CouponTypeHelper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.coupons.MyCouponsInfo;
import com.beltatro.android_m.entity.coupons.PointCouponsInfo;
import com.beltatro.android_m.weiget.CouponsCardContent;
import com.beltatro.android_m.weiget.CouponsCardPink;

import java.math.BigDecimal;

public class CouponsItemView extends LinearLayout {
    public CouponsCardContent cardContent;
    public CouponsCardPink cardPink;

    public View contentView;

    public CouponsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflateContent();
        bindViews();
    }

    private  void inflateContent(){
        // attachToRoot false keeps the inflated view out of the parent until addView attaches it,
        // once; bindViews must follow because it searches inside contentView.
        contentView= LayoutInflater.from(getContext()).inflate(R.layout.item_coupons, this,false);
        addView(contentView);
    }
    private void bindViews() {
        cardContent = (CouponsCardContent) contentView.findViewById(R.id.coupons_card_content);
        cardPink = (CouponsCardPink) contentView.findViewById(R.id.pink_card_wrap);
    }

    public CouponsCardContent getCouponsCardContent() {
        return cardContent;
    }

    public CouponsCardPink getCouponsCardPink() {
        return cardPink;
    }

    public void setOnItemClickListener(CouponsCardPink.CardClickListener listener) {
        cardPink.setOnItemClickListener(listener);
    }

    public void setValue(PointCouponsInfo pointCouponsInfo) {
        String thresholdValue = "";
        // Threshold text appears only when the type is not 2, the value is non-empty and, for type
        // 1, non-zero. Type 1 with "0.00" gives empty text because BigDecimal compares by value,
        // while type 0 with "100" gives the prefixed text for 100. For type 1, a non-numeric value
        // makes new BigDecimal throw NumberFormatException.
        if (pointCouponsInfo.showType != 2 && !(pointCouponsInfo.showType == 1 &&
                (  TextUtils.isEmpty(pointCouponsInfo.thresholdValue) || new BigDecimal(pointCouponsInfo.thresholdValue).compareTo(BigDecimal.ZERO) == 0)
                ) && !TextUtils.isEmpty(pointCouponsInfo.thresholdValue)) {
            thresholdValue = "满" + pointCouponsInfo.thresholdValue + "元可用";
        }
        String usageText = thresholdValue;
        // Items of couponCenterItemType 1 replace the usage line with the points cost; the
        // threshold text is still passed to bindData as its own argument.
        if(pointCouponsInfo.couponCenterItemType == 1){
            usageText = pointCouponsInfo.points + " 积分兑换";
        }

        getCouponsCardContent().bindData(pointCouponsInfo.couponName,
                thresholdValue,
                pointCouponsInfo.channels,
                CouponTypeHelper.getTypeLabel(pointCouponsInfo.showType),
                pointCouponsInfo.icon,
                usageText,
                pointCouponsInfo.isExtDesc,
                !TextUtils.isEmpty(pointCouponsInfo.couponDesc));
        getCouponsCardContent().setTagName(pointCouponsInfo.shopinAmortizationRatio);
        CouponTypeHelper.applyTypeStyle(pointCouponsInfo.showType, this);
        cardPink.setValue(pointCouponsInfo);
    }

    public void setMyCouponValue(MyCouponsInfo myCouponsInfo, boolean isListItem) {
        String thresholdValue = "";
        // Same threshold rule as setValue, written as three branches. Below, the second bindData
        // argument is the validity period with each '-' turned into '.', so both times must be
        // non-null.
        if (myCouponsInfo.showType == 2 || (myCouponsInfo.showType == 1
                    && (TextUtils.isEmpty(myCouponsInfo.thresholdValue) || new BigDecimal(myCouponsInfo.thresholdValue).compareTo(BigDecimal.ZERO) == 0))
                ) {
            thresholdValue = "";
            } else if(TextUtils.isEmpty(myCouponsInfo.thresholdValue)) {
            thresholdValue = "";
            } else {
            thresholdValue = "满" + myCouponsInfo.thresholdValue + "元可用";
            }


        getCouponsCardContent().bindData(myCouponsInfo.couponName,
                myCouponsInfo.availableStartTime.replaceAll("-", ".") + " - " + myCouponsInfo.availableEndTime.replaceAll("-", "."),
                myCouponsInfo.channels,
                CouponTypeHelper.getTypeLabel(myCouponsInfo.showType), 
                myCouponsInfo.icon,
                thresholdValue,
                myCouponsInfo.isExtDesc,
                !TextUtils.isEmpty(myCouponsInfo.couponDesc));
        getCouponsCardContent().setTagName(myCouponsInfo.shopinAmortizationRatio);
        // Used or expired coupons switch to the content view's default colors and the grey fold
        // icon.
        if(myCouponsInfo.isItemUsed() || myCouponsInfo.isItemUseExpired()) {
            getCouponsCardContent().applyDefaultColors();
        }
        CouponTypeHelper.applyTypeStyle(myCouponsInfo.showType, this);

        if(myCouponsInfo.isItemUsed() || myCouponsInfo.isItemUseExpired()) {
            getCouponsCardContent().setToggleSrc(R.mipmap.ellipsis_gray_fold);
        }
        //是否是详情
        if (!isListItem) {
            cardPink.setValueDetails(myCouponsInfo);
            getCouponsCardContent().hideToggle();
            return;
        }
        cardPink.setValue(myCouponsInfo);
    }

}
