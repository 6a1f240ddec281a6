package com.rentalix.oa.bean;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox entity of a platform user: a user's fields plus a to-one link to UserEntity1;
 * PlatformUserBean_ and PlatformUserBeanCursor map them.
 */
public class PlatformUserBean extends UserBean {
    private ToOne<UserEntity1> userEntity1ToOne;
    transient BoxStore __boxStore;

    public PlatformUserBean() {
        userEntity1ToOne = new ToOne<>(this, PlatformUserBean_.userEntity1ToOne);
    }

    public ToOne<UserEntity1> getUserEntity1ToOne() {
        return userEntity1ToOne;
    }
}
