/*
 * Keeps one GreenDaoUtils and one DaoSession for the process, each made lazily under a lock so
 * concurrent first calls do not build two.
 */
package cn.valnoro.app.widget.greendao;

import android.content.Context;

/**
 * 数据库（greenDAO）会话的单例：第一次 getSession 时打开 "valnoro.db" 并建表，之后一直返回同一个 DaoSession。
 */
public class GreenDaoUtils {
    private static final String DB_NAME = "valnoro.db";

    private static GreenDaoUtils instance;

    private DaoSession mDaoSession;

    private GreenDaoUtils() {
    }

    public static synchronized GreenDaoUtils getInstance() {
        if (instance == null) {
            instance = new GreenDaoUtils();
        }
        return instance;
    }

    public synchronized DaoSession getSession(Context context) {
        if (mDaoSession == null) {
            // The application context keeps the helper from holding an Activity; the context
            // passed only matters on the first call.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
