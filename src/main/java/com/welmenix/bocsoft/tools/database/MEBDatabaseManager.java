/*
 * Holds one eagerly built manager whose helper is set by initDatabase; until that call,
 * getInstance returns null. Every operation asks the shared helper for a readable or writable
 * database, which SQLiteOpenHelper opens on first use and reopens after close, then runs raw SQL,
 * inserts or queries on it. Cursors from queryMeSql are left open for the caller, typically passed
 * to MEBSqlLiteUtil.convertCursorToArrayListHashMap, which closes them.
 */
package com.welmenix.bocsoft.tools.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * 数据库sql语句执行统一管理类
 */
public class MEBDatabaseManager {
    /**
     * mContext doubles as the initialized flag checked by getInstance.
     */
    private static MEBDatabaseManager mDatabaseManager = new MEBDatabaseManager();
    private Context mContext = null;     //上下文内容
    private MEBDatabaseHelper mDatabaseHelper; //数据库辅助类

    /**
     * 获取实例，未初始化时返回null
     *
     * @return
     */
    public static MEBDatabaseManager getInstance() {
        // Callers must handle null here: it stays null until initDatabase has run with a non-null
        // context.
        return mDatabaseManager.mContext == null ? null : mDatabaseManager;
    }

    /**
     * 初始化数据库
     *
     * @param context
     */
    public static void initDatabase(Context context) {
        // Calling this again replaces the helper with a new one built from the given context.
        mDatabaseManager.mContext = context;
        mDatabaseManager.mDatabaseHelper = new MEBDatabaseHelper(context);
    }

    /**
     * 获得数据库实例
     *
     * @return
     */
    public MEBDatabaseHelper getDatabase() {
        return mDatabaseHelper;
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase() {
        // getWritableDatabase opens the database if it is not open yet, so this may open it just
        // to close it; later calls through the helper reopen it.
        mDatabaseHelper.getWritableDatabase().close();
    }

    /**
     * 执行SQL(数据库写操作)
     */
    public void execWMySql(String str) {
        mDatabaseHelper.getWritableDatabase().execSQL(str);
    }

    /**
     * 执行SQL(数据库读操作)
     *
     * @param str
     */
    public void execRMySql(String str) {
        // execSQL returns no rows, so this suits statements whose results are not needed; use
        // queryMeSql to read data.
        mDatabaseHelper.getReadableDatabase().execSQL(str);
    }

    /**
     * 执行SQL(数据库写操作) 带参数
     */
    public void execWMySql(String str, Object[] args) {
        // Values in args are bound to the ? placeholders in str, in order.
        mDatabaseHelper.getWritableDatabase().execSQL(str, args);
    }

    /**
     * 执行SQL(数据库读操作) 带参数
     *
     * @param str
     * @param args
     */
    public void execRMySql(String str, Object[] args) {
        mDatabaseHelper.getReadableDatabase().execSQL(str, args);
    }

    /**
     * 根据ContentValues进行数据库插入操作
     *
     * @param table
     * @param args
     * @return row id
     */
    public long insertValues(String table, ContentValues args) {
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        return mDatabaseHelper.getWritableDatabase().insert(table, null, args);
    }

    /**
     * 根据sql语句进行查询操作
     *
     * @param sql
     * @return cursor
     */
    public Cursor queryMeSql(String sql, String[] selectionArgs) {
        // The caller owns the returned cursor and must close it.
        return mDatabaseHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
    }

    /**
     * 还原成初始
     */
    public void deleteAllTable() {
        // 删除原先的表
        mDatabaseHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS person_account");
        // Drops the same seven tables as onUpgrade, then recreates query_statistics if missing;
        // that table itself is not dropped, so its rows survive.
        mDatabaseHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS person_card");
        mDatabaseHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS transre_cord");
        mDatabaseHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS bill_done");
        mDatabaseHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS bill_doing");
        mDatabaseHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS consum_type");
        mDatabaseHelper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS consum_keys");
        mDatabaseHelper.onCreate(mDatabaseHelper.getWritableDatabase());
    }
}
