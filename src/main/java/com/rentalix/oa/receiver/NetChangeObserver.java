/*
 * Callback contract for network changes, passing the connection type on connect.
 */
package com.rentalix.oa.receiver;

public interface NetChangeObserver {

    void onNetConnected(NetUtils.NetType type);

    void  onNetDisConnect();
}
