/*
 * Reads and writes saved login data in the private SharedPreferences file "history", under the
 * keys account, pwd and autoLogin. It also offers small helpers: formatting the current time,
 * capitalizing a first letter and producing an MD5 hex digest. Each preference method gets the
 * file from the BaseApplication instance, so that instance must already exist.
 */
package com.rentalix.oa.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.rentalix.oa.BaseApplication;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {
    public static String getAccount(){
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences("history",Activity.MODE_PRIVATE);
        return preferences.getString("account","");
    }
    public static String getPwd(){
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences("history",Activity.MODE_PRIVATE);
        return preferences.getString("pwd","");
    }
    public static boolean isAutoLogin(){
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences("history",Activity.MODE_PRIVATE);
        return preferences.getBoolean("autoLogin",false);
    }
    public static void autoLogin(String account,String pwd){
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences("history",Activity.MODE_PRIVATE);
        // Each value goes through its own editor and apply(), so the three writes are committed
        // separately in the background.
        preferences.edit().putBoolean("autoLogin",true).apply();
        preferences.edit().putString("account",account).apply();
        preferences.edit().putString("pwd",pwd).apply();
    }
    public static void logout(){
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences("history",Activity.MODE_PRIVATE);
        // Turns auto-login off and blanks both stored values, so getAccount and getPwd then return
        // "".
        preferences.edit().putBoolean("autoLogin",false).apply();
        preferences.edit().putString("account","").apply();
        preferences.edit().putString("pwd","").apply();
    }
    public static String[] getBaidu(String location){
        // Splits on commas without trimming; input with no comma gives a one-element array.
        return location.split(",");
    }

    public static String formatNow(String mFormatType) {
        String mDateformat;
        // An empty pattern falls back to "yyyy-MM-dd HH:mm:ss"; the time is formatted in the
        // default zone.
        if("".equals(mFormatType)){
            mDateformat = "yyyy-MM-dd HH:mm:ss";
        }else{
            mDateformat = mFormatType;
        }
        return new SimpleDateFormat(mDateformat).format(new Date());
    }
    /**
     * 首字母变为大写
     * @param str
     * @return
     */
    public static String toUpperCaseFirstOne(String str){
        // str must hold at least one character, since charAt(0) throws on an empty string.
        if(Character.isUpperCase(str.charAt(0)))
            return str;
        else
            return (new StringBuilder()).append(Character.toUpperCase(str.charAt(0))).append(str.substring(1)).toString();
    }

    /**
     * md5摘要
     * @param s
     * @return
     */
    public static final String MD5(String s) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        try {
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding; any exception makes the method return null.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is widened to int with sign extension, and the mask keeps only the high
                // nibble: 0xAB widens to 0xFFFFFFAB, the shift gives 0x0FFFFFFA, and the mask
                // leaves 0xA.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            // The digit table is uppercase, so the result is lowercased here, giving 32 lowercase
            // hex characters.
            return new String(str).toLowerCase();
        } catch (Exception e){
            return null;
        }
    }
}
