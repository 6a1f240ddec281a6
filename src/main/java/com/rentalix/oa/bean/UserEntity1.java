/*
 * Entity holding an id and a to-one link to a PlatformUserBean; UserEntity1Cursor stores it and
 * sets __boxStore.
 */
package com.rentalix.oa.bean;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class UserEntity1 {

    private Long id;

    private ToOne<PlatformUserBean> platformUser;
    transient BoxStore __boxStore;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UserEntity1() {
        // Built here, so getPlatformUser never returns null.
        platformUser =new ToOne<>(this, UserEntity1_.platformUser);
    }

    public ToOne<PlatformUserBean> getPlatformUser() {
        return platformUser;
    }

    public void setPlatformUser(PlatformUserBean platformUser) {
        this.platformUser.setTarget(platformUser);
    }
}
