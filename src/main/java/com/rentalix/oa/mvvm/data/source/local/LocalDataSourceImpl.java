/*
 * Stores and reads back the login user name and password as app preferences through CacheUtils,
 * under the keys userName and password, using App's application context. One lazily built instance
 * is shared by all callers, and each save overwrites the earlier value under the same key.
 */
package com.rentalix.oa.mvvm.data.source.local;

import com.rentalix.oa.App;
import com.rentalix.oa.mvvm.data.source.LocalDataSource;
import com.rentalix.oa.utils.CacheUtils;

/**
 * Keeps the user name and password in the app's SharedPreferences.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private static final String USER_NAME = "userName";
    private static final String PASSWORD = "password";
    private static volatile LocalDataSourceImpl INSTANCE;

    /**
     * Double-checked locking: the volatile field lets the first, unlocked check see a fully built
     * instance, and the second check inside the lock stops two threads from each building one.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        CacheUtils.setSharePre(App.getApplication(), USER_NAME, userName);
    }

    @Override
    public void savePassword(String password) {
        CacheUtils.setSharePre(App.getApplication(), PASSWORD, password);
    }

    @Override
    public String getUserName() {
        return CacheUtils.getSharePreStr(App.getApplication(), USER_NAME);
    }

    @Override
    public String getPassword() {
        return CacheUtils.getSharePreStr(App.getApplication(), PASSWORD);
    }
}
