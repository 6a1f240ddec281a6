// Stand-in for ALog of AndroidUtilCode (not served by any registry): writes to android.util.Log.
package com.blankj;

import android.util.Log;

public final class ALog {

    private static final String TAG = "ALog";

    private ALog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    // Callers pass Throwable.getMessage(), which may be null.
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
