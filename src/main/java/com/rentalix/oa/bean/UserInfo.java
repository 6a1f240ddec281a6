package com.rentalix.oa.bean;

/**
 * The logged-in user as the login answer gives it.
 */
public class UserInfo {
    private String token;
    private String username;
    private String avatar;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
