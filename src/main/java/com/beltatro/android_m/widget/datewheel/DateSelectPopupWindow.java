/*
 * Provides year, month and day wheels as the content of the base popup, preset from a default date
 * string that the subclass supplies and that is split into year, month and day parts.
 * getPwContentView runs from the base constructor, sets each wheel's range and listener, and fills
 * the day wheel through updateDays. Any change on the year or month wheel rebuilds the day range
 * so the day stays valid. getBirthdayFormat turns the wheel indexes back into a year-month-day
 * string. getDefaultDate is called during superclass construction, so it cannot use values set in
 * the subclass constructor.
 */
package com.beltatro.android_m.widget.datewheel;

import wheel.NumericWheelAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

import com.beltatro.android_m.R;

import app.shop.ui.DateUtils;

public abstract class DateSelectPopupWindow extends CustomPopupWindow implements OnWheelChangedListener {

  /**
   * 年的滚轮视图
   */
  public DateWheelView date_select_year;
  /**
   * 月的滚轮视图
   */
  public DateWheelView date_select_month;
  /**
   * 日的滚轮视图
   */
  public DateWheelView date_select_day;
  /**
   * 日历
   */
  public Calendar calendar = null;

  /**
   * 最小年（在父类构造中已赋值，这里不能再初始化，否则会被重置）
   */
  public int minYear;
  /**
   * 最大年
   */
  public int maxYear;

  /**
   * 用于显示默认的年
   */
  public String current_year;
  /**
   * 用于显示默认的月
   */
  public String current_month;
  /**
   * 用于显示默认的日
   */
  public String current_day;

  public DateSelectPopupWindow(Context context, LinearLayout tran_layout) {
    super(context, tran_layout);
  }

  @Override
  public View getPwContentView() {
    // Used only to find the current year and the number of months.
    calendar = Calendar.getInstance();
    String defaultDate = getDefaultDate();
    current_year = DateUtils.splitDate(defaultDate)[0];
    current_month = DateUtils.splitDate(defaultDate)[1];
    current_day = DateUtils.splitDate(defaultDate)[2];
    //1.加载布局
    View contentView = LayoutInflater.from(context).inflate(R.layout.date_select_pw_content_layout, null);
    //2.初始化控件
    //1.年份静态数据
    date_select_year = (DateWheelView) contentView.findViewById(R.id.date_select_year);
    // A wheel index is the year minus minYear, e.g. 1990 is index 290; the range ends 100 years
    // after the current year.
    minYear = 1700;
    maxYear = calendar.get(Calendar.YEAR) + 100;
    NumericWheelAdapter yearAdapter = new NumericWheelAdapter(context, minYear, maxYear, "%s" + "年");
    date_select_year.setViewAdapter(yearAdapter);
    // parseInt throws NumberFormatException if the default date's year part is not numeric; the
    // same holds for month and day below.
    date_select_year.setCurrentItem(Integer.parseInt(current_year) - minYear);
    date_select_year.addChangingListener(this);

    //2.月份静态数据
    date_select_month = (DateWheelView) contentView.findViewById(R.id.date_select_month);
    // For the Gregorian calendar this returns 11 because months are zero-based, so the wheel spans
    // 1 to 12.
    int maxOfmonth = calendar.getActualMaximum(Calendar.MONTH);
    NumericWheelAdapter monthAdapter = new NumericWheelAdapter(context, 1, maxOfmonth + 1, "%s" + "月");
    date_select_month.setViewAdapter(monthAdapter);
    date_select_month.setCurrentItem(Integer.parseInt(current_month) - 1);
    date_select_month.addChangingListener(this);

    //3.日期静态数据
    date_select_day = (DateWheelView) contentView.findViewById(R.id.date_select_day);
    // Needs the year and month wheels already positioned, since the day range is computed from
    // them.
    updateDays();
    date_select_day.setCurrentItem(Integer.parseInt(current_day) - 1);
    return contentView;
  }

  /**
   * 根据选中的年月更新日的滚轮
   */
  private void updateDays() {
    Calendar mcalendar = Calendar.getInstance();
    // Day is set to 1 before year and month so that, e.g., today being the 31st does not roll a
    // February date over into March.
    mcalendar.set(Calendar.DAY_OF_MONTH, 1);
    // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH; the month wheel index is already
    // zero-based like Calendar.MONTH.
    mcalendar.set(1, this.minYear + this.date_select_year.getCurrentItem());
    mcalendar.set(2, this.date_select_month.getCurrentItem());
    int maxDay = mcalendar.getActualMaximum(Calendar.DATE);
    NumericWheelAdapter adapter = new NumericWheelAdapter(this.context, 1, mcalendar.getActualMaximum(Calendar.DATE), "%s" + "日");
    this.date_select_day.setViewAdapter(adapter);
    // Keeps the selected day in range, e.g. day 31 (index 30) with February 2023 chosen gives
    // maxDay 28, so the index becomes 27.
    int day = Math.min(maxDay, this.date_select_day.getCurrentItem() + 1);
    this.date_select_day.setCurrentItem(day - 1);
  }

  @Override
  public void onChanged(DateWheelView wheel, int oldValue, int newValue) {
    // Only the year and month wheels register this listener, so day changes never trigger a
    // rebuild.
    this.updateDays();
  }

  public String getBirthdayFormat() {
    String birthday;
    int index_year = this.date_select_year.getCurrentItem();
    int index_month = this.date_select_month.getCurrentItem() + 1;
    int index_day = this.date_select_day.getCurrentItem() + 1;
    // Adds the same 1700 that minYear holds, so the two must change together; e.g. indexes 290 and
    // 4 give year 1990 and month 5.
    birthday = (index_year + 1700) + "-" + DateUtils.padTwoDigits(index_month) + "-" + DateUtils.padTwoDigits(index_day);

    return birthday;
  }

  //获取默认日期
  public abstract String getDefaultDate();
}
