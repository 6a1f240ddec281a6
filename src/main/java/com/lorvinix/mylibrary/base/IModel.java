package com.lorvinix.mylibrary.base;

/**
 * Marks an answer of the server, the type that the API subscribers work on.
 */
public interface IModel {
}
