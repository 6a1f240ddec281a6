package com.rentalix.oa.mvvm.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.rentalix.oa.App;
import com.rentalix.oa.mvvm.data.source.LocalDataSource;

/**
 * Keeps the user name and password in the app's SharedPreferences.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private static final String USER_NAME = "userName";
    private static final String PASSWORD = "password";
    private static volatile LocalDataSourceImpl INSTANCE;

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

    private SharedPreferences preferences() {
        return App.getApplication().getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    @Override
    public void saveUserName(String userName) {
        preferences().edit().putString(USER_NAME, userName).apply();
    }

    @Override
    public void savePassword(String password) {
        preferences().edit().putString(PASSWORD, password).apply();
    }

    @Override
    public String getUserName() {
        return preferences().getString(USER_NAME, "");
    }

    @Override
    public String getPassword() {
        return preferences().getString(PASSWORD, "");
    }
}
