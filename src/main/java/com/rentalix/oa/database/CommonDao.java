/*
 * Runs generic ObjectBox queries for any entity class: the map-based methods turn each map entry
 * into one condition on its property, while the others read, write or clear a whole box. Every
 * call reaches the store through ObjectBox.getBoxStore(), and callers share one instance obtained
 * from getInstance(). Results come back as new ArrayLists rather than the query's own lists.
 */
package com.rentalix.oa.database;

import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonDao {
   private static CommonDao commonDao = null;

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static CommonDao getInstance() {
        if (commonDao == null) {
            synchronized (CommonDao.class) {
                commonDao = new CommonDao();
            }
        }
        return commonDao;
    }

    private CommonDao() {
    }

    /**
     * Runs a query with no conditions and copies every row into a new ArrayList, so the caller
     * gets a list it may modify.
     */
    public <T> List<T> getList(Class<T> clazz) {
        List<T> list = new ArrayList<>();
        list.addAll(ObjectBox.getBoxStore().boxFor(clazz).query().build().find());
        return list;
    }

    public <T> T getFirst(Class<T> clazz) {
        return ObjectBox.getBoxStore().boxFor(clazz).query().build().findFirst();
    }

    /**
     * Each entry adds an equality condition on the value's toString(), and the query builder joins
     * them with AND; e.g. {name:"Ann", city:"Oslo"} returns only rows matching both. A null map or
     * empty map throws before any query runs, and a null value throws from toString().
     */
    public <T> List<T> getList(Class<T> clazz, Map<Property, Object> propertyObjectMap) {
        if (propertyObjectMap == null) {
            throw new NullPointerException("propertyObjectMap is not null and value is not null.");
        } else if (propertyObjectMap.isEmpty()) {
            throw new IllegalStateException("propertyObjectMap is not empty and value is not empty.");
        } else {
            List<T> list = new ArrayList<>();
            QueryBuilder<T> queryBuilder = ObjectBox.getBoxStore().boxFor(clazz).query();

            for (Map.Entry<Property, Object> propertyObjectEntry : propertyObjectMap.entrySet()) {
                queryBuilder.equal(propertyObjectEntry.getKey(), propertyObjectEntry.getValue().toString());
            }
            list.addAll(queryBuilder.build().find());
            return list;
        }
    }

    /**
     * Builds the same conditions as the equality getList but asks the query for a row count
     * instead of loading objects.
     */
    public <T> Long count(Class<T> clazz, Map<Property, Object> propertyObjectMap) {
        if (propertyObjectMap == null) {
            throw new NullPointerException("propertyObjectMap is not null and value is not null.");
        } else if (propertyObjectMap.isEmpty()) {
            throw new IllegalStateException("propertyObjectMap is not empty and value is not empty.");
        } else {
            QueryBuilder<T> queryBuilder = ObjectBox.getBoxStore().boxFor(clazz).query();

            for (Map.Entry<Property, Object> propertyObjectEntry : propertyObjectMap.entrySet()) {
                queryBuilder.equal(propertyObjectEntry.getKey(), propertyObjectEntry.getValue().toString());
            }
            return queryBuilder.build().count();
        }
    }

    /**
     * Works like the equality getList, but each entry is a substring match, so {name:"an"} also
     * returns a row whose name is "Dana".
     */
    public <T> List<T> getListContains(Class<T> clazz, Map<Property, Object> propertyObjectMap) {
        if (propertyObjectMap == null) {
            throw new NullPointerException("propertyObjectMap is not null and value is not null.");
        } else if (propertyObjectMap.isEmpty()) {
            throw new IllegalStateException("propertyObjectMap is not empty and value is not empty.");
        } else {
            List<T> list = new ArrayList<>();
            QueryBuilder<T> queryBuilder = ObjectBox.getBoxStore().boxFor(clazz).query();

            for (Map.Entry<Property, Object> propertyObjectEntry : propertyObjectMap.entrySet()) {
                queryBuilder.contains(propertyObjectEntry.getKey(), propertyObjectEntry.getValue().toString());
            }
            list.addAll(queryBuilder.build().find());
            return list;
        }
    }

    /**
     * The cast is unchecked, so a mismatched object fails only at runtime inside ObjectBox.
     */
    public <T> void putData(Class<T> clazz, Object object){
        ObjectBox.getBoxStore().boxFor(clazz).put((T)object);
    }

    /**
     * Removes the given object from the box for clazz, matched by its id.
     */
    public <T> void deleteData(Class<T> clazz, Object object){
        ObjectBox.getBoxStore().boxFor(clazz).remove((T)object);
    }

    public <T> void deleteAllData(Class<T> clazz){
        // Empties the whole box for clazz.
        ObjectBox.getBoxStore().boxFor(clazz).removeAll();
    }

}
