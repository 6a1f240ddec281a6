/*
 * Describes UserEntity1 to ObjectBox: its names, entity id, id getter, cursor factory, two
 * properties and the platformUser relation. The relation ties the platformUserId column to
 * PlatformUserBean_ and reads each entity's ToOne through a getter. UserEntity1's constructor
 * passes that relation when it builds its ToOne.
 */
package com.rentalix.oa.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "UserEntity1". Can be used for QueryBuilder and for referencing DB names.
 * Also contains {@link #__ID_PROPERTY} constant.
 * Generated code; it's not recommended to modify this class.
 */
public final class UserEntity1_ implements EntityInfo<UserEntity1> {

    public static final String __DB_NAME = "UserEntity1";
    /**
     * Entity id 3, distinct from the 2 used by UserBean_.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "UserEntity1";
    public static final Class<UserEntity1> __ENTITY_CLASS = UserEntity1.class;
    public static final CursorFactory<UserEntity1> __CURSOR_FACTORY = new UserEntity1Cursor.Factory();
    static final UserEntity1IdGetter __ID_GETTER = new UserEntity1IdGetter();
    public static final UserEntity1_ __INSTANCE = new UserEntity1_();

    /**
     * Ordinal 0 with property id 1, marked as the id property and returned by getIdProperty.
     */
    public static final Property<UserEntity1> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Long column holding the linked PlatformUserBean's id; UserEntity1Cursor fills it from the
     * ToOne's target id on every put.
     */
    public static final Property<UserEntity1> platformUserId = new Property<>(__INSTANCE, 1, 2, long.class, "platformUserId", true);

    /**
     * Lists both properties in ordinal order and must follow them in the text, because static
     * initializers run top to bottom.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserEntity1>[] __ALL_PROPERTIES = new Property[]{
            id,
            platformUserId
    };

    public static final Property<UserEntity1> __ID_PROPERTY = id;

    @Override
    public Class<UserEntity1> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<UserEntity1>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserEntity1> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<UserEntity1> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<UserEntity1> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Maps a null id to 0, so an unsaved entity reads as new to the store.
     */
    static final class UserEntity1IdGetter implements IdGetter<UserEntity1> {
        @Override
        public long getId(UserEntity1 object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

    /** To-one relation "platformUser". */
    public static final RelationInfo<UserEntity1, PlatformUserBean> platformUser =
            new RelationInfo<>(__INSTANCE, PlatformUserBean_.__INSTANCE,

                    platformUserId,

                    new ToOneGetter<UserEntity1>() {
                        // Called by the store with a UserEntity1 to reach its link; it returns the
                        // ToOne field built in the UserEntity1 constructor, the same object the
                        // entity holds.
                        @Override
                        public ToOne<PlatformUserBean> getToOne(UserEntity1 entity) {
                            return entity.getPlatformUser();
                        }
                    });
}
