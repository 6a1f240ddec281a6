/*
 * Helpers for the on-screen navigation bar. One detects the bar by comparing two display sizes;
 * the other reads the bar's height from a framework dimension resource through reflection.
 */
package com.rentalix.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class NavigationUtil {
    /**
     * 判断底部是否有虚拟导航键
     *
     * @return true 表示有
     */
    public static boolean hasNavigationBarShow(Activity context) {
        // getRealMetrics, used below, needs API 17.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {//4.2以下没有
            return false;
        }
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        int realHeight;
        int realWidth;
        int displayHeight;
        int displayWidth;
        int buttonHeight;
        int buttonWidth;

        d.getRealMetrics(realMetrics);
        realHeight = realMetrics.heightPixels;
        realWidth = realMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;

        // The real size counts the whole panel and the usable size does not, so a positive gap
        // means a bar takes up space. The width gap covers a bar on the side in landscape. For
        // example, real 1080x2340 against usable 1080x2214 gives a 126-pixel gap.
        buttonHeight = (realHeight - displayHeight);
        buttonWidth = (realWidth - displayWidth);

        return buttonWidth > 0 || buttonHeight > 0;
    }

    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Context context) {
        return getSystemComponentDimen(context, "navigation_bar_height");
    }

    public static int getSystemComponentDimen(Context context, String dimen) {
        int height = -1;
        try {
            // The internal R$dimen class holds resource ids as static int fields. The named field
            // is looked up by reflection and its id is resolved to pixels. Any failure, such as a
            // missing field, leaves the result at -1.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField(dimen);
            int x = Integer.parseInt(field.get(o).toString());
            height = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }
}
