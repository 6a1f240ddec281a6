/*
 * Builds ezopen play addresses for a device serial and camera number, live with .live and recorded
 * with .rec, and adds begin and end query values in yyyyMMddHHmmss form. Helper methods turn
 * "yyyy-MM-dd HH:mm" text or epoch millisecond values into that form and parse it back into a
 * Calendar; parsing failures print a stack trace and return null.
 */
package com.rentalix.oa.ys;

import android.text.TextUtils;

import com.blankj.ALog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class YsUtil {

    public static final String EZOPEN = "ezopen://open.ys7.com/";

    public static String url(String deviceSerial, int cameraNo) {
        return EZOPEN + deviceSerial + "/" + cameraNo + ".live";
    }

    public static String baseHistoryUrl(String deviceSerial, int cameraNo) {
        return EZOPEN + deviceSerial + "/" + cameraNo + ".rec";
    }

    public static String realHistoryUrl(String baseHistoryUrl, String startTime, String endTime) {
        StringBuilder sb = new StringBuilder(baseHistoryUrl);
        sb.append("?begin=");
        sb.append(startTime);
        sb.append("&end=");
        sb.append(endTime);
        ALog.d(sb.toString());
        return sb.toString();
    }

    /**
     * Requests a window centered on ts: begin is ts minus tenmins and end is ts plus tenmins, both
     * in epoch milliseconds, so a tenmins of 600000 spans twenty minutes.
     */
    public static String realHistoryUrl(String baseHistoryUrl, long ts, long tenmins) {
        BigDecimal tsDecimal = new BigDecimal(ts);
        BigDecimal tenminsDecimal = new BigDecimal(tenmins);

        StringBuilder sb = new StringBuilder(baseHistoryUrl);
        sb.append("?begin=");
        sb.append(parse(Long.parseLong(tsDecimal.subtract(tenminsDecimal).toString())));
        sb.append("&end=");
        sb.append(parse(Long.parseLong(tsDecimal.add(tenminsDecimal).toString())));
        ALog.d(sb.toString());
        return sb.toString();
    }

    public static String parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d = format.parse(date);
            SimpleDateFormat d_format = new SimpleDateFormat("yyyyMMddHHmmss");
            return d_format.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SimpleDateFormat.format receives the boxed long as milliseconds since the epoch and renders
     * it in the device's default time zone.
     */
    public static String parse(long date) {
        try {
            SimpleDateFormat d_format = new SimpleDateFormat("yyyyMMddHHmmss");
            return d_format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Strips dashes, colons and spaces and appends "00" as seconds, so "yyyy-MM-dd HH:mm" text
     * becomes yyyyMMddHHmm00; empty or null input gives an empty string.
     */
    public static String format(String time) {
        String updateDate = "";
        if (!TextUtils.isEmpty(time)) {
            updateDate = time.replace("-", "");
            updateDate = updateDate.replace(":", "");
            updateDate = updateDate.replace(" ", "") + "00";
        }
        return updateDate;
    }

    //对时间进行解析，生成Calendar
    public static Calendar getStartTime(String ezvizTime) {
        Calendar startTime = Calendar.getInstance();
        // Empty input returns null before parsing, as does a parse failure below.
        if (TextUtils.isEmpty(ezvizTime)) {
            return null;
        }
        try {
            SimpleDateFormat c_format = new SimpleDateFormat("yyyyMMddHHmmss");
            Date startDate = c_format.parse(ezvizTime);
            startTime.setTime(startDate);
            return startTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
