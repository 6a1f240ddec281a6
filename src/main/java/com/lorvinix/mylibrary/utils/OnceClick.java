/*
 * Throttles one named action: check returns false and records the time when more than 1000 ms have
 * passed since the last accepted call, and returns true otherwise.
 */
package com.lorvinix.mylibrary.utils;

import java.util.Calendar;

class OnceClick {

    private static final int CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private String methodName = "";

    OnceClick(String methodName) {
        this.methodName = methodName;
    }

    String getMethodName() {
        return methodName;
    }

    boolean check() {
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        if ((curClickTime - lastClickTime) > CLICK_DELAY_TIME) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
            return false;
        } else {
            // Rejected calls don't move the window.
            return true;
        }
    }

}
