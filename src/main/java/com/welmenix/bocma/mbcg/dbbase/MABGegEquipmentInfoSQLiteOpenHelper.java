/*
 * Opens equipmentinfo.db at schema version 1 and creates the getequipmentinfo table when the
 * database file is first made.
 */
package com.welmenix.bocma.mbcg.dbbase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 功能使用记录数据库：表 getequipmentinfo(customerId,moduleNo,functionNo,oprtime)
 */
public class MABGegEquipmentInfoSQLiteOpenHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "equipmentinfo.db";
	private static final int DB_VERSION = 1;

	public MABGegEquipmentInfoSQLiteOpenHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// "if not exists" makes the statement harmless when the table is already present; each row
		// gets an autoincrement _id, and the four other columns are all text, oprtime included.
		db.execSQL("create table if not exists getequipmentinfo"
				+ " (_id integer primary key autoincrement, customerId text, moduleNo text, functionNo text, oprtime text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
