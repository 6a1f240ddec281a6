/*
 * Tracks one named action and reports a click as a repeat if it comes within one second of that
 * name's last accepted click.
 */
package com.rentalix.oa.utils;

import java.util.Calendar;

class OnceClick {
    private final static int CLICK_DELAY_TIME = 1000;

    private String methodName;

    private long lastClickTime = 0L;

    OnceClick(String name) {
        this.methodName = name;
    }

    String getMethodName() {
        return methodName;
    }

    boolean check() {
        long now = Calendar.getInstance().getTimeInMillis();
        // Only accepted clicks move the timestamp.
        if (now - lastClickTime > CLICK_DELAY_TIME) {
            lastClickTime = now;
            return false;
        } else {
            return true;
        }
    }

}
