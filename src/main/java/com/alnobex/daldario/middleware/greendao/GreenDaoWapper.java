/*
 * A context wrapper that moves database files into a "data" folder under the app's external cache
 * path, so a database helper given this context stores its file there. getDatabasePath builds that
 * path and creates the file in advance. Both openOrCreateDatabase overloads then open whatever
 * path it returned.
 */
package com.alnobex.daldario.middleware.greendao;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

import app.storage.CacheFileUtils;

public class GreenDaoWapper extends ContextWrapper {
    private Context mContext;
    private String currentUserId = "greendao";

    public GreenDaoWapper(Context base) {
        super(base);
        mContext = base;
    }


    /**
     * Places the database under the cache directory's "data" folder,
     * falling back to the default path if the file cannot be created.
     */
    @Override
    public File getDatabasePath(String name) {
        // For a name of "app.db", this resolves to the CacheFileUtils external cache path followed
        // by "/data/app.db".
        String dbDir = CacheFileUtils.getExternalCachePath(mContext.getApplicationContext()) + "/data/" + name;
        File result = new File(dbDir);

        // The parent folder must exist first, because createNewFile throws IOException when the
        // folder is missing.
        if (!result.getParentFile().exists()) {
            result.getParentFile().mkdirs();
        }


        boolean isFileCreateSuccess = false;
        if (!result.exists()) {
            try {
                // createNewFile returns false if the file already exists by then, and that case
                // also goes to the fallback.
                isFileCreateSuccess = result.createNewFile();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        } else {
            isFileCreateSuccess = true;
        }

        if (isFileCreateSuccess) {
            return result;
        } else {
            // The inherited lookup gives the platform's default databases folder for this name.
            return super.getDatabasePath(name);
        }
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The database is opened by the resolved File, not by its bare name, which is what makes
        // the redirected location take effect.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
