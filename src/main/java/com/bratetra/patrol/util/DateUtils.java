/*
 * Static date helpers that read the device clock through Calendar and format with SimpleDateFormat
 * in the default time zone. The yyyy-MM-dd helpers return the boundaries of the current month or
 * year, and the int getters return single calendar fields. getFormatedDate and getFormatedDateTime
 * back the current-date and current-time strings, and isInTime compares instants with inclusive
 * ends.
 */
package com.bratetra.patrol.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

  public static String getFirstDayOfMonth() {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.MONTH, 0);
    // Only the day field changes, so the time of day is kept but not printed.
    c.set(Calendar.DAY_OF_MONTH, 1);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
  }

  public static String getLastDayOfMonth() {
    Calendar c = Calendar.getInstance();
    // getActualMaximum gives 28 to 31 depending on the month and on leap years.
    int lastDay = c.getActualMaximum(Calendar.DATE);
    c.set(Calendar.DAY_OF_MONTH, lastDay);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
  }

  public static String getFirstDayOfYear() {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    // clear() resets every field, so once the year is set the calendar stands at midnight on the
    // first day of that year.
    calendar.clear();
    calendar.set(Calendar.YEAR, year);
    Date firstDate = calendar.getTime();
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(firstDate);
  }

  public static String getLastDayOfYear() {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    calendar.clear();
    calendar.set(Calendar.YEAR, year);
    // Rolling day-of-year back from day 1 wraps to the last day, 365 or 366, without changing the
    // year, because roll never carries into larger fields.
    calendar.roll(Calendar.DAY_OF_YEAR, -1);
    Date endDate = calendar.getTime();
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate);
  }

  /**
   * 年
   */
  public static int getYear() {
    Calendar c = Calendar.getInstance();
    return c.get(Calendar.YEAR);
  }

  /**
   * 月
   */
  public static int getMonth() {
    Calendar c = Calendar.getInstance();
    // Calendar months are 0-based, so January (0) is returned as 1.
    return c.get(Calendar.MONTH) + 1;
  }

  /**
   * 天
   */
  public static int getDay() {
    return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
  }

  /**
   * 获取时-12小时制
   * <p>
   * 可使用Calendar.HOUR_OF_DAY;表示24小时制
   * </p>
   */
  public static int getHour() {
    return Calendar.getInstance().get(Calendar.HOUR);
  }

  /**
   * 分
   */
  public static int getMinute() {
    return Calendar.getInstance().get(Calendar.MINUTE);
  }

  public static String getCurrentDate() {
    return getFormatedDate(System.currentTimeMillis());
  }

  public static String getCurrentDay() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    return sdf.format(new Date());
  }

  public static String getCurrentTime() {
    return getFormatedDateTime(System.currentTimeMillis());
  }

  public static long getCurrentTimeMillis() {
    return System.currentTimeMillis();
  }

  public static void main(String[] args) throws Exception {
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    Date nowTime = sdf.parse("06:00");
    Date endTime = sdf.parse("09:00");
    Date nowTime1 = sdf.parse("09:00");
    // 09:00 equals endTime, so the inclusive check is true and the first message prints.
    if (isInTime(nowTime1, nowTime, endTime)) {
      System.out.println("当前时间在范围内");
    } else {
      System.out.println("当前时间在不在范围内");
    }
  }

  public static boolean isInTime(Date sourceTime, Date startTime, Date endTime) {
    // Equal instants at either end count as inside; instants strictly between are caught by after
    // and before.
    return sourceTime.getTime() == startTime.getTime()
            || sourceTime.getTime() == endTime.getTime()
            || (sourceTime.after(startTime) && sourceTime.before(endTime));
  }

  @SuppressLint("SimpleDateFormat")
  public static String getFormatedDate(long time) {
    String result = "";
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
      // The added offset evaluates to zero, so the instant formatted is time itself, as eight
      // digits with no separators; any exception leaves the empty string as the result.
      result = sdf.format(new Date(time + 0 * 60 * 1000));
    } catch (Exception e) {
    }
    return result;
  }

  @SuppressLint("SimpleDateFormat")
  public static String getFormatedDateTime(long time) {
    String result = "";
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      result = sdf.format(new Date(time + 0 * 60 * 1000));
    } catch (Exception e) {
    }
    return result;
  }
}
