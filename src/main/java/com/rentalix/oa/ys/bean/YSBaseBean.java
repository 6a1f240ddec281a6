package com.rentalix.oa.ys.bean;

/**
 * The cloud camera platform's answer.
 */
public class YSBaseBean<T> {
    private String code;
    private String msg;
    private T data;
}
