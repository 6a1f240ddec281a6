/*
 * Describes the UserBean entity to ObjectBox: its name, entity id, id getter, cursor factory and
 * one Property per stored field. The store reads this metadata through the EntityInfo methods.
 * UserBeanCursor copies the property ids into its own constants for put, and query code can use
 * the Property fields to name columns.
 */
package com.rentalix.oa.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserBean". Can be used for QueryBuilder and for referencing DB names.
 * Also contains {@link #__ID_PROPERTY} constant.
 * Generated code; it's not recommended to modify this class.
 */
public final class UserBean_ implements EntityInfo<UserBean> {

    public static final String __DB_NAME = "UserBean";
    /**
     * Entity id for UserBean in the store model; UserEntity1_ uses 3 for its entity.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "UserBean";
    public static final Class<UserBean> __ENTITY_CLASS = UserBean.class;
    public static final CursorFactory<UserBean> __CURSOR_FACTORY = new UserBeanCursor.Factory();
    static final UserBeanIdGetter __ID_GETTER = new UserBeanIdGetter();
    /**
     * Must be declared before the Property fields, because Java runs static initializers in text
     * order. Placing it below them would hand each Property a null entity info.
     */
    public static final UserBean_ __INSTANCE = new UserBean_();

    /**
     * Arguments are entity info, ordinal, property id, type and name. Each ordinal equals the
     * property's index in __ALL_PROPERTIES, and each property id is that ordinal plus 1; for
     * example, uuid has ordinal 1 and id 2. The extra arguments mark this one as the id property,
     * which is also __ID_PROPERTY.
     */
    public static final Property<UserBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final Property<UserBean> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public static final Property<UserBean> userName = new Property<>(__INSTANCE, 2, 3, String.class, "userName");

    public static final Property<UserBean> passWord = new Property<>(__INSTANCE, 3, 4, String.class, "passWord");

    public static final Property<UserBean> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");

    /**
     * dapartment, role, administractors and isDel are the int properties. UserBeanCursor writes
     * them unconditionally in its closing collect call, since a primitive cannot be null.
     */
    public static final Property<UserBean> dapartment = new Property<>(__INSTANCE, 5, 6, int.class, "dapartment");

    public static final Property<UserBean> dapartmentCode = new Property<>(__INSTANCE, 6, 7, String.class, "dapartmentCode");

    public static final Property<UserBean> dapartmentName = new Property<>(__INSTANCE, 7, 8, String.class, "dapartmentName");

    public static final Property<UserBean> role = new Property<>(__INSTANCE, 8, 9, int.class, "role");

    public static final Property<UserBean> roleCode = new Property<>(__INSTANCE, 9, 10, String.class, "roleCode");

    public static final Property<UserBean> roleName = new Property<>(__INSTANCE, 10, 11, String.class, "roleName");

    public static final Property<UserBean> phone = new Property<>(__INSTANCE, 11, 12, String.class, "phone");

    public static final Property<UserBean> administractors = new Property<>(__INSTANCE, 12, 13, int.class, "administractors");

    public static final Property<UserBean> remarks = new Property<>(__INSTANCE, 13, 14, String.class, "remarks");

    public static final Property<UserBean> isDel = new Property<>(__INSTANCE, 14, 15, int.class, "isDel");

    public static final Property<UserBean> creat = new Property<>(__INSTANCE, 15, 16, String.class, "creat");

    public static final Property<UserBean> creatDate = new Property<>(__INSTANCE, 16, 17, String.class, "creatDate");

    public static final Property<UserBean> reviser = new Property<>(__INSTANCE, 17, 18, String.class, "reviser");

    public static final Property<UserBean> reviserDate = new Property<>(__INSTANCE, 18, 19, String.class, "reviserDate");

    /**
     * Must follow every Property field for the same static-order reason, and lists them by ordinal
     * from 0 through 18.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            userName,
            passWord,
            name,
            dapartment,
            dapartmentCode,
            dapartmentName,
            role,
            roleCode,
            roleName,
            phone,
            administractors,
            remarks,
            isDel,
            creat,
            creatDate,
            reviser,
            reviserDate
    };

    public static final Property<UserBean> __ID_PROPERTY = id;

    @Override
    public Class<UserBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<UserBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<UserBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<UserBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reports 0 for a bean whose id is still null, which is how the store recognizes an object not
     * yet saved.
     */
    static final class UserBeanIdGetter implements IdGetter<UserBean> {
        @Override
        public long getId(UserBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
