/*
 * Exercises the greenDAO Dictionary table against an in-memory SQLite database, with a DaoSession
 * built by hand. Rows are inserted, read back by code name, updated and deleted. The session is
 * cleared between phases so that reads come from the database rather than from the session's
 * identity scope. The second row's null type name checks that a column left empty is stored as
 * null and does not pick up the other row's value.
 */
package com.rentalix.oa.database;

import android.database.sqlite.SQLiteDatabase;

import com.rentalix.oa.AppTest;
import com.rentalix.oa.bean.DaoSession;
import com.rentalix.oa.bean.Dictionary;
import com.rentalix.oa.bean.DictionaryDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Dictionary rows kept in SQLite through DaoSession and DictionaryDao. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryStoreTest extends AppTest {

    @Test
    public void dictionaryRowsAreStoredReadUpdatedAndDeleted() {
        // SQLiteDatabase.create(null) opens a database held only in memory, so each run starts
        // empty; passing true to createTable adds IF NOT EXISTS to the statement.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        DictionaryDao.createTable(db, true);
        // The session gets a config for DictionaryDao alone, the one DAO this test touches.
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(DictionaryDao.class, new DaoConfig(db, DictionaryDao.class));
        DaoSession session = new DaoSession(db, IdentityScopeType.Session, configs);
        DictionaryDao dao = session.getDictionaryDao();

        // A null primary key lets insert assign one and write it back into the entity, which the
        // two assertNotNull checks below rely on.
        Dictionary male = new Dictionary(null, "d1", "sex", "性别", "M", "男");
        // The second row leaves typeName empty: it must not take the first row's value.
        Dictionary female = new Dictionary(null, "d2", "gender", null, "F", "女");
        dao.insert(male);
        dao.insert(female);
        assertNotNull(male.getDbID());
        assertNotNull(female.getDbID());
        // Without clearing, the session-scoped identity map would return the cached entity
        // objects, and the reads below would no longer prove that each column was written to and
        // read from the table.
        session.clear();

        assertEquals(2, dao.loadAll().size());
        Dictionary read = dao.queryBuilder().where(DictionaryDao.Properties.CodeName.eq("男")).unique();
        assertEquals(male.getDbID(), read.getDbID());
        assertEquals("d1", read.getId());
        assertEquals("sex", read.getType());
        assertEquals("性别", read.getTypeName());
        assertEquals("M", read.getCode());
        assertEquals("男", read.getCodeName());
        read = dao.queryBuilder().where(DictionaryDao.Properties.CodeName.eq("女")).unique();
        assertEquals("d2", read.getId());
        assertEquals("gender", read.getType());
        assertNull(read.getTypeName());
        assertEquals("F", read.getCode());

        read.setCodeName("女性");
        dao.update(read);
        // delete finds the row by the key that insert wrote into male, so the detached object
        // still identifies its row after the session was cleared.
        dao.delete(male);
        session.clear();
        List<Dictionary> rows = dao.loadAll();
        assertEquals(1, rows.size());
        assertEquals("女性", rows.get(0).getCodeName());
        assertEquals(female.getDbID(), rows.get(0).getDbID());
        db.close();
    }
}
