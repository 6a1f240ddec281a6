package com.rentalix.oa.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for "UserEntity1".
 * Generated code; it's not recommended to modify this class.
 */
public final class UserEntity1Cursor extends Cursor<UserEntity1> {

    private final static UserEntity1_.UserEntity1IdGetter ID_GETTER = UserEntity1_.__ID_GETTER;
    /**
     * Property id 2 in UserEntity1_. The relation's target id is stored under this id.
     */
    private final static int __ID_platformUserId = UserEntity1_.platformUserId.id;

    public UserEntity1Cursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserEntity1_.__INSTANCE, boxStore);
    }

    /**
     * Puts an object into its database representation and also
     * returns the its key/ID/primary key.
     */
    @Override
    public final long put(UserEntity1 entity) {

        // If a target was set that has not been saved yet, it is stored first so that it has an
        // id. Otherwise getTargetId would be 0 and no link would be persisted.
        ToOne<PlatformUserBean> platformUser = entity.getPlatformUser();
        if (platformUser != null && platformUser.internalRequiresPutTarget()) {
            Cursor<PlatformUserBean> targetCursor =
                    getRelationTargetCursor(PlatformUserBean.class);
            // The target cursor is closed even if the put fails, so it does not outlive this call.
            try {
                platformUser.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        Long id = entity.getId();
        // A single collect313311 call, both first and last, holds the whole record:
        // the id and the target id in one long slot. A relation with no target stores 0.
        long idValue = collect313311(cursor, id != null ? id : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_platformUserId,
                entity.getPlatformUser().getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(idValue);
        // Sets __boxStore so the entity's ToOne can resolve its target later.
        attachEntity(entity);
        return idValue;
    }

    @Override
    public final long getId(UserEntity1 entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(UserEntity1 entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Creates UserEntity1 cursors for a transaction. It is exposed through
     * UserEntity1_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<UserEntity1> {
        @Override
        public Cursor<UserEntity1> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserEntity1Cursor(tx, cursor, boxStore);
        }
    }
}
