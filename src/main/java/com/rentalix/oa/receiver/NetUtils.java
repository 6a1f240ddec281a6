package com.rentalix.oa.receiver;

public class NetUtils {

    /**
     * The kind of network a connection change reports.
     */
    public enum NetType {
        WIFI, MOBILE
    }
}
