/*
 * Keeps small app settings in one SharedPreferences file, the one named by whichSp. Each getter
 * opens that file and returns a fixed default when the key is absent. Each setter writes with
 * commit, so the call blocks until the value is stored. Objects are stored as Gson JSON strings,
 * and lists as JSON arrays through JsonUtils. The list methods open the file with MODE_PRIVATE,
 * while the other methods use MODE_MULTI_PROCESS.
 */
package com.rentalix.oa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences工具类
 */
public class CacheUtils {

    /**
     * Name of the preferences file that every method reads and writes; changing it leaves values
     * saved under the old name unreachable.
     */
    private static final String whichSp = "cxy_app";

    /**
     * 从当前APP的SharedPreferences中获取字符串
     */
    public static String getSharePreStr(Context context, String strKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(whichSp,
                Context.MODE_MULTI_PROCESS);
        // A missing key yields an empty string, never null.
        return sharedPreferences.getString(strKey, "");
    }

    public static Boolean getSharePreBool(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // A flag that was never written reads as false.
        return settings.getBoolean(key, false);
    }

    public static Boolean getSharePreBoolTrue(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // Same key space as getSharePreBool, but a flag that was never written reads as true.
        return settings.getBoolean(key, true);
    }

    public static int getSharePreInt(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // A missing key yields 0.
        return settings.getInt(key, 0);
    }

    public static int getSharePreIntDefault2(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // A missing key yields 2.
        return settings.getInt(key, 2);
    }

    public static int getSharePreIntDefault1(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // A missing key yields 1.
        return settings.getInt(key, 1);
    }

    public static void setSharePre(Context context, String strKey, String strValue) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // commit writes synchronously, so this call blocks the calling thread; its success result
        // is discarded.
        settings.edit().putString(strKey, strValue).commit();
    }

    public static void setSharePre(Context context, String strKey, int intValue) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // Chosen for a primitive int argument; a boxed Integer argument instead goes to the Object
        // overload and is stored as a JSON string such as "5".
        settings.edit().putInt(strKey, intValue).commit();
    }

    public static void setSharePre(Context context, String strKey, Boolean booleanValue) {
        SharedPreferences settings = context.getSharedPreferences(whichSp, Context.MODE_MULTI_PROCESS);
        // putBoolean takes a primitive, so passing a null Boolean throws NullPointerException when
        // it is unboxed.
        settings.edit().putBoolean(strKey, booleanValue).commit();
    }

    /**
     * 以JSON形式保存对象
     */
    public static void setSharePre(Context context, String strKey, Object values) {
        // A null value writes nothing and leaves any earlier value under the key in place.
        if (values != null) {
            SharedPreferences settings = context.getSharedPreferences(whichSp,
                    Context.MODE_MULTI_PROCESS);
            Gson gson = new Gson();
            // This Gson has default settings, so null fields are left out, unlike
            // JsonUtils.jsonToStr, which writes them.
            String StringValue = gson.toJson(values);

            settings.edit().putString(strKey, StringValue).commit();
        }
    }

    public static Object getSharePreObj(Context context, String strKey, Class cls) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(whichSp,
                Context.MODE_MULTI_PROCESS);
        Gson gson = new Gson();
        // A missing key gives an empty string, and Gson turns empty input into null. The raw Class
        // means the caller must cast the result.
        String s = sharedPreferences.getString(strKey, "");

        return gson.fromJson(s, cls);
    }

    public static void remove(Context context, String strKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(whichSp,
                Context.MODE_MULTI_PROCESS);
        sharedPreferences.edit().remove(strKey).commit();
    }


    /**
     * 保存list到sharepreference中
     */
    public static <T> void setDataList(Context context, String tag, List<T> datalist) {
        // A null or empty list returns before writing, so an earlier list under the same tag is
        // not cleared.
        if (null == datalist || datalist.size() <= 0) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(whichSp,
                Context.MODE_PRIVATE);
        String strJson = JsonUtils.jsonToStr(datalist);
        sp.edit().putString(tag, strJson).commit();

    }

    /**
     * 从sharepreference中获取List
     */
    public static <T> List<T> getDataList(Context context, String tag, Class<T> cls) {
        SharedPreferences sp = context.getSharedPreferences(whichSp,
                Context.MODE_PRIVATE);
        List<T> datalist = new ArrayList<>();
        // With a null default, isEmpty treats a missing tag and a stored empty string alike, and
        // both give an empty list.
        String strJson = sp.getString(tag, null);
        if (TextUtils.isEmpty(strJson)) {
            return datalist;
        }

        // Each array element is decoded separately into cls, and the result replaces the empty
        // list made above.
        datalist = JsonUtils.jsonToList(strJson, cls);
        return datalist;

    }
}
