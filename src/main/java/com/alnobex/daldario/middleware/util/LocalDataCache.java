/*
 * Caches string content in a local SQLite table through greenDAO, keyed by the MD5 of a URL. The
 * class is a lazily created singleton, but creating it opens nothing. initialize must run before
 * saveData, loadData or clearAll, otherwise localDataDao is still null.
 */
package com.alnobex.daldario.middleware.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.SecureStrings;
import com.google.gson.Gson;
import com.alnobex.daldario.middleware.greendao.DaoMaster;
import com.alnobex.daldario.middleware.greendao.DaoSession;
import com.alnobex.daldario.middleware.greendao.GreenDaoWapper;
import com.alnobex.daldario.middleware.greendao.LocalData;
import com.alnobex.daldario.middleware.greendao.LocalDataDao;

import java.util.List;

public class LocalDataCache {
    private static LocalDataCache instance = null;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private LocalDataDao localDataDao;
    private Gson gson;

    private LocalDataCache() {
    }

    /**
     * Opens or creates "local_data.db" through the wrapper context. Calling it again replaces the
     * database, session and DAO handles with new ones.
     */
    public void initialize(Context context) {

        GreenDaoWapper wapper = new GreenDaoWapper(context);

        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(wapper, "local_data.db", null);
        database = helper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();

        localDataDao = daoSession.getLocalDataDao();
        gson = JsonParser.getGson();
    }

    /**
     * synchronized so that concurrent first calls share one instance. The instance still needs
     * initialize.
     */
    public static synchronized LocalDataCache getInstance() {
        if (instance == null) {
            instance = new LocalDataCache();
        }
        return instance;
    }


    public void saveData(String url, String content) {
        // Hashing gives a fixed-length key. With insertOrReplace, the latest save for a URL
        // overwrites earlier content.
        url = SecureStrings.md5(url);
        LocalData localData = new LocalData(url, content);
        localDataDao.insertOrReplace(localData);
    }

    /**
     * Returns the first match's data, or an empty string when nothing is stored. A missing entry
     * and a stored empty string look the same to callers.
     */
    public String loadData(String url) {
        url = SecureStrings.md5(url);
        String data = "";
        List<LocalData> list = localDataDao.queryBuilder().where(LocalDataDao.Properties.Url.eq(url)).list();
        if (list != null && list.size() > 0) {
            return list.get(0).getData();
        } else {
            return data;
        }
    }

    public void clearAll() {
        // Failures are printed and swallowed, so callers get no signal that the clear did not
        // happen.
        try {
            localDataDao.deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
