/*
 * Holds one project record and passes it between Android components as a Parcelable. A bean is
 * filled either through setters or from a Parcel. writeToParcel, readFromParcel and the Parcel
 * constructor all handle the same sixteen fields in the same order, and that shared order is the
 * only thing tying the write side to the read side. Two getters replace an empty value with a
 * placeholder, but the parcel methods copy the raw fields untouched.
 */
package com.rentalix.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvinix.mylibrary.utils.StringUtils;

public class ProjectListBean implements Parcelable {
    private String id;
    private String createBy;
    private String updateBy;
    private String sysOrgCode;
    private String pid;
    private String hasChild;      //是否有子节点
    private String remarks;
    private String speedProgress;      //进展情况
    private String name;
    private String createTime;
    private String updateTime;
    /**
     * The only primitive field, so a new bean starts at 0 here rather than null; it travels
     * through the parcel with writeInt and readInt instead of the string calls.
     */
    private int stated;
    private String permissionId;
    /**
     * Counts are kept as strings, so callers must parse them, and a null count is written and read
     * back as null.
     */
    private String cameraNum;      //摄像头数量
    private String  folderNum;       //文档数量
    private String introduction;      //项目简介

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getHasChild() {
        return hasChild;
    }

    public void setHasChild(String hasChild) {
        this.hasChild = hasChild;
    }

    public String getRemarks() {
        // Returns the fixed placeholder "无" when StringUtils.isEmpty reports the raw field empty.
        // The field itself is left unchanged, and writeToParcel sends that raw field, so the
        // placeholder never enters a parcel.
        if (StringUtils.isEmpty(remarks)) {
            return "无";
        }
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSpeedProgress() {
        // Same placeholder rule as getRemarks: an empty progress value is shown as "无" while the
        // stored field keeps its original value.
        if (StringUtils.isEmpty(speedProgress)) {
            return "无";
        }
        return speedProgress;
    }

    public void setSpeedProgress(String speedProgress) {
        this.speedProgress = speedProgress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStated() {
        return stated;
    }

    public void setStated(int stated) {
        this.stated = stated;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getCameraNum() {
        return cameraNum;
    }

    public void setCameraNum(String cameraNum) {
        this.cameraNum = cameraNum;
    }

    public String getFolderNum() {
        return folderNum;
    }

    public void setFolderNum(String folderNum) {
        this.folderNum = folderNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * No-argument constructor for code that fills the bean through setters; every reference field
     * starts null and stated starts at 0.
     */
    public ProjectListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and one int, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract, because both readers consume values by position. Changing
        // this sequence without matching both readers shifts every later value; for example,
        // writing stated before updateTime would make readInt consume updateTime's slot.
        dest.writeString(this.id);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeString(this.sysOrgCode);
        dest.writeString(this.pid);
        dest.writeString(this.hasChild);
        dest.writeString(this.remarks);
        dest.writeString(this.speedProgress);
        dest.writeString(this.name);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.stated);
        dest.writeString(this.permissionId);
        dest.writeString(this.cameraNum);
        dest.writeString(this.folderNum);
        dest.writeString(this.introduction);
    }

    /**
     * Refills an existing instance in the same sequence as the Parcel constructor, so the parcel
     * must be positioned where writeToParcel's output begins.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.createBy = source.readString();
        this.updateBy = source.readString();
        this.sysOrgCode = source.readString();
        this.pid = source.readString();
        this.hasChild = source.readString();
        this.remarks = source.readString();
        this.speedProgress = source.readString();
        this.name = source.readString();
        this.createTime = source.readString();
        this.updateTime = source.readString();
        this.stated = source.readInt();
        this.permissionId = source.readString();
        this.cameraNum = source.readString();
        this.folderNum = source.readString();
        this.introduction = source.readString();
    }

    /**
     * Reached through CREATOR.createFromParcel and mirrors writeToParcel field for field.
     */
    protected ProjectListBean(Parcel in) {
        this.id = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.sysOrgCode = in.readString();
        this.pid = in.readString();
        this.hasChild = in.readString();
        this.remarks = in.readString();
        this.speedProgress = in.readString();
        this.name = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.stated = in.readInt();
        this.permissionId = in.readString();
        this.cameraNum = in.readString();
        this.folderNum = in.readString();
        this.introduction = in.readString();
    }

    /**
     * Android rebuilds beans through this public static field named CREATOR. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Parcelable.Creator<ProjectListBean> CREATOR = new Parcelable.Creator<ProjectListBean>() {
        @Override
        public ProjectListBean createFromParcel(Parcel source) {
            return new ProjectListBean(source);
        }

        @Override
        public ProjectListBean[] newArray(int size) {
            return new ProjectListBean[size];
        }
    };
}
