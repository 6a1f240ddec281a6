/*
 * Builds the greenDAO session for the Dictionary entity: the constructor takes the Dictionary
 * config out of the given map, sets up its identity scope and registers one DictionaryDao for
 * Dictionary, and clear() empties that scope.
 */
package com.rentalix.oa.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 操作对象
 */

public class DaoSession extends AbstractDaoSession {

    private final DictionaryDao dictionaryDao;

    private final DaoConfig dictionaryDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Works on a clone, so the identity scope set up next belongs to this session rather than
        // to the map's entry.
        dictionaryDaoConfig = daoConfigMap.get(DictionaryDao.class).clone();
        dictionaryDaoConfig.initIdentityScope(type);

        dictionaryDao = new DictionaryDao(dictionaryDaoConfig, this);

        registerDao(Dictionary.class, dictionaryDao);
    }

    public void clear() {
        dictionaryDaoConfig.clearIdentityScope();
    }

    public DictionaryDao getDictionaryDao() {
        return dictionaryDao;
    }

}
