package com.lorvinix.mylibrary.utils;

import android.content.Context;

/**
 * Holds the application context that the application hands in once at start.
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
