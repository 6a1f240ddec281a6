/*
 * User holder with a getter and setter for each field and no other logic. Strings default to null
 * and ints to 0 until a setter or the store fills them. Dates are kept as plain strings and are
 * never parsed here.
 */
package com.rentalix.oa.bean;

/**
 * ObjectBox entity of a user; UserBean_ and UserBeanCursor map its fields.
 */
public class UserBean {
    /**
     * A boxed Long, so it can be null. ObjectBox treats a null or zero id on put as a new object
     * and assigns one.
     */
    private Long id;
    private String uuid;
    private String userName;
    private String passWord;
    private String name;
    /**
     * The department is held three ways, as an int, a code and a name, and nothing here keeps them
     * consistent with each other.
     */
    private int dapartment;
    private String dapartmentCode;
    private String dapartmentName;
    /**
     * The role is held the same three ways as the department, with no check that the int, code and
     * name agree.
     */
    private int role;
    private String roleCode;
    private String roleName;
    private String phone;
    /**
     * A plain int, so it reads 0 when it was never set.
     */
    private int administractors;
    private String remarks;
    /**
     * An int flag, also 0 by default.
     */
    private int isDel;
    /**
     * creat pairs with creatDate, and reviser pairs with reviserDate; all four are free strings.
     */
    private String creat;
    private String creatDate;
    private String reviser;
    private String reviserDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDapartment() {
        return dapartment;
    }

    public void setDapartment(int dapartment) {
        this.dapartment = dapartment;
    }

    public String getDapartmentCode() {
        return dapartmentCode;
    }

    public void setDapartmentCode(String dapartmentCode) {
        this.dapartmentCode = dapartmentCode;
    }

    public String getDapartmentName() {
        return dapartmentName;
    }

    public void setDapartmentName(String dapartmentName) {
        this.dapartmentName = dapartmentName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAdministractors() {
        return administractors;
    }

    public void setAdministractors(int administractors) {
        this.administractors = administractors;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getCreat() {
        return creat;
    }

    public void setCreat(String creat) {
        this.creat = creat;
    }

    public String getCreatDate() {
        return creatDate;
    }

    public void setCreatDate(String creatDate) {
        this.creatDate = creatDate;
    }

    public String getReviser() {
        return reviser;
    }

    public void setReviser(String reviser) {
        this.reviser = reviser;
    }

    public String getReviserDate() {
        return reviserDate;
    }

    public void setReviserDate(String reviserDate) {
        this.reviserDate = reviserDate;
    }
}
