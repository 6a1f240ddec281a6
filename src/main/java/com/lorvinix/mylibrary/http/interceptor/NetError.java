/*
 * An exception that wraps a cause together with a kind code. getMessage builds its text from a
 * label chosen by kind plus the cause's message.
 */
package com.lorvinix.mylibrary.http.interceptor;

/**
 * A failed request, sorted by kind, with a message that says what went wrong.
 */
public class NetError extends Exception {
    /**
     * Only 0, 1 and 5 are named. Any code other than ParseError or NoConnectError, including
     * unnamed ones, gets the general request-failure label.
     */
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int OtherError = 5;

    private final int type;

    public NetError(Throwable exception, int type) {
        super(exception);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getMessage() {
        String kind = type == ParseError ? "数据解析失败" : type == NoConnectError ? "网络连接失败" : "请求失败";
        Throwable cause = getCause();
        // NoConnectError with a cause saying "timeout" yields "网络连接失败: timeout". With no cause, or
        // a cause without a message, only the label remains.
        return cause == null || cause.getMessage() == null ? kind : kind + ": " + cause.getMessage();
    }
}
