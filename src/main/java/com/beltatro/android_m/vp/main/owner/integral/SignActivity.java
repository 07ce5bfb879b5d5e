/*
 * Runs the daily check-in screen: initData asks the presenter for the sign page and the point
 * balance, and presenter callbacks such as onSignDatesLoaded, onSignSuccess and showIntegral fill
 * the views. onSignDatesLoaded fills a horizontal list with one SignDayAdapter cell per day. It
 * also switches the sign button to its signed label when the first entry is today and signed, and
 * composes the streak line. As a side effect it stores the first entry's isShow list in showDays,
 * which showSignSuccessPopup needs, so no reward popup can open until the dates have loaded. Sign
 * rules are cached through SpUtils under the key SIGNRULES and shown in a full-screen popup held
 * in the popupWindow field.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import app.di.user.IntegralPresenter;
import app.di.user.UserComponent;
import app.di.user.UserModule;

import integral.SignCloseListener;
import integral.SignDialogDismissListener;
import integral.SignIntentExtrasSetter;
import integral.PopupDismissListener;

import util.SpUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.IntegralEntry;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsActivity;
import com.beltatro.android_m.vp.user.UserContract;

import app.di.ApiUrls;
import app.di2.AppComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.EventTracker;
import app.shop.ui.ResourceUtils;
import app.shop.ui.ToastUtils;

/**
 * Implements UserContract.UserView so the injected IntegralPresenter can call back into it; most
 * of those callbacks do nothing on this screen.
 */
public class SignActivity extends TitleBaseActivity<IntegralPresenter> implements UserContract.UserView {
    @BindView(R.id.tv_integral)
    public TextView integralTV;
    @BindView(R.id.tv_exchange_coupon)
    public TextView exchangeCouponTV;
    @BindView(R.id.tv_luck_draw)
    public TextView luckDrawTV;
    @BindView(R.id.tv_sign_days)
    public TextView signedDayTV;
    @BindView(R.id.recyclerView)
    public RecyclerView signRecycleView;
    @BindView(R.id.btn_sign)
    public Button sign;
    @BindView(R.id.ll_parent)
    public LinearLayout mPrent;
    @BindView(R.id.id_sign_desc)
    public ImageView ivSignDesc;

    /**
     * Rules popup most recently opened; replaced on each showRulesPopup call and dismissed by
     * updateSignRules before a new one opens. The sign-success popup uses its own local instance
     * and never touches this field.
     */
    public PopupWindow popupWindow;


    /**
     * Set to this in onCreate before super.onCreate, so the adapter's inflation and
     * getHostActivity can use it.
     */
    public Activity activity;
    /**
     * 1-based day numbers, as strings, of the days that carry a special label; filled by
     * buildConsecutiveDayList and read by showSignSuccessPopup.
     */
    public List<String> showDays;

    // Accessors used by the listeners and the adapter
    public static PopupWindow getPopupWindow(SignActivity activity) {
        return activity.popupWindow;
    }

    public static Activity getHostActivity(SignActivity activity) {
        return activity.activity;
    }

