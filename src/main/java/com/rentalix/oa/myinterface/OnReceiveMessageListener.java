/*
 * Callback that receives an Android Message through handlerMessage.
 */
package com.rentalix.oa.myinterface;

import android.os.Message;

public interface OnReceiveMessageListener {
    public void handlerMessage(Message msg);
}
