/*
 * Read-only holder of a folder's id, name and creation time: FileBean without the address.
 */
package com.rentalix.oa.bean;

public class FolderBean {
    private String id;
    private String name;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
