/*
 * Maps Dictionary objects to rows of the DICTIONARY table through greenDAO. createTable and
 * dropTable run the DDL. bindValues writes an entity's six fields into an insert or update
 * statement, and readEntity and readKey turn cursor columns back into fields. updateKeyAfterInsert
 * copies the new row id into dbID. All of these use the same column order, _id, ID, TYPE,
 * TYPE_NAME, CODE, CODE_NAME, which also matches the ordinals in Properties, so a column that is
 * added or moved must change in all of them together.
 */
package com.rentalix.oa.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DICTIONARY".
 */
public class DictionaryDao extends AbstractDao<Dictionary, Long> {

    public static final String TABLENAME = "DICTIONARY";

    /**
     * Properties of entity Dictionary.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only
         * dbID is the key, and it is stored in the _id column.
         */
        public final static Property DbID = new Property(0, Long.class, "dbID", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property TypeName = new Property(3, String.class, "typeName", false, "TYPE_NAME");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");

        public final static Property CodeName = new Property(5, String.class, "codeName", false, "CODE_NAME");
    }


    public DictionaryDao(DaoConfig config) {
        super(config);
    }

    public DictionaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so calling it when the table
        // already exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The _id INTEGER PRIMARY KEY column is the SQLite row id, so an insert with no dbID bound
        // gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbID
                "\"ID\" TEXT," + // 1: id
                "\"TYPE\" TEXT," + // 2: type
                "\"TYPE_NAME\" TEXT," + // 3: typeName
                "\"CODE\" TEXT," + // 4: code
                "\"CODE_NAME\" TEXT);"); // 5: codeName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Dictionary bean) {
        // Bind indexes start at 1, so table column n takes index n+1. Clearing first matters
        // because the statement is reused: a null field is skipped rather than bound, so it must
        // not keep the previous entity's value, and an unbound parameter is NULL in SQLite.
        stmt.clearBindings();

        Long dbID = bean.getDbID();
        if (dbID != null) {
            stmt.bindLong(1, dbID);
        }

        String id = bean.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String type = bean.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }


        String typeName = bean.getTypeName();
        if (typeName != null) {
            stmt.bindString(4, typeName);
        }

        String code = bean.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        String codeName = bean.getCodeName();
        if (codeName != null) {
            stmt.bindString(6, codeName);
        }

    }

    /**
     * Same binding as the DatabaseStatement version, for a plain SQLiteStatement; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Dictionary bean) {
        stmt.clearBindings();

        Long dbID = bean.getDbID();
        if (dbID != null) {
            stmt.bindLong(1, dbID);
        }
        String id = bean.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String type = bean.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String typeName = bean.getTypeName();
        if (typeName != null) {
            stmt.bindString(4, typeName);
        }

        String code = bean.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        String codeName = bean.getCodeName();
        if (codeName != null) {
            stmt.bindString(6, codeName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Dictionary readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, e.g. offset 3 reads columns 3
        // to 8; each NULL column becomes a null field.
        Dictionary entity = new Dictionary( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Dictionary entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructor call
        // above.
        entity.setDbID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCodeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Dictionary entity, long rowId) {
        // Writes the SQLite row id back into the entity, so an entity inserted with a null dbID
        // holds its key afterwards.
        entity.setDbID(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Dictionary entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getDbID();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Dictionary entity) {
        return entity.getDbID() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
