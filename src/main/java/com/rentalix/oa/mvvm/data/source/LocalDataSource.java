/*
 * Declares storage and lookup of a user name and a password as plain strings.
 */
package com.rentalix.oa.mvvm.data.source;

public interface LocalDataSource {
    void saveUserName(String userName);
    void savePassword(String password);
    String getUserName();
    String getPassword();
}
