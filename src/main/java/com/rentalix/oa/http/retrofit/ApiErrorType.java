/*
 * Fixed set of client-side failure kinds, each pairing a code with a message for the user.
 */
package com.rentalix.oa.http.retrofit;

public enum ApiErrorType {
    NETWORK_NOT_CONNECT("1", "请检查网络连接"),
    NETWORK_ERROR("2", "请求超时"),
    SERVER_ERROR("3", "服务器错误"),
    JSON_ERROR("4", "解析失败"),
    UNKNOWN_ERROR("5", "未知错误");

    private final String code;
    private final String message;

    public String getMessage() {
        return message;
    }

    ApiErrorType(String code, String message) { //枚举类的构造方法必须是private，默认为私有方法
        this.code = code;
        this.message = message;
    }

    /**
     * 根据上面定义的枚举类型转换为ErrorModel类
     */
    public ApiErrorBean getApiErrorModel() {
        // Always typed OTHER_ERROR; e.g. JSON_ERROR yields an error with code "4" and its message.
        return new ApiErrorBean(ApiErrorBean.OTHER_ERROR, code, message);
    }
}