    /**
     * Delegates to the private countSignedDays so code outside the class can get the leading
     * signed-day count.
     */
    public static int signedDayCount(SignActivity activity, List list) {
        return activity.countSignedDays(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_activity;
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initData() {
        mPresenter.loadSignPage();
        mPresenter.loadIntegral();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        hideTitleBar();
        ivSignDesc.setVisibility(View.VISIBLE);
        ivSignDesc.setImageResource(R.drawable.ic_rule);
    }

    @Override
    public int getTitleBarStyle() {
        return 1;
    }

    @OnClick({R.id.btn_sign, R.id.tv_integral, R.id.tv_exchange_coupon, R.id.tv_luck_draw,
            R.id.li_check, R.id.id_close, R.id.sign_rule})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_sign:
                // The button's own label serves as the signed-today flag: onSignDatesLoaded and
                // onSignSuccess set it to the yiqiandao string, and while it matches, a tap only
                // shows a toast.
                if (sign.getText().toString().trim().equals(getResources().getString(R.string.yiqiandao))) {
                    ToastUtils.showToast("今日已经签过到了");
                } else {
                    mPresenter.loadSignDates();
                }
                break;
            case R.id.tv_integral:
                ActivityNavigator.startActivityWithIntent(SignActivity.this, IntegralRecoedActivity.class, new SignIntentExtrasSetter(SignActivity.this));
                break;
            case R.id.tv_exchange_coupon:
                ActivityNavigator.startActivityOfClass(SignActivity.this, GetCouponsActivity.class);
                break;
            case R.id.li_check:
                ActivityNavigator.startActivity(SignActivity.this, SignRecordActivity.class);
                break;
            case R.id.tv_luck_draw:
                ActivityNavigator.openWebPageWithTitle(SignActivity.this, ApiUrls.LUCK_DRAW_URL, ResourceUtils.getString2(R.string.sign_luckdraw_title));
                break;
            case R.id.id_close:
                finish();
                break;

            case R.id.sign_rule:
                //获取sp中的规则内容
                String rules = SpUtils.getString(this, "SIGNRULES","");
                if(!rules.isEmpty()) {
                    showRulesPopup(rules);
                }
                mPresenter.loadSignTips();
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity = this;
        // The window feature has to be requested before any content is set on the window, so both
        // lines run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Skips the update only when the new text is non-empty and equals the cached copy, so a popup
     * already open with that text stays. Anything else, an empty string included, is cached, any
     * open rules popup is closed and a new one opens.
     */
    public void updateSignRules(String ruleContent) {
        //获取sp中的内容
        String local = SpUtils.getString(this, "SIGNRULES","");
        if(!ruleContent.isEmpty() && local.equals(ruleContent)) {
            return;
        }
        SpUtils.putString(this, "SIGNRULES",ruleContent);
        if(popupWindow !=null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        showRulesPopup(ruleContent);
    }

    /**
     * Caches the content again under SIGNRULES and overwrites the popupWindow field without
     * dismissing an earlier popup, so a caller that may have one open dismisses it first, as
     * updateSignRules does.
     */
    public void showRulesPopup(String content) {
        SpUtils.putString(this, "SIGNRULES",content);
        View rulesView = LayoutInflater.from(this).inflate(R.layout.popup_sign_rule, null);
        TextView tv = (TextView) rulesView.findViewById(R.id.tv_content);
        ImageView ivClose = (ImageView) rulesView.findViewById(R.id.id_sign_rule_close);
        tv.setText(content);
        popupWindow = new PopupWindow(rulesView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ivClose.setOnClickListener(new SignDialogDismissListener(SignActivity.this));

        // With clipping off, the full-screen popup can extend past the window bounds. A non-null
        // background plus outside-touchable lets taps outside dismiss it, and focusable lets it
        // receive the back key.
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Anchored to the decor view, which must already be attached, and centred with zero
        // offsets.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .injectSignActivity(this);
    }

    @Override
    public void onPhoneBound() {

    }

    @Override
    public void stopLoadMore() {

    }

    @Override
    public void onCodeChecked() {

    }

    @Override
    public void onSignLoadFinished() {

    }

    @Override
    public void showErrorState() {

    }

    /**
     * Holds one cell per SignDateEntity and caches the leading signed count and the first entry's
     * isShow list at construction, so a changed list needs a new adapter, as onSignDatesLoaded
     * builds.
     */
    private class SignDayAdapter extends RecyclerView.Adapter<DayViewHolder> {

        public List<SignDateEntity> entries;
        public int consecutiveCount;

        public List<String> showDays;


        public SignDayAdapter(List<SignDateEntity> entries) {
            this.entries = entries;
            this.consecutiveCount = countSignedDays(entries);
            if (entries != null && entries.size() > 0) {
                this.showDays = entries.get(0).isShow;
            }
        }

        @Override
        public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_day, null);
            return new DayViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DayViewHolder holder, int position) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.dayText.getLayoutParams();
            // Each cell is a ninth of the screen width with a 105:135 aspect; on a 1080-pixel-wide
            // screen the width is 120 and the height 120 * 135 / 105 = 154 after integer division.
            layoutParams.width = dm.widthPixels / 9;
            layoutParams.height = dm.widthPixels / 9 * 135 / 105;
            // The seventh cell (position 6) gets the y6 right margin, every other cell x4.
            if (position == 6) {
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.y6);
                holder.dayText.setLayoutParams(layoutParams);
            } else {
                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.x4);
                holder.dayText.setLayoutParams(layoutParams);
            }
            SignDateEntity entry = entries.get(position);
            holder.dayText.setTextColor(getResources().getColor(R.color.color_924BFF));
            // Shown points grow with the day and cap at 3: positions 0, 1 and 2 give +1, +2 and
            // +3, and every later position gives +3.
            int pointNumber = position + 1 > 3 ? 3 : position + 1;
            if (entry.signed) {
                //已签
                if (showDays != null && showDays.contains("" + (position + 1))) {
                    holder.dayText.setBackground(getResources().getDrawable(R.drawable.bg_day_signed_biaoqian));
                    holder.dayText.setText("");
                } else {
                    holder.dayText.setBackground(getResources().getDrawable(R.drawable.bg_day_signed));
                    holder.dayText.setText("+" + pointNumber);

                }
                // Only the cell whose day number equals the leading signed count gets a red day
                // label, i.e. the last day of the current streak; with a count of 3 that is
                // position 2.
                if (consecutiveCount == (position + 1)) {
                    //连续签到
                    holder.pointText.setTextColor(getResources().getColor(R.color.full_red));
                } else {
                    holder.pointText.setTextColor(getResources().getColor(R.color.text_title_222222));
                }
                holder.dayText.setTextColor(getResources().getColor(R.color.full_red));
            } else {
                //未签
                if (showDays != null && showDays.contains("" + (position + 1))) {
                    holder.dayText.setBackground(getResources().getDrawable(R.drawable.bg_day_biaoqian));
                    holder.dayText.setText("");
                } else {
                    holder.dayText.setBackground(getResources().getDrawable(R.drawable.bg_day_unsign));
                    holder.dayText.setText("+" + pointNumber);
                }

                holder.pointText.setTextColor(getResources().getColor(R.color.text_main_333333));
                holder.dayText.setTextColor(getResources().getColor(R.color.text_main_333333));
            }


            holder.pointText.setText(position + 1 + "天");
        }


