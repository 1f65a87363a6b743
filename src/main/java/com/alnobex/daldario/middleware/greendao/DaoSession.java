package com.alnobex.daldario.middleware.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The session over the app's local-data database: holds the DAO of each entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig localDataDaoConfig;

    private final LocalDataDao localDataDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        localDataDaoConfig = daoConfigMap.get(LocalDataDao.class).clone();
        localDataDaoConfig.initIdentityScope(type);

        localDataDao = new LocalDataDao(localDataDaoConfig, this);

        registerDao(LocalData.class, localDataDao);
    }

    public void clear() {
        localDataDaoConfig.getIdentityScope().clear();
    }

    public LocalDataDao getLocalDataDao() {
        return localDataDao;
    }
}
