/*
 * Opens the SQLite database "query_database" at schema version 1 and creates the query_statistics
 * table, which keeps a count per query_id. On upgrade it drops seven other named tables if they
 * exist, then runs the creation step again.
 */
package com.welmenix.bocsoft.tools.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welmenix.bocsoft.tools.log.MEBLog;

public class MEBDatabaseHelper extends SQLiteOpenHelper {
    public MEBDatabaseHelper(Context context) {
        // A null factory selects the default cursor factory; raising the version number makes
        // existing databases run onUpgrade on next open.
        super(context, "query_database", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //查询统计数据
        db.execSQL("CREATE TABLE IF NOT EXISTS query_statistics (query_id integer primary key, count integer )");
        MEBLog.i("MEBDatabaseHelper", "创建数据表成功");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 删除原先的表
        db.execSQL("DROP TABLE IF EXISTS person_account");
        db.execSQL("DROP TABLE IF EXISTS person_card");
        db.execSQL("DROP TABLE IF EXISTS transre_cord");
        db.execSQL("DROP TABLE IF EXISTS bill_done");
        db.execSQL("DROP TABLE IF EXISTS bill_doing");
        db.execSQL("DROP TABLE IF EXISTS consum_type");
        db.execSQL("DROP TABLE IF EXISTS consum_keys");
        // Because onCreate uses IF NOT EXISTS, an existing query_statistics table is left as is,
        // rows included, rather than causing an error.
        onCreate(db);
    }
}
