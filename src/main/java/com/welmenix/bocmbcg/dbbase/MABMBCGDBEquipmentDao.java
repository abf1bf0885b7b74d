/*
 * Stores, pages, counts and deletes recorded user actions (module, function, operation time) in
 * one SQLite table through a shared open helper. The customer id given at construction scopes
 * inserts, paged reads and counts. Each method opens its own database handle and closes it before
 * returning, so no connection is held between calls.
 */
package com.welmenix.bocmbcg.dbbase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIUserActionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MABMBCGDBEquipmentDao
 * @Description （获取设备信息的增删改查数据库操作）
 */
public class MABMBCGDBEquipmentDao {
	// 用户id
	private String customerId;

	// 固定表名
	private static final String TABLENAME = "getequipmentinfo";

	private MABMBCGGegEquipmentInfoSQLiteOpenHelper openHelper;

	public MABMBCGDBEquipmentDao(Context context, String customerId) {
		this.customerId = customerId;
		openHelper = new MABMBCGGegEquipmentInfoSQLiteOpenHelper(context);
	}

	// 添加数据
	public void insertSingleDate(MABIIUserActionInfo equipmentInfo) {

		SQLiteDatabase db = openHelper.getWritableDatabase();

		// Bound parameters keep the customer id and action fields out of the SQL text, and
		// customerId comes from the constructor rather than from the entity.
		db.execSQL("insert into " + TABLENAME + " (customerId,moduleNo,functionNo,oprtime)values(?,?,?,?)", new Object[] { customerId, equipmentInfo.getModuleNo(), equipmentInfo.getFunctionNo(), equipmentInfo.getOprTime() });

		db.close();
	}

	// 分页查询当前用户的点击记录
	public List<MABIIUserActionInfo> queryDate(String currentPage,int num) {
		List<MABIIUserActionInfo> list = new ArrayList<MABIIUserActionInfo>();

		SQLiteDatabase db = openHelper.getReadableDatabase();

		// SQLite reads "limit a,b" as offset a, count b, so currentPage acts as a row offset; for
		// example, "20" with num 10 returns the 21st to 30th matching rows.
		String sql = "select * from " + TABLENAME + " where customerId=? limit ?,?";

		Cursor cursor = db.rawQuery(sql, new String[] { customerId, currentPage, String.valueOf(num) });

		while (cursor.moveToNext()) {

			MABIIUserActionInfo equipmentInfo = new MABIIUserActionInfo(cursor.getString(cursor.getColumnIndex("moduleNo")), cursor.getString(cursor.getColumnIndex("functionNo")), cursor.getString(cursor.getColumnIndex("oprtime")));
			list.add(equipmentInfo);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	// 查询数据的总行数
	public int getTotalCount() {
		// An empty or null customerId counts every row in the table; otherwise only that
		// customer's rows are counted, with selection args set to null to match the
		// unparameterised query.
		String sql = null;
		if (TextUtils.isEmpty(customerId)) {
			sql = "select count(*) from " + TABLENAME;
		} else {
			sql = "select count(*) from " + TABLENAME + " where customerId =?";
		}
		SQLiteDatabase database = openHelper.getReadableDatabase();
		Cursor cursor = database.rawQuery(sql, TextUtils.isEmpty(customerId) ? null : new String[] { customerId });
		int totalCount = 0;
		if (cursor.moveToFirst()) {
			// count(*) always yields one row holding a long, which is narrowed to int here.
			totalCount = (int) cursor.getLong(0);
		}
		cursor.close();
		database.close();
		return totalCount;
	}


	// 按操作时间删除列表中的记录
	public void deleteDate(List<MABIIUserActionInfo> list) {
		SQLiteDatabase database = openHelper.getReadableDatabase();
		// Rows are matched on oprtime alone, so rows with that time are removed whatever their
		// customerId; an empty list deletes nothing.
		for (MABIIUserActionInfo info : list) {
			database.delete(TABLENAME, "oprtime=?", new String[] { info.getOprTime() });
		}
		database.close();
	}

	// 根据用户id删除所有数据
	public void deleteByCustomId(String customId) {

		SQLiteDatabase database = openHelper.getReadableDatabase();

		// This uses the argument customId rather than the customerId field, so it can clear any
		// customer's rows.
		database.delete(TABLENAME, "customerId=?", new String[] { customId });

		database.close();

	}

}
