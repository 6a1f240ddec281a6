package com.rentalix.oa.bean;

/**
 * The answer of the older platform-user login.
 */
public class UserEntity {
}
