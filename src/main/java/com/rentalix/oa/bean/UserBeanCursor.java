/*
 * Writes a UserBean into the ObjectBox store and returns the id the store assigned. put sends all
 * nineteen properties in four collect calls. Three collect400000 calls each carry four strings,
 * and a closing collect313311 call carries the last two strings, the four int properties and the
 * id. Property ids are copied once from UserBean_ into static fields. Factory lets the store build
 * one of these cursors for a transaction.
 */
package com.rentalix.oa.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "UserBean".
 * Generated code; it's not recommended to modify this class.
 */
public final class UserBeanCursor extends Cursor<UserBean> {
    /**
     * Shared id reader from UserBean_; it maps a null id to 0.
     */
    private final static UserBean_.UserBeanIdGetter ID_GETTER = UserBean_.__ID_GETTER;
    /**
     * These cached ids must match the Property definitions in UserBean_, because put passes them
     * to tell the store which column each value fills.
     */
    private final static int __ID_uuid = UserBean_.uuid.id;
    private final static int __ID_userName = UserBean_.userName.id;
    private final static int __ID_passWord = UserBean_.passWord.id;
    private final static int __ID_name = UserBean_.name.id;
    private final static int __ID_dapartment = UserBean_.dapartment.id;
    private final static int __ID_dapartmentCode = UserBean_.dapartmentCode.id;
    private final static int __ID_dapartmentName = UserBean_.dapartmentName.id;
    private final static int __ID_role = UserBean_.role.id;
    private final static int __ID_roleCode = UserBean_.roleCode.id;
    private final static int __ID_roleName = UserBean_.roleName.id;
    private final static int __ID_phone = UserBean_.phone.id;
    private final static int __ID_administractors = UserBean_.administractors.id;
    private final static int __ID_remarks = UserBean_.remarks.id;
    private final static int __ID_isDel = UserBean_.isDel.id;
    private final static int __ID_creat = UserBean_.creat.id;
    private final static int __ID_creatDate = UserBean_.creatDate.id;
    private final static int __ID_reviser = UserBean_.reviser.id;
    private final static int __ID_reviserDate = UserBean_.reviserDate.id;

    public UserBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database representation and also
     * returns the the id (also applied to the id property).
     */
    @Override
    public final long put(UserBean entity) {
        String uuid = entity.getUuid();
        // A null string gets slot id 0, which makes the collect call skip that value, so nulls are
        // not written. For example, a user with no uuid sends 0 in place of __ID_uuid.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String userName = entity.getUserName();
        int __id2 = userName != null ? __ID_userName : 0;
        String passWord = entity.getPassWord();
        int __id3 = passWord != null ? __ID_passWord : 0;
        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;

        // The first collect call opens the record. Later calls pass 0 to keep appending to the same
        // record.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, userName, __id3, passWord, __id4, name);

        String dapartmentCode = entity.getDapartmentCode();
        int __id7 = dapartmentCode != null ? __ID_dapartmentCode : 0;
        String dapartmentName = entity.getDapartmentName();
        int __id8 = dapartmentName != null ? __ID_dapartmentName : 0;
        String roleCode = entity.getRoleCode();
        int __id10 = roleCode != null ? __ID_roleCode : 0;
        String roleName = entity.getRoleName();
        int __id11 = roleName != null ? __ID_roleName : 0;

        // Flag 0 continues the record opened by PUT_FLAG_FIRST. The int properties dapartment and
        // role are absent here because this call takes only strings; they go in the closing call.
        collect400000(cursor, 0, 0, __id7, dapartmentCode, __id8, dapartmentName, __id10, roleCode, __id11, roleName);

        String phone = entity.getPhone();
        int __id12 = phone != null ? __ID_phone : 0;
        String remarks = entity.getRemarks();
        int __id14 = remarks != null ? __ID_remarks : 0;
        String creat = entity.getCreat();
        int __id16 = creat != null ? __ID_creat : 0;
        String creatDate = entity.getCreatDate();
        int __id17 = creatDate != null ? __ID_creatDate : 0;

        collect400000(cursor, 0, 0, __id12, phone, __id14, remarks, __id16, creat, __id17, creatDate);

        // A null id is sent as 0, which the store treats as a new object and answers with a
        // freshly assigned id.
        Long id = entity.getId();
        String reviser = entity.getReviser();
        int __id18 = reviser != null ? __ID_reviser : 0;
        String reviserDate = entity.getReviserDate();
        int __id19 = reviserDate != null ? __ID_reviserDate : 0;
        // The closing call. It writes the last two strings plus the four int properties
        // and returns the id that was stored.
        long idValue = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE, __id18, reviser, __id19, reviserDate,
                0, null, 0, null, __ID_dapartment, entity.getDapartment(), __ID_role, entity.getRole(), __ID_administractors, entity.getAdministractors(),
                __ID_isDel, entity.getIsDel(), 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the returned id back means a second put of the same bean updates its record
        // instead of adding another.
        entity.setId(idValue);
        return idValue;
    }

    /**
     * Instantiated once by UserBean_.__CURSOR_FACTORY; the store calls createCursor with the
     * transaction and the native cursor handle.
     */
    static final class Factory implements CursorFactory<UserBean> {
        @Override
        public Cursor<UserBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserBeanCursor(tx, cursor, boxStore);
        }
    }
}
