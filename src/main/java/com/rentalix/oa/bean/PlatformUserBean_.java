/*
 * Holds the ObjectBox metadata for PlatformUserBean: the entity name and id, one Property per
 * stored value, the id getter, the cursor factory and the relation to UserEntity1. The store
 * reaches all of these through the EntityInfo methods, and PlatformUserBeanCursor reads the
 * property ids from here when it writes an entity. The static fields are initialized in
 * declaration order, so __INSTANCE comes before every Property that refers to it and
 * __ALL_PROPERTIES comes after all of them; moving a declaration can leave null references.
 */
package com.rentalix.oa.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class PlatformUserBean_ implements EntityInfo<PlatformUserBean> {

    public static final String __DB_NAME = "PlatformUserBean";

    /**
     * Must equal 4, the entity id given to PlatformUserBean in MyObjectBox.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "PlatformUserBean";

    public static final Class<PlatformUserBean> __ENTITY_CLASS = PlatformUserBean.class;

    public static final CursorFactory<PlatformUserBean> __CURSOR_FACTORY = new PlatformUserBeanCursor.Factory();

    static final PlatformUserBeanIdGetter __ID_GETTER = new PlatformUserBeanIdGetter();

    public final static PlatformUserBean_ __INSTANCE = new PlatformUserBean_();

    /**
     * Arguments are entity info, ordinal, model property id, type and name. The ordinal is the
     * position in __ALL_PROPERTIES and the id is the one in MyObjectBox, so id has ordinal 0 and
     * property id 1. The trailing true and name mark it as the id property, stored as id.
     */
    public final static Property<PlatformUserBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<PlatformUserBean> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public final static Property<PlatformUserBean> userName = new Property<>(__INSTANCE, 2, 3, String.class, "userName");

    public final static Property<PlatformUserBean> passWord = new Property<>(__INSTANCE, 3, 4, String.class, "passWord");

    public final static Property<PlatformUserBean> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");

    /**
     * Declared as int to match the non-null Int model property; it has ordinal 5 and property id
     * 6, which the cursor passes as __ID_dapartment.
     */
    public final static Property<PlatformUserBean> dapartment = new Property<>(__INSTANCE, 5, 6, int.class, "dapartment");

    public final static Property<PlatformUserBean> dapartmentCode = new Property<>(__INSTANCE, 6, 7, String.class, "dapartmentCode");

    public final static Property<PlatformUserBean> dapartmentName = new Property<>(__INSTANCE, 7, 8, String.class, "dapartmentName");

    public final static Property<PlatformUserBean> role = new Property<>(__INSTANCE, 8, 9, int.class, "role");

    public final static Property<PlatformUserBean> roleCode = new Property<>(__INSTANCE, 9, 10, String.class, "roleCode");

    public final static Property<PlatformUserBean> roleName = new Property<>(__INSTANCE, 10, 11, String.class, "roleName");

    public final static Property<PlatformUserBean> phone = new Property<>(__INSTANCE, 11, 12, String.class, "phone");

    public final static Property<PlatformUserBean> administractors = new Property<>(__INSTANCE, 12, 13, int.class, "administractors");

    public final static Property<PlatformUserBean> remarks = new Property<>(__INSTANCE, 13, 14, String.class, "remarks");

    public final static Property<PlatformUserBean> isDel = new Property<>(__INSTANCE, 14, 15, int.class, "isDel");

    public final static Property<PlatformUserBean> creat = new Property<>(__INSTANCE, 15, 16, String.class, "creat");

    public final static Property<PlatformUserBean> creatDate = new Property<>(__INSTANCE, 16, 17, String.class, "creatDate");

    public final static Property<PlatformUserBean> reviser = new Property<>(__INSTANCE, 17, 18, String.class, "reviser");

    public final static Property<PlatformUserBean> reviserDate = new Property<>(__INSTANCE, 18, 19, String.class, "reviserDate");

    /**
     * The relation column, with ordinal 19 and property id 20: a long holding the UserEntity1
     * target id, as in the model's Relation property.
     */
    public final static Property<PlatformUserBean> userEntity1ToOneId = new Property<>(__INSTANCE, 19, 20, long.class
            , "userEntity1ToOneId", true);

    /**
     * The order must follow the ordinals: entry n is the property with ordinal n.
     */
    public final static Property<PlatformUserBean>[] __ALL_PROPERTIES = new Property[]{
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
            reviserDate,
            userEntity1ToOneId
    };

    public final static Property<PlatformUserBean> __ID_PROPERTY = id;

    /**
     * Ties the userEntity1ToOneId column to the ToOne on each entity; the getter lets the store
     * reach that ToOne for a given entity.
     */
    public final static RelationInfo<PlatformUserBean, UserEntity1> userEntity1ToOne = new RelationInfo<>(__INSTANCE, UserEntity1_.__INSTANCE,
            userEntity1ToOneId, new ToOneGetter<PlatformUserBean>() {
        @Override
        public ToOne<UserEntity1> getToOne(PlatformUserBean entity) {
            return entity.getUserEntity1ToOne();
        }
    });

    @Override
    public Class<PlatformUserBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PlatformUserBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PlatformUserBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PlatformUserBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PlatformUserBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns __DB_NAME, which here has the same value as __ENTITY_NAME.
     */
    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    static final class PlatformUserBeanIdGetter implements IdGetter<PlatformUserBean> {
        /**
         * A null Long id becomes 0, the value the store treats as not yet assigned.
         */
        public long getId(PlatformUserBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
