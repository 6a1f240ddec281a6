/*
 * Six-field holder. dbID is a local key kept separate from the string id. type and typeName name a
 * group of entries, and code and codeName name one value within that group. Every field has both a
 * getter and a setter.
 */
package com.rentalix.oa.bean;

/**
 * A dictionary entry (greenDAO entity kept by DictionaryDao): a code and its name within a type.
 */
public class Dictionary {
    /**
     * A boxed Long, so it can be null when no key has been given yet.
     */
    private Long dbID;
    private String id;
    private String type;
    private String typeName;
    private String code;
    private String codeName;

    /**
     * The arguments must follow the declared field order, and every position is a String except
     * the first.
     */
    public Dictionary(Long dbID, String id, String type, String typeName, String code, String codeName) {
        this.dbID = dbID;
        this.id = id;
        this.type = type;
        this.typeName = typeName;
        this.code = code;
        this.codeName = codeName;
    }

    public Long getDbID() {
        return dbID;
    }

    public void setDbID(Long dbID) {
        this.dbID = dbID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
