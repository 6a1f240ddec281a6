package com.rentalix.oa.ys.bean;

/**
 * The cloud camera platform's answer; no caller reads it.
 */
public class YSBaseBean<T> {
}
