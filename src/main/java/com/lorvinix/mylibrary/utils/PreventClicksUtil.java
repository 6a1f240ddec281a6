package com.lorvinix.mylibrary.utils;

public class PreventClicksUtil {

    private static LimitQueue<OnceClick> queue = new LimitQueue<>(20);

    public static boolean check(Object method) {
        String methodName;
        if (null == method) {
            // With no key, the caller's method name is used. A Throwable's trace starts at this
            // method on every VM, so index 1 is the caller.
            methodName = new Throwable().getStackTrace()[1].getMethodName();
        } else {
            methodName = method.toString();
        }

        for (OnceClick onceClick : queue.getArrayList()) {
            if (onceClick.getMethodName().equals(methodName)) {
                return onceClick.check();
            }
        }

        OnceClick onceClick = new OnceClick(methodName);
        // Only 20 keys are tracked; past that the oldest loses its timing and its next click is
        // allowed.
        queue.offer(onceClick);
        return onceClick.check();
    }
}
