/*
 * Shows short toasts through the context held by Utils, so Utils.init must run first.
 */
package com.lorvinix.mylibrary.utils;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
