/*
 * The application class. onCreate hands the context to Utils after the base class records the
 * instance. The logged-in user is read through CacheUtils on first request and cached in a field,
 * and setUserInfo updates both the field and the stored copy.
 */
package com.rentalix.oa;

import com.lorvinix.mylibrary.utils.Utils;
import com.rentalix.oa.bean.UserInfo;
import com.rentalix.oa.utils.CacheUtils;

/**
 * The application; keeps the logged-in user, which outlives a restart of the app.
 */
public class App extends BaseApplication {
    private static final String USER_INFO = "userInfo";
    private UserInfo userInfo;

    public static App getApplication() {
        return (App) getInstance();
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first so getInstance already returns this object.
        super.onCreate();
        Utils.init(this);
    }

    public UserInfo getUserInfo() {
        if (userInfo == null) {
            // While the field is still null, each call reads the stored copy again.
            userInfo = (UserInfo) CacheUtils.getSharePreObj(this, USER_INFO, UserInfo.class);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        CacheUtils.setSharePre(this, USER_INFO, userInfo);
    }
}
