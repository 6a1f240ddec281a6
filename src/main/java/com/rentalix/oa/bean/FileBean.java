/*
 * Read-only holder of a file's id, name, creation time and fileUrl. With no setters or constructor
 * arguments, its fields stay null unless something fills them reflectively.
 */
package com.rentalix.oa.bean;

public class FileBean {
    private String id;
    private String name;
    private String createTime;
    private String fileUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
