/*
 * Measures an Activity's navigation bar and status bar. hasNavigationBarShow compares the real
 * display metrics with the usable ones. getNavigationBarHeight derives the bar from window and
 * view geometry. getNavigationBarHeight1 and getStatusBarHeight read framework dimension resources
 * instead. The methods share no state, but the geometry-based one only gives real sizes once the
 * decor view has been laid out.
 */
package com.lorvinix.mylibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class NavigationUtil {
    /**
     * 判断是否显示底部虚拟按钮
     *
     * @return 是否显示虚拟按钮
     */
    public static boolean hasNavigationBarShow(Activity activity) {
        boolean isShowing;
        // Display.getRealMetrics only exists from API 17 (JELLY_BEAN_MR1), so the branch is gated
        // on it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //老版本默认全部都不显示
            isShowing = false;
        } else {
            //新版本比较真实宽高与可用宽高，真实宽高更大时说明显示了虚拟按钮
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display d = windowManager.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // These are the usable metrics, which exclude the area taken by the navigation bar.
            d.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            // For example, a real size of 1080x2340 against a usable 1080x2214 differs by 126,
            // giving true; a width gap covers a bar at the side.
            isShowing = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        }
        return isShowing;
    }

    /**
     * 获取底部虚拟按钮高度
     */
    public static int getNavigationBarHeight1(Context activity) {
        return getSystemComponentDimen(activity, "navigation_bar_height");
    }

    /**
     * 通过反射，获取系统内部dimen资源对应的像素尺寸
     *
     * @param context context
     * @return 对应的像素尺寸，获取失败返回-1
     */
    public static int getSystemComponentDimen(Context context, String key) {
        int value = -1;
        try {
            // Reads the framework's internal R.dimen by reflection; any failure to find, read or
            // parse the field lands in the catch and leaves -1.
            @SuppressLint("PrivateApi") Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object object = c.newInstance();

            final Field field = c.getField(key);
            final String temp = field.get(object).toString();
            int id = Integer.parseInt(temp);
            value = context.getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取底部虚拟按钮高度
     *
     * @param context 上下文
     * @return 底部虚拟按钮高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Only an Activity has a window to measure; other contexts give 0.
        if (!(context instanceof Activity)) {
            return 0;
        }
        Activity activity = (Activity) context;
        //Virtual keys
        Display d = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point realDisplaySize = new Point();
        d.getRealSize(realDisplaySize);

        View decorView = activity.getWindow().getDecorView();
        int height;
        int orientation = context.getResources().getConfiguration().orientation;
        // In landscape the bar is measured horizontally: a real width of 2340 minus a content
        // width of 2214 gives 126.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            height = Math.abs(realDisplaySize.x - contentView.getWidth());
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // In portrait it is the gap between the visible frame's bottom and the real height,
            // made non-negative by Math.abs.
            height = Math.abs(rect.bottom - realDisplaySize.y);
        }

        return height;
    }

    public static int getStatusBarHeight(Context context) {
        if (!(context instanceof Activity)) {
            return 0;
        }
        Activity activity = (Activity) context;
        // Stays -1 when the framework has no status_bar_height resource.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }
}
