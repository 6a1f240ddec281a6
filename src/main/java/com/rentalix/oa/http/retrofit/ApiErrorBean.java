/*
 * Immutable error record handed to failure callbacks; errorType separates errors the server
 * reported (SERVER_ERROR) from transport or parsing errors (OTHER_ERROR).
 */
package com.rentalix.oa.http.retrofit;

public final class ApiErrorBean {
    //定义常量，错误类型
    public static final int SERVER_ERROR = 0;
    public static final int OTHER_ERROR = 1;

    private int errorType;
    private String errorCode;
    private String errorMsg;

    public ApiErrorBean(int errorType, String errorCode, String errorMsg) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * True for errors built from ApiErrorType, false for those built with SERVER_ERROR.
     */
    public boolean isOtherError() {
        return getErrorType() == OTHER_ERROR;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