        @Override
        public int getItemCount() {
            return entries.size();
        }
    }

    /**
     * Caches the two text views of item_day so binding does not look them up again.
     */
    private class DayViewHolder extends RecyclerView.ViewHolder {


        public DayViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.tv_day);
            pointText = (TextView) itemView.findViewById(R.id.tv_point);
        }

        public final TextView dayText;
        public final TextView pointText;
    }


    @Override
    public void onSignDatesLoaded(List<SignDateEntity> result) {
        // A new layout manager and adapter are installed on every load, so the list is rebuilt
        // rather than updated.
        signRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signRecycleView.setAdapter(new SignDayAdapter(result));
        if (result != null && result.size() > 0) {
            // Only the first entry decides today's state and supplies the labelled days.
            SignDateEntity entity = result.get(0);

            //设置已签到按钮
            String today = getToday();
            // The entry's day string must match getToday's yyyy-MM-dd text exactly for the button
            // to switch to the signed label.
            if (!today.isEmpty() && today.equals(entity.day) && entity.signed) {
                sign.setText(getResources().getString(R.string.yiqiandao));
                sign.setTextColor(getResources().getColor(R.color.text_a));
            }

            // Counted from the start of the list up to the first unsigned entry, and sent as
            // consecutive_days with the sign_in event.
            int consecutiveCount = countSignedDays(result);

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("consecutive_days", consecutiveCount);
            EventTracker.trackEvent("sign_in", properties);

            // Also stores entity.isShow in the showDays field, which showSignSuccessPopup relies
            // on.
            StringBuilder sb = buildConsecutiveDayList(result, entity);

            StringBuffer buffer = new StringBuffer();
            String template = "您已签到%s天";
            String head = String.format(template, consecutiveCount);
            buffer.append(head);

            if (sb.toString().trim().length() > 0) {
                buffer.append(",连续签到");
                // Drops the trailing 、 separator: with labelled days 3 and 7 the builder holds
                // 3、7、 and 3、7 is appended. The check above keeps this step away from an empty
                // builder.
                buffer.append(sb.substring(0, sb.length() - 1));
                buffer.append("天得示例线上专属优惠券");
            }
            SpannableString spannableString = new SpannableString(buffer);
            // Colours the single character before 天: for a count of 5 the head is 您已签到5天 (length
            // 6), so the span runs from 4 to 5 and covers the 5.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.full_red)), head.length() - 2, head.length() - 1, 0);
            signedDayTV.setText(spannableString);
        }
    }


    @Override
    public void onUserLoaded(UserEntity entity) {

    }


    @Override
    public void onUserInfoSaved(SaveUserInfoEntity entity) {

    }

    @Override
    public void onPicUploaded(PersonalUploadPicEntity entity) {

    }

    @Override
    public void showUsers(List<User> result, boolean hasMore) {

    }

    @Override
    public void onSignSuccess() {
        // Shows the signed label at once, then initData reloads the sign page and the points.
        sign.setText(getResources().getString(R.string.yiqiandao));
        sign.setTextColor(getResources().getColor(R.color.text_a));
        initData();
    }

    /**
     * 获取今天日期
     *
     * @return yyyy-MM-dd
     */
    private String getToday() {
        // Formats in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * 连续签到天数
     */
    private int countSignedDays(List<SignDateEntity> entries) {
        // Counts from index 0 until the first unsigned entry: signed, signed, unsigned, signed
        // gives 2, and an empty list gives 0.
        int day = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).signed) {
                day++;
            } else {
                break;
            }
        }
        return day;
    }

    /**
     * 显示优惠券
     */
    public void showSignSuccessPopup(SignDateEntity signDateEntity) {

        if (signDateEntity == null) return;

        // Returns without a popup unless lastTimes, as a string, is one of the labelled days;
        // showDays stays null until onSignDatesLoaded has run.
        if (showDays == null || !showDays.contains(signDateEntity.lastTimes + "")) {
            return;
        }

        //有优惠券展示优惠券,否则展示领取优惠券按钮
        View popupRootView = LayoutInflater.from(this).inflate(R.layout.popup_sign_record, null);
        ImageView close = (ImageView) popupRootView.findViewById(R.id.id_popup_close);
        TextView title = (TextView) popupRootView.findViewById(R.id.id_title);
        TextView point = (TextView) popupRootView.findViewById(R.id.id_point);
        TextView couponPrice = (TextView) popupRootView.findViewById(R.id.id_coupon_price);
        TextView couponDate = (TextView) popupRootView.findViewById(R.id.id_coupon_data);
        TextView useCoupon = (TextView) popupRootView.findViewById(R.id.id_go_use);
        RelativeLayout rlCoupon = (RelativeLayout) popupRootView.findViewById(R.id.id_coupon);
        LinearLayout llNoPrizeRemind = (LinearLayout) popupRootView.findViewById(R.id.id_no_prize_remind);

        String signDays = "已连续签到%s天";
        // The span marks the single character before 天; for example, lastTimes 5 marks the 5.
        String titleCopy = String.format(signDays, signDateEntity.lastTimes);
        SpannableString titleSpan = new SpannableString(titleCopy);
        titleSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.full_red)), titleCopy.length() - 2, titleCopy.length() - 1, 0);
        title.setText(titleSpan);

        String integralValuePlus = "+" + signDateEntity.point + "积分";
        SpannableString pointSpan = new SpannableString(integralValuePlus);
        // Enlarges everything except the trailing 积分: for point 5 the text is +5积分, and the span
        // from 0 to 2 covers +5.
        pointSpan.setSpan(new RelativeSizeSpan(1.6f), 0, integralValuePlus.length() - 2, 0);
        point.setText(pointSpan);
        // The coupon block appears only when the value is positive and the start date, end date
        // and minimum-order strings are all non-empty; otherwise the no-prize reminder shows.
        if (signDateEntity.couponValue > 0 && !signDateEntity.couponStartDate.isEmpty() && !signDateEntity.couponEndDate.isEmpty() && !signDateEntity.couponMinOrderMoney.isEmpty()) {
            //显示优惠券
            rlCoupon.setVisibility(View.VISIBLE);
            llNoPrizeRemind.setVisibility(View.GONE);
            // Value 10 with minimum 99 gives ¥10  满99减10元; the span below enlarges its first two
            // characters.
            String couponPriceStr = "¥" + signDateEntity.couponValue + "  满" + signDateEntity.couponMinOrderMoney + "减" + signDateEntity.couponValue + "元";
            SpannableString priceSpan = new SpannableString(couponPriceStr);
            priceSpan.setSpan(new RelativeSizeSpan(1.4f), 0, 2, 0);
            couponPrice.setText(priceSpan);

            // A date that fails to parse becomes an empty string through formatDate, leaving only
            // the dash.
            couponDate.setText("使用时间：\n" + formatDate(signDateEntity.couponStartDate) + "-" + formatDate(signDateEntity.couponEndDate));

            useCoupon.setOnClickListener(new SignCloseListener(SignActivity.this));
        } else {
            //不显示优惠券
            llNoPrizeRemind.setVisibility(View.VISIBLE);
            rlCoupon.setVisibility(View.GONE);
        }
        // A local variable, so the popupWindow field keeps referring to the rules popup; the close
        // listener receives this instance directly.
        PopupWindow popupWindow = new PopupWindow(popupRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        close.setOnClickListener(new PopupDismissListener(SignActivity.this, popupWindow));

        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 显示积分
     */
    public void showIntegral(IntegralEntry integralEntry) {

        // Appending an empty string turns the value into a String, so setText never takes it as a
        // resource id.
        integralTV.setText(integralEntry.getNowPoints() + "");
    }

    private String formatDate(String time) {
        Date dateTime = new Date();
        // Parses input in yyyy-MM-dd HH:mm:ss form and reformats the same instant as yyyy.MM.dd
        // with the same formatter; input that does not match returns an empty string.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            dateTime = fmt.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        fmt.applyPattern("yyyy.MM.dd");
        return fmt.format(dateTime);
    }

    private StringBuilder buildConsecutiveDayList(List<SignDateEntity> result, SignDateEntity entity) {
        StringBuilder sb = new StringBuilder();
        // Side effect: replaces the activity's showDays field with the first entry's isShow list.
        showDays = entity.isShow;
        // Appends each labelled 1-based day number that lies within the list length, each one
        // followed by 、; labelled days past the list size are skipped.
        for (int i = 0; i < result.size(); i++) {
            if (showDays != null && showDays.contains("" + (i + 1))) {
                sb.append(i + 1);
                sb.append("、");
            }
        }
        return sb;
    }

}
