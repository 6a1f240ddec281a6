/*
 * Converts time strings between zones with SimpleDateFormat. One method reads a UTC string in the
 * shown ISO-like form and formats it in the device's default time zone. The other parses a local
 * string and formats it in GMT. Both return an empty string if parsing fails.
 */
package com.rentalix.oa.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeConverterUtil {
    public static String UTCChangeToLocal(String time,String format){
        // Every "Z" becomes " UTC", which gives the pattern's space-separated zone field a zone
        // name to read.
        time = time.replace("Z"," UTC");
        //yyyy-MM-dd'T'HH:mm:ss.SSSZ这里是时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        String localTime = "";
        try {
            Date date = sdf.parse(time);
            //自定义格式
            sdf = new SimpleDateFormat(format);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            localTime = sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localTime;
    }

    public static String LocalChangeToUTC(String time,String from,String format){
        SimpleDateFormat sdf =  null;
        String utcTime = "";
        try {
            sdf = new SimpleDateFormat(format);
            // Only the output formatter is set to GMT; fromSdf keeps the default zone, so the
            // input is read as local time.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            SimpleDateFormat fromSdf = new SimpleDateFormat(from);
            utcTime= sdf.format(fromSdf.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return utcTime;
    }
}
