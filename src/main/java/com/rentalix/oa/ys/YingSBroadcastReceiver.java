/*
 * Receives broadcasts but ignores every intent, since onReceive has an empty body.
 */
package com.rentalix.oa.ys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class YingSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
