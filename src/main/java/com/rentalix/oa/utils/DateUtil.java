/*
 * Converts between timestamps, Date objects and formatted strings. getTs and getInterval work in
 * seconds. getDateString and getDateTimeString take milliseconds. getInterval picks a relative
 * label by elapsed time, falling back to a month-day-time stamp. parse and format wrap
 * SimpleDateFormat with the system default locale and time zone, returning null or an empty string
 * for empty input.
 */
package com.rentalix.oa.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * 获取当前时间戳,精确到秒
     *
     * @return 时间戳
     */
    public static long getTs() {
        // Integer division drops the milliseconds, so 1500 ms becomes 1 s.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获取时间间隔差,当前时间
     *
     * @return
     */
    public static String getInterval() {
        // The time passed is now, so lt comes out as 0 and the result is the "刚刚" label.
        return getInterval(getTs());
    }

    /**
     * 获取与之前时间的间隔时间
     *
     * @param time 时间戳,精确到秒
     * @return
     */
    public static String getInterval(long time) {
        // 毫秒
        time = time * 1000;
        String str = "";
        long long_temp;
        // lt is the number of elapsed seconds. A future time makes lt negative; it then fails
        // every range below and falls through to the date format branch.
        long lt = (System.currentTimeMillis() - time) / 1000;
        if (lt < 10 && lt >= 0) {
            str = "刚刚";
        } else if (lt < 60 && lt >= 10) {
            // lt is below 60 here, so lt % 60 equals lt.
            str = (lt % 60) + "秒前";
        } else if ((long_temp = lt / 60) < 60
                && long_temp > 0) {
            // Example: lt = 125 gives long_temp = 2, and (125 % 3600) / 60 = 2 minutes.
            str = (lt % 3600) / 60 + "分钟前";
        } else {
            if ((long_temp = lt / 3600) < 24 // 在24小时内
                    && long_temp > 0) {
                // Example: lt = 7300 gives 7300 / 3600 = 2 hours. From 86400 seconds on, long_temp
                // reaches 24 and the date branch runs.
                str = long_temp + "小时前";
            } else {
                // The pattern has no year, so a date from another year looks the same as one from
                // this year.
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                Date date = new Date(time);
                str = sdf.format(date);
            }
        }

        return str;
    }

    /**
     * 获取日期字符串
     *
     * @param time
     * @return
     */
    public static String getDateString(long time) {
        // time is in milliseconds, unlike getInterval, which takes seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time );
        String str = sdf.format(date);
        return str;
    }

    /**
     * 获取日期时间字符串,精确到分钟
     *
     * @param time
     * @return
     */
    public static String getDateTimeString(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(time);
        String str = sdf.format(date);
        return str;
    }


    /**
     * 将日期字符串,转为date
     *
     * @param time
     * @param pattern 例如yyyy-MM ,yyyy-MM-dd
     * @return
     */
    public static Date parse(String time, String pattern) {
        // Null or empty text returns null without parsing. Text that does not match the pattern
        // also returns null, after the stack trace is printed.
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将date,转为日期字符串
     *
     * @param time
     * @param pattern 例如yyyy-MM ,yyyy-MM-dd
     * @return
     */
    public static String format(Date time, String pattern) {
        // A null date gives an empty string, not an exception.
        return time == null ? "" : new SimpleDateFormat(pattern).format(time);
    }

    /**
     * 2017-08-11T11:24:36 转为2017-08-11 11:24
     */
    public static String format(String time) {
        // Every "T" becomes a space, then the first 16 characters are kept: "2017-08-11T11:24:36"
        // becomes "2017-08-11 11:24". Input shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        return time == null ? "" : time.replace("T"," ").substring(0,16);
    }
}
