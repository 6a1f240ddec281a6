/*
 * Writes PlatformUserBean objects into ObjectBox. put() first stores an unsaved UserEntity1
 * target. It then passes the entity's values to the native cursor in four collect calls, keyed by
 * the property ids cached in the static fields, and finally writes the id the store assigned back
 * into the entity. The Factory lets PlatformUserBean_ create one of these cursors for each native
 * cursor handle within a transaction.
 */
package com.rentalix.oa.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class PlatformUserBeanCursor extends Cursor<PlatformUserBean> {

    /**
     * Reads the id as a long, giving 0 when the entity's Long id is null.
     */
    private final static PlatformUserBean_.PlatformUserBeanIdGetter ID_GETTER = PlatformUserBean_.__ID_GETTER;

    /**
     * Property ids are copied once from PlatformUserBean_, so put() passes the same ids the model
     * declares, for example 2 for uuid.
     */
    private final static int __ID_uuid = PlatformUserBean_.uuid.id;
    private final static int __ID_userName = PlatformUserBean_.userName.id;
    private final static int __ID_passWord = PlatformUserBean_.passWord.id;
    private final static int __ID_name = PlatformUserBean_.name.id;
    private final static int __ID_dapartment = PlatformUserBean_.dapartment.id;
    private final static int __ID_dapartmentCode = PlatformUserBean_.dapartmentCode.id;
    private final static int __ID_dapartmentName = PlatformUserBean_.dapartmentName.id;
    private final static int __ID_role = PlatformUserBean_.role.id;
    private final static int __ID_roleCode = PlatformUserBean_.roleCode.id;
    private final static int __ID_roleName = PlatformUserBean_.roleName.id;
    private final static int __ID_phone = PlatformUserBean_.phone.id;
    private final static int __ID_administractors = PlatformUserBean_.administractors.id;
    private final static int __ID_remarks = PlatformUserBean_.remarks.id;
    private final static int __ID_isDel = PlatformUserBean_.isDel.id;
    private final static int __ID_creat = PlatformUserBean_.creat.id;
    private final static int __ID_creatDate = PlatformUserBean_.creatDate.id;
    private final static int __ID_reviser = PlatformUserBean_.reviser.id;
    private final static int __ID_reviserDate = PlatformUserBean_.reviserDate.id;
    private final static int __ID_userEntity1ToOneId = PlatformUserBean_.userEntity1ToOneId.id;


    public PlatformUserBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PlatformUserBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PlatformUserBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final long put(PlatformUserBean entity) {
        // Store a new relation target first so its id can be referenced
        ToOne<UserEntity1> userEntity1ToOne = entity.getUserEntity1ToOne();
        if (userEntity1ToOne != null && userEntity1ToOne.internalRequiresPutTarget()) {
            Cursor<UserEntity1> targetCursor = getRelationTargetCursor(UserEntity1.class);
            try {
                userEntity1ToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String uuid = entity.getUuid();
        // A null string is sent with id 0, which leaves that slot out of the record, so the
        // property is stored as absent rather than as an empty string.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String userName = entity.getUserName();
        int __id2 = userName != null ? __ID_userName : 0;
        String passWord = entity.getPassWord();
        int __id3 = passWord != null ? __ID_passWord : 0;
        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;
        // The first collect call starts the record and the last call finishes it. Calls in
        // between pass 0, so the order of these calls must not change.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, userName, __id3, passWord, __id4, name);

        String dapartmentCode = entity.getDapartmentCode();
        int __id6 = dapartmentCode != null ? __ID_dapartmentCode : 0;
        String dapartmentName = entity.getDapartmentName();
        int __id7 = dapartmentName != null ? __ID_dapartmentName : 0;
        String roleCode = entity.getRoleCode();
        int __id8 = roleCode != null ? __ID_roleCode : 0;
        String roleName = entity.getRoleName();
        int __id9 = roleName != null ? __ID_roleName : 0;
        collect400000(cursor, 0, 0, __id6, dapartmentCode, __id7, dapartmentName, __id8, roleCode, __id9, roleName);

        String phone = entity.getPhone();
        int __id11 = phone != null ? __ID_phone : 0;
        String remarks = entity.getRemarks();
        int __id12 = remarks != null ? __ID_remarks : 0;
        String creat = entity.getCreat();
        int __id13 = creat != null ? __ID_creat : 0;
        String creatDate = entity.getCreatDate();
        int __id14 = creatDate != null ? __ID_creatDate : 0;

        collect400000(cursor, 0, 0, __id11, phone, __id12, remarks, __id13
                , creat, __id14, creatDate);

        // A null id is sent as 0, which makes the store assign a new id; a non-null id writes over
        // that record.
        Long id = entity.getId();
        String reviser = entity.getReviser();
        int __id16 = reviser != null ? __ID_reviser : 0;
        String reviserDate = entity.getReviserDate();
        int __id17 = reviserDate != null ? __ID_reviserDate : 0;
        // The final call carries the last two strings, two unused string slots with id 0, the
        // relation target id, the four int properties and three unused numeric slots. The int
        // properties are always sent with their ids because they cannot be null.
        // getUserEntity1ToOne() must be non-null here, and a target id of 0 marks no target.
        long __assignedId =
                collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE, __id16, reviser, __id17, reviserDate, 0, null, 0, null, __ID_userEntity1ToOneId, entity.getUserEntity1ToOne().getTargetId()
                        , __ID_dapartment, entity.getDapartment(), __ID_role, entity.getRole(), __ID_administractors, entity.getAdministractors(),
                        __ID_isDel, entity.getIsDel(), 0, 0, 0, 0f, 0, 0);


        // Setting the returned id means a new entity that is put again becomes an update instead
        // of a second insert.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity the store reference that its ToOne uses to load the target later.
     */
    private void attachEntity(PlatformUserBean entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    /**
     * Referenced by PlatformUserBean_.__CURSOR_FACTORY, which is how the store obtains cursors for
     * this entity.
     */
    static final class Factory implements CursorFactory<PlatformUserBean> {
        public Cursor<PlatformUserBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PlatformUserBeanCursor(tx, cursor, boxStore);
        }
    }
}
