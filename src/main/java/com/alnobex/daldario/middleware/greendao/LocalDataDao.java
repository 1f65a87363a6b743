/*
 * Maps LocalData objects to the LOCAL_DATA table, which has a required text URL key and an
 * optional text DATA column. greenDAO calls bindValues when it writes and the readKey and
 * readEntity methods when it reads. All of these use column 0 for url and column 1 for data, the
 * same order as in Properties and the CREATE statement, so the three must stay in step. The
 * primary key is the url string itself, not a numeric row id.
 */
package com.alnobex.daldario.middleware.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_DATA".
 */
public class LocalDataDao extends AbstractDao<LocalData, String> {

    public static final String TABLENAME = "LOCAL_DATA";

    /**
     * Properties of entity LocalData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks url as the primary key, and ordinal 0 is the column position the
         * read methods use.
         */
        public final static Property Url = new Property(0, String.class, "url", true, "URL");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
    }


    public LocalDataDao(DaoConfig config) {
        super(config);
    }

    public LocalDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // URL is NOT NULL, so inserting an entity whose url is null is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_DATA\" (" + //
                "\"URL\" TEXT PRIMARY KEY NOT NULL ," + // 0: url
                "\"DATA\" TEXT);"); // 1: data
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_DATA\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public void bindValues(SQLiteStatement stmt, LocalData entity) {
        // Statements are reused, so a field that is null skips its bind and must end up NULL here
        // rather than keep the previous entity's value.
        stmt.clearBindings();

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, for example 0 for a plain
        // query, which puts url at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LocalData readEntity(Cursor cursor, int offset) {
        LocalData entity = new LocalData( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // data
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalData entity, int offset) {
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(LocalData entity, long rowId) {
        // The key is the url the caller already set, so rowId plays no part in it.
        return entity.getUrl();
    }

    /** @inheritdoc */
    @Override
    public String getKey(LocalData entity) {
        if (entity != null) {
            return entity.getUrl();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

}
