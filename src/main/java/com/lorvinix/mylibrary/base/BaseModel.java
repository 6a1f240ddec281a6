package com.lorvinix.mylibrary.base;

/**
 * Base of the model layer that the view models read their data from.
 */
public class BaseModel {
}
