package com.rentalix.oa.utils;

/**
 * 防止重复点击
 */
public class PreventClicksUtil {
    /**
     * Tracks up to 20 click names, each with its own timer.
     */
    private static LimitQueue<OnceClick> queue = new LimitQueue<>(20);

    /**
     * Returns true when the click should be ignored. With a null tag, the calling method's name is
     * used as the key.
     */
    public static boolean check(Object tag) {
        String name;
        if (tag == null) {
            // A Throwable's trace starts at this method on every VM, so index 1 is the caller.
            name = new Throwable().getStackTrace()[1].getMethodName();
        } else {
            name = tag.toString();
        }
        for (OnceClick oc : queue.getArrayList()) {
            if (oc.getMethodName().equals(name)) {
                return oc.check();
            }
        }
        // The first click under a name always passes, because lastClickTime starts at 0.
        OnceClick oc = new OnceClick(name);
        queue.offer(oc);
        return oc.check();
    }
}
