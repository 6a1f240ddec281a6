package com.rentalix.oa.bean;

/**
 * A project's camera: a cloud camera has its device serial in ip and its number in port; port "-1"
 * is a camera whose stream the server gives.
 */
public class CameraBean {
    private String name;
    private String createTime;
    private String ip;
    private String port;
    private String username;
    private String password;

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
