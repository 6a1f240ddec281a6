package com.rentalix.oa.database;

import java.util.List;

/**
 * Declares User access. The varargs methods accept any number of users, including none.
 */
public interface UserDao {

    /**
     * 获取所有信息
     */
    List<User> getAll();

    /**
     * 获取所有用户
     */
    List<User> getAllUsers();

    /**
     * 添加
     * @param users
     */
    void insert(User... users);

    /**
     * 更新
     * @param users
     */
    void update(User... users);

    /**
     * 删除
     * @param users
     */
    void delete(User ... users);
}
