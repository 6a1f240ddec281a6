/*
 * An empty class with no fields or methods.
 */
package com.rentalix.oa.bean;

public class PeopleBean {
}
