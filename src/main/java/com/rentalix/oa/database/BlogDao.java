/*
 * Static helpers that store, list and remove UserBean records in the shared ObjectBox store; each
 * call looks up the box again, so this class holds no state of its own.
 */
package com.rentalix.oa.database;

import com.rentalix.oa.bean.UserBean;

import io.objectbox.Box;

import java.util.List;

public class BlogDao {
    public static void insertOrUpdateBlogItem(UserBean blog) {
        getBlogItemBox().put(blog);
    }

    public static List<UserBean> getAll() {
        return getBlogItemBox().getAll();
    }

    public static void delete(long blogId) {
        getBlogItemBox().remove(blogId);
    }

    public static Box<UserBean> getBlogItemBox() {
        return ObjectBox.getBoxStore().boxFor(UserBean.class);
    }
}
