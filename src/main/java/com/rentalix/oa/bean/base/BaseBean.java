package com.rentalix.oa.bean.base;

import com.lorvinix.mylibrary.base.IModel;

/**
 * The server's answer: code "200" on success, msg, the data and a success flag.
 */
public class BaseBean<T> implements IModel {
    private String code;
    private String msg;
    private T data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }
}
