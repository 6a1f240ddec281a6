package com.rentalix.oa.ys.bean;

public class AccessToken {
    private String accessToken;
    private long expireTime;
}
