/*
 * Shows the current month's sign-in calendar and lets the user sign in for today. The presenter
 * fetches the month's sign dates and hands them to renderSignDate, which builds the grid adapter.
 * checkToday then either wires the button for clicks or shows the signed-days count. A click asks
 * the presenter to sign, and renderSignSuccess updates the adapter and the button label. The year,
 * month and day fields are filled from the current time in initViews, and the other methods read
 * them.
 */
package com.beltatro.android_m.vp.main.owner;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.analysys.AnalysysAgent;
import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.getDayNumAdapter;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.db.DbManager;
import com.beltatro.android_m.entity.CheckInEntity;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.vp.user.DaggerUserComponent;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.vp.user.UserModule;
import com.beltatro.android_m.vp.user.UserPresenter;
import com.beltatro.android_m.widget.CustomGridView;
import com.beltatro.commonlibrary.utils.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignActivity extends TitleBaseActivity<UserPresenter> implements View.OnClickListener, UserContract.View {

    @BindView(R.id.myDate)
    CustomGridView myDate;
    @BindView(R.id.show_year)
    TextView show;
    @BindView(R.id.sign)
    Button sign;
    @BindView(R.id.ll_parent)
    LinearLayout mPrent;
    private int year;
    private int month;
    private int day;
    private int dayMaxNum;
    private List<SignDateEntity> mSignData;
    private getDayNumAdapter adapter;
    /**
     * Holds the device's current time. setToNow in initViews fills it before year, month and day
     * are copied out of it.
     */
    Time nowTime = new Time();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger user component with a UserModule bound to this view, and injects this
        // activity. That is how mPresenter is provided before initData calls it.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initIntentParams(Intent mIntent) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setHeaderTitle(R.string.everyday_sign);
        nowTime.setToNow();
        year = nowTime.year;
        // Time.month is zero-based, so adding one gives a 1–12 month for display and storage. For
        // example, a stored value of 2 becomes 3.
        month = nowTime.month + 1;
        day = nowTime.monthDay;
        show.setText(year + "年" + month + "月");
    }


    @Override
    protected void initData() {
        // The response comes back through renderSignDate or renderSignDateFaile. The adapter field
        // is assigned only in renderSignDate.
        mPresenter.getPersionSignDate();

    }

    /**
     * 数据库查询本月的签到信息
     */
    private void setAlreadCheckInData() {

        List<CheckInEntity> checkInThisMonth = DbManager.getInstance(this).getCheckInThisMonth(AccountUtils.getUser().getMemberSid(), String.valueOf(year), String.valueOf(month));


        Map<String, CheckInEntity> stringCheckInEntityMap = wrapMap(checkInThisMonth);

        for (SignDateEntity signDateEntity : mSignData) {
            String day = signDateEntity.day;
            //服务器判断 这个day是"01";本地是"1"
            if (day.startsWith("0")) {
                day = day.substring(1);
            }
            CheckInEntity checkInEntity = stringCheckInEntityMap.get(day);
            if(checkInEntity!=null){
                signDateEntity.signed=true;
            }
        }
        stringCheckInEntityMap.clear();
    }

    private Map<String, CheckInEntity> wrapMap(List<CheckInEntity> checkInThisMonth) {
        Map<String, CheckInEntity> stringCheckInEntityMap = new HashMap<>();
        if (checkInThisMonth.size() > 0) {
            for (CheckInEntity checkInEntity : checkInThisMonth) {
                stringCheckInEntityMap.put(checkInEntity.getDay(), checkInEntity);
            }
        }
        return stringCheckInEntityMap;
    }


    /**
     * The button gets its click listener only when today is not yet signed. When today is already
     * signed, it gets the yellow background and the signed-days text instead, and no listener is
     * attached here.
     */
    private void checkToday() {
        if (!adapter.getCurrentDaySign()) {
            sign.setOnClickListener(this);
        } else {
            sign.setBackgroundResource(R.drawable.shape_radius_solid_yellow);
            sign.setText(ResourceUtil.getString(R.string.already_sign_days, adapter.getSignDays()));
        }
    }


    /**
     * 获得月份最大天数
     */
    public int getCurrentMonthDay() {
        // Finds the number of days in the current month from the system calendar.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes the day without carrying into the month, so rolling back one from day 1
        // wraps to the month's last day. A 30-day month yields 30 and a 31-day month yields 31.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.sign:
                // The analytics event is sent on every tap, before the signed state is checked.
                AnalysysAgent.track(this, "ViewSignInPage_700000");
                // When today is unsigned, this asks the server to sign and waits for
                // renderSignSuccess to update the UI. When today is already signed, it just shows
                // the signed state again.
                if (!adapter.getCurrentDaySign()) {
                    mPresenter.userSign();
                } else {
                    sign.setBackgroundResource(R.drawable.shape_radius_solid_yellow);
                    sign.setText(ResourceUtil.getString(R.string.already_sign_days, adapter.getSignDays()));
                }
                break;
            default:
                break;
        }
    }


    private void checkInDB() {
        CheckInEntity checkInEntity = new CheckInEntity();
        String timeWithDay = DateUtils.getTimeWithDay();


        String pk = checkInEntity.createPK(AccountUtils.getUser().getMemberSid(), timeWithDay);
        checkInEntity.setOnlyPK(pk);
        checkInEntity.setMemberSid(AccountUtils.getUser().getMemberSid());
        checkInEntity.setDay(String.valueOf(day));
        checkInEntity.setMonth(String.valueOf(month));
        checkInEntity.setYear(String.valueOf(year));
        checkInEntity.setOccurDate(timeWithDay);
        DbManager.getInstance(this).insertCheckIn(checkInEntity);


    }

    @Override
    public void renderUserInfo(UserEntity userEntity) {}

    @Override
    public void renderSignDateFaile() {}

    @Override
    public void renderSignDate(List<SignDateEntity> entity) {
        mSignData = entity;
        // A fully transparent selector hides the grid's press highlight on the day cells.
        myDate.setSelector(new ColorDrawable(0));
        // Each response builds an adapter over its own list, so later responses replace the first.
        if (adapter == null) {
            adapter = new getDayNumAdapter(getApplicationContext(), entity);
            myDate.setAdapter(adapter);
        } else {
            adapter = new getDayNumAdapter(getApplicationContext(), entity);
            myDate.setAdapter(adapter);
        }
        // This must run after the adapter is set, because it reads today's sign state and the day
        // count from the adapter.
        checkToday();
        // The calendar container is made visible only after the sign data has been bound to it.
        mPrent.setVisibility(View.VISIBLE);


    }

    @Override
    public void renderSignSuccess() {
        // The adapter is updated first, so the label below reads getSignDays after SignDate has
        // run.
        adapter.SignDate();
        // This shows the same yellow signed style as checkToday and onClick, so all three paths
        // look alike.
        sign.setBackgroundResource(R.drawable.shape_radius_solid_yellow);
        sign.setText(ResourceUtil.getString(R.string.already_sign_days, adapter.getSignDays()));
    }

    @Override
    public void renderCheckCodeSuccess() {}

    @Override
    public void renderReplaceMobileSuccess() {}

    @Override
    public void renderUpdateSuccess(SaveUserInfoEntity saveUserInfoEntity) {

    }

    @Override
    public void renderUserPicUrl(PersonalUploadPicEntity personalUploadPicEntity) {

    }

    @Override
    public void renderList(List<User> datas, boolean loadMoreEnable) {

    }

    @Override
    public void refreshWrong() {

    }

    @Override
    public void loadWrong() {

    }

    @Override
    protected int getTitleBarStyle() {
        return 6;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key is tracked. The call still goes to super, so normal back handling
            // continues.
            AnalysysAgent.track(this, "ViewSignInPage_700001");
        }
        return super.onKeyDown(keyCode, event);
    }
}
