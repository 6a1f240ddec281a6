package com.rentalix.oa.database;

/**
 * A user row as UserDao lists it.
 */
public class User {
}
