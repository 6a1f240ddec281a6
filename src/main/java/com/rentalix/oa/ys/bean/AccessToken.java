package com.rentalix.oa.ys.bean;

/**
 * The cloud camera platform's access token; no caller reads it.
 */
public class AccessToken {
}
