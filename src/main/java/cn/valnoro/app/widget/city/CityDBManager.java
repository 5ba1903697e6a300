/*
 * Opens and closes the SQLite region database at the data directory path plus city_cn.db, keeping
 * the last opened handle so closeDatabase can release it.
 */
package cn.valnoro.app.widget.city;

import android.database.sqlite.SQLiteDatabase;

import cn.valnoro.app.AppConfig;

/**
 * 城市数据库管理类
 */

public class CityDBManager {
    private String DB_PATH = AppConfig.LOCAL_DATAINFOS_DIR;
    //数据库名称
    private static final String DB_NAME = "city_cn.db";
    //数据库实例
    private SQLiteDatabase database;

    //构造函数
    public CityDBManager(){
        DB_PATH = AppConfig.LOCAL_DATAINFOS_DIR;
    }

    /**
     * 打开数据库
     *
     * @return SQLiteDatabase
     */
    public SQLiteDatabase openDatabase(){
        // openOrCreateDatabase makes an empty file when none exists, so CityUtils.copyDb has to
        // run first for REGION queries to succeed.
        database = SQLiteDatabase.openOrCreateDatabase(DB_PATH+DB_NAME,null);
        return database;
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase(){
        if(database != null){
            database.close();
        }
    }
}
